// Stand-in for Tencent TRTC's device manager (com.tencent.liteav.device): there is no camera
// behind it, so switching always succeeds.
package com.tencent.liteav.device;

public class TXDeviceManager {
    /** Selects the front (true) or back camera; returns 0 for success. */
    public int switchCamera(boolean frontCamera) {
        return 0;
    }
}
