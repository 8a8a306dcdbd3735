// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a received one-to-one message. The
// stand-in only has custom messages; whoever delivers one (a test, a stand-in server) builds it
// with the public constructor and hands it to V2TIMMessageManager.receiveNewMessage.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    /**
     * Only custom messages exist here; the SDK also defines text (1), image (3) and other element
     * types.
     */
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final String userID;
    private final long timestamp;
    private final V2TIMCustomElem customElem;
    private volatile boolean read;

    /**
     * A custom message from userID, sent at timestamp (seconds since the epoch, as getServerTime)
     * carrying data.
     */
    public V2TIMMessage(String userID, long timestamp, byte[] data) {
        this.userID = userID;
        this.timestamp = timestamp;
        this.customElem = new V2TIMCustomElem(data);
    }

    /** The sender's user id. */
    public String getUserID() {
        return userID;
    }

    /** Send time in seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public boolean isRead() {
        return read;
    }

    void setRead(boolean read) {
        this.read = read;
    }
}
