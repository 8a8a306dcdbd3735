// Stand-in for Tencent TRTC's definitions (com.tencent.trtc): the parameter holders and constants
// the app fills in.
package com.tencent.trtc;

import java.util.ArrayList;

public class TRTCCloudDef {
    public static final int TRTCAppSceneVideoCall = 0;
    public static final int TRTC_VIDEO_RENDER_MODE_FILL = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    /** Room entry parameters. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId;
    }

    public static class TRTCNetworkQosParam {
        public int preference;
    }

    public static class TRTCRenderParams {
        public int fillMode;
    }

    /** A network quality report entry (only the type is used). */
    public static class TRTCQuality {
    }

    /** One user's picture in a mixed stream. */
    public static class TRTCMixUser {
        public String roomId;
        public String userId;
        public int zOrder;
        public int x;
        public int y;
        public int width;
        public int height;
        public boolean pureAudio;
        public int streamType;
        public int inputType;
    }

    /** Settings of a cloud mixed (transcoded) stream. */
    public static class TRTCTranscodingConfig {
        public int appId;
        public int bizId;
        public int mode;
        public int videoWidth;
        public int videoHeight;
        public int videoBitrate;
        public int videoFramerate;
        public int videoGOP;
        public int audioSampleRate;
        public int audioBitrate;
        public int audioChannels;
        public ArrayList<TRTCMixUser> mixUsers;
        public String streamId;
    }
}
