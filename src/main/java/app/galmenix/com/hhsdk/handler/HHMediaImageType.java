package app.galmenix.com.hhsdk.handler;

/**
 * 本地图片类型
 */
public enum HHMediaImageType {
    /**
     * Codes are not in declaration order and skip some values, so use code and never ordinal.
     */
    Remote(0),
    Diagnosis(1),// 诊断
    AddInfo(10),// 添加资料
    Check(6),// 查看
    Target(7),// 目标
    Ask(8),// 问名
    Detail(9),// 详情
    LabExamination(11),// 实验室检查
    FunctionReport(12),//功能报告
    CurrentTreatState(13),//目前治疗状态
    Video(14)//视频
    ,Discuss(15)
    ,DicomInfo(1000)
    ;

    public int code;

    HHMediaImageType(int code) {
        this.code = code;
    }
}
