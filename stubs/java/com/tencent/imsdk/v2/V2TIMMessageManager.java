// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): keeps the message listeners and the
// messages received so far. There is no IM cloud; receiveNewMessage is the way in for a message.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMMessage> received = new ArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null) listeners.add(listener);
    }

    /**
     * Delivers a received message to every listener added with addAdvancedMsgListener, on the
     * calling thread, in the order they were added.
     */
    public void receiveNewMessage(V2TIMMessage msg) {
        synchronized (received) {
            received.add(msg);
        }
        for (V2TIMAdvancedMsgListener l : listeners) {
            l.onRecvNewMessage(msg);
        }
    }

    /** Marks every message received from userID as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (received) {
            for (V2TIMMessage m : received) {
                if (userID == null ? m.getUserID() == null : userID.equals(m.getUserID())) {
                    m.setRead(true);
                }
            }
        }
        // The callback runs at once on the calling thread, not later on the main thread as the SDK
        // calls back.
        if (callback != null) callback.onSuccess();
    }
}
