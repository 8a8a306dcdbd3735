// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): SDK options passed to initSDK; the
// stand-in has none to set.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
