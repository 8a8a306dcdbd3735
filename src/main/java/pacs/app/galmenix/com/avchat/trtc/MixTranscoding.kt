package pacs.app.galmenix.com.avchat.trtc

import com.orhanobut.logger.Logger
import com.tencent.trtc.TRTCCloudDef

/**
 * 画面合流
 */
class MixTranscoding {
    companion object {

        private const val appId = 0   // Tencent Cloud appid needed for transcoding
        private const val bizId = 0      // Tencent Cloud bizid needed for transcoding
        private const val videoWidthLocal = 270     // [Canvas] width of transcoding
        private const val videoHeightLocal = 480    // [Canvas] height of transcoding
        private const val videoWidthRemote = 54     // width of the remote small window
        private const val videoHeightRemote = 96    // height of the remote small window
        private const val videoWidthGap = 10
        private const val videoHeightGap = 10
        private const val videoBitrate = 350        // [Canvas] bitrate of transcoding
        private const val videoFramerate = 15       // [Canvas] frame rate of transcoding
        private const val videoGOP = 2              // [Canvas] keyframe interval of transcoding

        private const val audioSampleRate = 48000   // [Canvas] audio sampling rate of transcoding     48000
        private const val audioBitrate = 64        // [Canvas] audio bitrate of transcoding
        private const val audioChannels = 2         // [Canvas] number of audio sound channels of transcoding

         /**
          * Builds a 270x480 canvas with the local video full-size and the remote video as a small
          * overlay.
          */
         fun create(data:MixData): TRTCCloudDef.TRTCTranscodingConfig {
            val config = TRTCCloudDef.TRTCTranscodingConfig()
            // encoding sets
            config.appId = appId
            config.bizId = bizId
            // mixing mode, used together with the placeholder user ids below
            config.mode = 3
            // video sets
            config.videoWidth = videoWidthLocal
            config.videoHeight = videoHeightLocal
            config.videoBitrate = videoBitrate
            config.videoFramerate = videoFramerate
            config.videoGOP = videoGOP
            // audio sets
            config.audioSampleRate = audioSampleRate
            config.audioBitrate = audioBitrate
            config.audioChannels = audioChannels

            // mixed screen before transcoding position[0,0]-[width,height]
            val mainVideoPosition = Position(0, 0, videoWidthLocal, videoHeightLocal)
            // zOrder 1 puts the full-canvas local video at the bottom so the overlay draws above
            // it.
            val mainVideoMixUser = createMixUser("\$PLACE_HOLDER_LOCAL_MAIN\$", data.roomId, 1, mainVideoPosition)

            // remote small window in the top right corner
            val subVideoPosition = Position(videoWidthLocal - videoWidthRemote - videoWidthGap, videoHeightGap, videoWidthRemote, videoHeightRemote)
            val subVideoMixUser = createMixUser("\$PLACE_HOLDER_REMOTE\$", data.roomId, 2, subVideoPosition)
            // set up mixed screen

            val alist = mutableListOf<TRTCCloudDef.TRTCMixUser>(mainVideoMixUser, subVideoMixUser)
            // The safe cast yields null if the list is not an ArrayList, which would leave
            // mixUsers unset.
            config.mixUsers = alist as? ArrayList<TRTCCloudDef.TRTCMixUser>

            // stream id of the mixed stream
            config.streamId = "${bizId}_${data.orderId}_${data.userId}"
            Logger.e("mix streamId ---->" + config.streamId)
            return config
        }

        private fun createMixUser(userId: String?, roomId: String?, zOrder: Int, position: Position): TRTCCloudDef.TRTCMixUser {
            val user = TRTCCloudDef.TRTCMixUser()
            user.roomId = roomId
            user.userId = userId
            user.zOrder = zOrder
            user.x = position.x
            user.y = position.y
            user.width = position.width
            user.height = position.height
            user.pureAudio = false
            user.streamType = 0
            // Stream type 0 is the main video stream, which is also used for remote views
            // elsewhere.
            user.inputType = 1
            return user
        }
    }
}
