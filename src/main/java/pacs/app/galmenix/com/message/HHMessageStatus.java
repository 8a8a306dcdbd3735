/*
 * Maps the numeric status codes of order ask records to named constants, which convert finds with
 * a linear search.
 */
package pacs.app.galmenix.com.message;

/**
 * The status of an order ask record (HHOrderAskModel.status): who wrote it and in which step.
 * Doctor records use 1xx codes, expert records 2xx and system records 3xx.
 */
public enum HHMessageStatus {
    // 医生提问
    ask(100),
    // 医生补充资料
    supplement(101),
    // 医生反馈
    feedback(102),
    // 专家回复
    reply(200),
    // 专家内部讨论，医生不可见
    discuss(201),
    // 专家拒绝
    reject(202),
    // 专家单独回复，医生不可见
    single(203),
    // 专家要求补充资料
    expertSupplement(204),
    // 专家追问
    replyAsk(205),
    // 系统提示
    notice(300),
    // 专家内部的状态更新
    innerUpdate(301),
    // 通知双方的状态更新
    notifyUpdate(302),
    // 未知的状态码
    unknown(-1);

    /**
     * The value convert matches against; unknown's -1 is returned for every unmatched code, and
     * convert(-1) also gives unknown.
     */
    private final int mCode;

    HHMessageStatus(int code) {
        mCode = code;
    }

    /**
     * A code with no constant gives unknown, never null, so comparisons on the result are safe.
     */
    public static HHMessageStatus convert(int code) {
        // First match wins, and the codes are distinct, so order does not matter; e.g. 204 gives
        // expertSupplement, 999 gives unknown.
        for (HHMessageStatus status : values()) {
            if (status.mCode == code) return status;
        }
        return unknown;
    }
}
