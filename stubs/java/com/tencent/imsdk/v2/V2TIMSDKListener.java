// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): connection events reported after initSDK.
package com.tencent.imsdk.v2;

/**
 * The SDK's listener also reports being kicked offline and an expired signature.
 */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }
}
