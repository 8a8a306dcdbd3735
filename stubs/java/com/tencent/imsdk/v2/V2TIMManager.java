// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): the SDK entry point. There is no IM
// cloud: initSDK reports a connection, login records the user, and the server time is the local
// clock. Callbacks come on the main thread, after the call returns.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    /**
     * The SDK also has V2TIM_STATUS_LOGINING (2), which never occurs here.
     */
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static V2TIMMessageManager messageManager = new V2TIMMessageManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String loginUser;
    private Context application;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    /**
     * Reports onConnecting and then onConnectSuccess to the listener. A new application (a new
     * process to the SDK) gets a message manager without the listeners of the last one.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        if (context.getApplicationContext() != application) messageManager = new V2TIMMessageManager();
        application = context.getApplicationContext();
        if (listener != null) {
            main.post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            if (callback != null) main.post(() -> callback.onError(6017, "userID or userSig is empty"));
            return;
        }
        // Any non-empty signature is accepted here; the SDK checks it with the IM server.
        loginUser = userID;
        if (callback != null) main.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        if (callback != null) main.post(callback::onSuccess);
    }

    /** The logged-in user id, or null when logged out. */
    public String getLoginUser() {
        return loginUser;
    }

    /** 1 when logged in, 3 when logged out. */
    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    /** Current time in seconds. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }
}
