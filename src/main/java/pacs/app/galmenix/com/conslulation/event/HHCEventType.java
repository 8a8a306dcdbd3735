package pacs.app.galmenix.com.conslulation.event;

/**
 * HHConsulationEvent.type
 */
public enum HHCEventType {
    /**
     * Kinds of action carried by HHConsulationEvent.mType; some carry an order id, others a list
     * position, depending on which constructor built the event.
     */
    Group,
    Dicom,
    Pathology,
    Meter,
    Cancel, //取消会诊单
    Edit, //编辑会诊单
    Change,//转科
    Resubmit,//重新提交
    AddSup,//增加补充
    EAddSup,//增加补充
    Accept,//有报告的
    Refuse,//拒绝
    Reply,//无报告的
    MDT_REPLY,
    MDT_REPLY_ASK,
    None,
    Discuss,
    Update,
    Print,
    Fapiao,
    SetTime,//设置时间
    StartVideo,
    AutoRefresh,
    Visit_Confirm,
    Invite,
    DiscussSendSuccess,// 发送群聊消息成功
    Pay,//支付
    MdtNewMessage,//新的会诊消息
    HisInfo,
    Accept_Shuzhong,//付款对接后的接收会诊
    Feedback,//意见反馈
    More, // 更多
    VideoMore,
    DoctorAsk,
    REJECT_wmp
}
