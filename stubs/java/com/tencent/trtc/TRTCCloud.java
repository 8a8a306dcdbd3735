// Stand-in for Tencent TRTC (com.tencent.trtc): a room client without the cloud or media engine.
// enterRoom reports onEnterRoom with the time taken, exitRoom reports onExitRoom, and
// startLocalAudio reports onMicDidReady; callbacks come on the main thread after the call
// returns. Another user enters and leaves only when a test plays the far side
// (remoteUserEnter, remoteUserLeave); no video is rendered into the views, and custom commands
// reach nobody.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TRTCCloud {
    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private boolean inRoom;
    private boolean localAudio;
    private final Set<String> remoteUsers = ConcurrentHashMap.newKeySet();

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static void setLogCompressEnabled(boolean enabled) {
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores param; real TRTC applies its smooth-or-clear preference when the network is weak.
     */
    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    /**
     * Ignores params and scene and always enters the room, so onEnterRoom never gets the negative
     * error code that real TRTC reports for, say, a bad userSig.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        main.post(() -> {
            inRoom = true;
            TRTCCloudListener l = listener;
            if (l != null) l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        });
    }

    /** Leaves the room; onExitRoom(0) follows only when the room had been entered. */
    public void exitRoom() {
        main.post(() -> {
            if (!inRoom) return;
            inRoom = false;
            localAudio = false;
            remoteUsers.clear();
            TRTCCloudListener l = listener;
            if (l != null) l.onExitRoom(0);
        });
    }

    /** The far side's part: userId enters the room with camera and microphone on (only while in a room). */
    public void remoteUserEnter(String userId) {
        main.post(() -> {
            TRTCCloudListener l = listener;
            if (!inRoom || l == null || !remoteUsers.add(userId)) return;
            l.onRemoteUserEnterRoom(userId);
            l.onUserVideoAvailable(userId, true);
            l.onUserAudioAvailable(userId, true);
        });
    }

    /** The far side's part: userId, who entered, leaves the room. */
    public void remoteUserLeave(String userId) {
        main.post(() -> {
            TRTCCloudListener l = listener;
            if (!remoteUsers.remove(userId) || l == null) return;
            l.onUserVideoAvailable(userId, false);
            l.onUserAudioAvailable(userId, false);
            l.onRemoteUserLeaveRoom(userId, 0);
        });
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
    }

    public void stopLocalPreview() {
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
        main.post(() -> {
            TRTCCloudListener l = listener;
            if (l != null && localAudio) l.onMicDidReady();
        });
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    /**
     * Does nothing; real TRTC starts cloud mixing of the listed users here, and stops it on null.
     */
    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
    }

    /** Returns whether the message could be sent: only while in a room. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return inRoom;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }
}
