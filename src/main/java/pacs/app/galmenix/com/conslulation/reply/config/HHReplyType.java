package pacs.app.galmenix.com.conslulation.reply.config;

/**
 * What a sent message is: doctor ask or supplement, the experts' discussion, the expert's reply,
 * refusal, supplement request or follow-up. The status is the code the server stores on the ask
 * record (HHMessageStatus uses the same codes).
 */
public enum HHReplyType {
    // 医生提问
    DAsk(100),
    // 医生补充资料
    DSupp(101),
    // 专家内部讨论，医生不可见
    Discuss(201),
    // 专家单独回复，医生不可见
    Single(203),
    // 专家拒绝
    Reject(202),
    // 专家正式回复
    Total(200),
    // 专家要求补充资料
    ESupp(204),
    // 专家追问
    ReplyAsk(205);

    private final int mStatus;

    HHReplyType(int status) {
        mStatus = status;
    }

    public int getStatus() {
        return mStatus;
    }
}
