/*
 * Serializable message block attached to an order: a text and a colour, a set of boolean flags, an
 * int showImmuno and two extra strings. The order's haveMessageTips checks that msg is non-empty.
 */
package pacs.app.galmenix.com.conslulation.model;

import java.io.Serializable;

public class HHOrderMessageModel implements Serializable {
    public String msg;
    public String color;
    public boolean showNeedMoreButton;
    public boolean showRefuseButton;
    public boolean showSelfReplyButton;
    public boolean replyShowNeedMoreButton;
    public boolean hasScreenshot;
    public boolean showAnalysis;//是否显示AI分析
    public int showImmuno;//mdt是否显示抗体信息,较多
    public boolean needDoctorFeedback;// "needdoctorfeedback": 判断是否显示医生评分,
    public boolean askButtion;
    public String provideExtends;
    public String tencentToken;
}
