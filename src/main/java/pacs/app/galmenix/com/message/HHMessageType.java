/*
 * The message kinds a chat row can show; only the constant names and their order are defined here,
 * with no fields or behaviour.
 */
package pacs.app.galmenix.com.message;

/**
 * What a chat row shows; HHMessageUtils.convertEntity maps each type (and for paired types the
 * sender side) to a row view type of HHMessageAdapter.
 */
public enum HHMessageType {
    // 系统提示
    notice,
    text,
    voice,
    image,
    dicom,
    // 评价
    evaluate,
    // 已读分隔线
    readLine,
    // 状态更新提示
    update,
    // 咨询类型
    askType,
    // 可点击的提示
    linkNotice,
    // 视频时间
    notify_time,
    // 视频结束时间
    notify_end_time,
    pay,
    file
}
