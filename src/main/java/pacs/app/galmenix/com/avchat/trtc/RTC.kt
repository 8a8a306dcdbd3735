/*
 * Wraps the shared TRTCCloud instance for a video call and turns its callbacks into OnRTCListener
 * events. The cloud is created lazily on first use and registers this object as its listener, so
 * call() enters the room and the later render, mix and command calls act on that same room.
 * onEnterRoom records success and opens the microphone. Hanging up stores a HangupType and exits
 * the room, and the owner hears onHangup from onExitRoom, at once if the room was never entered,
 * or from a five-second fallback. release() detaches both listeners.
 */
package pacs.app.galmenix.com.avchat.trtc

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import app.galmenix.com.hhsdk.account.HHAccountCache

import com.orhanobut.logger.Logger
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener

import java.nio.charset.Charset

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pacs.app.galmenix.com.avchat.trtc.tim.TCommand

class RTC(private val mContext: Context, private var mListener: OnRTCListener?)
    : TRTCCloudListener() {
    /**
     * Set only when onEnterRoom reports a positive value; hangup reads it to decide whether to
     * wait for onExitRoom.
     */
    private var mEnterRoomSuccess = false
    /**
     * Set by onExitRoom so the delayed fallback in hangup does not report the hangup again.
     */
    private var mExitRoomSuccess = false
    /**
     * Stays null until hangup runs, so an exit without a prior hangup reports a null type.
     */
    private var mHangupType: HangupType? = null
    private var isFrontCamera = true

    /**
     * First access also registers this object as the cloud's listener, so callbacks start only
     * after some method touches mCloud.
     */
    private val mCloud by lazy {
        initTRTCCloud()
    }

    /**
     * Fallback timer started by hangup; onExitRoom cancels it.
     */
    private var mJob: Job? = null

    companion object {
        /**
         * Uses the cached login uuid as the user id and the given signature as the user signature.
         */
        fun commonParams(sign: String): TRTCCloudDef.TRTCParams {
            val loginModel = HHAccountCache.getLoginModel()
            return TRTCCloudDef.TRTCParams().apply {
                sdkAppId = 0
                userId = "${loginModel.uuid}"
                userSig = sign
            }
        }
    }

    /**
     * Entry is asynchronous: the outcome arrives later in onEnterRoom, or as an error in onError.
     */
    fun call(params: TRTCCloudDef.TRTCParams) {
        val param = TRTCCloudDef.TRTCNetworkQosParam()
        param.preference = 1
        mCloud.setNetworkQosParam(param)
        mCloud.enterRoom(params, TRTCCloudDef.TRTCAppSceneVideoCall)
    }

    private fun initTRTCCloud(): TRTCCloud {
        val mTRTCCloud = TRTCCloud.sharedInstance(mContext)
        mTRTCCloud.setListener(this)
        TRTCCloud.setLogCompressEnabled(true)
        return mTRTCCloud
    }

    fun startLocalPreview(local: TXCloudVideoView?) {
        if (local == null) return
        val params = TRTCCloudDef.TRTCRenderParams()
        params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        mCloud.setLocalRenderParams(params)
        mCloud.startLocalPreview(true, local)
    }

    /**
     * Compares the id with the cached uuid rendered as a string.
     */
    private fun isSelf(userId: String?): Boolean {
        return TextUtils.equals(userId, "${HHAccountCache.getCacheUUID()}")
    }

    private fun startChat() {
        // Runs only from a successful onEnterRoom, so the microphone opens after the room is
        // joined.
        mCloud.startLocalAudio(2)
    }

    fun isCallSuccess(): Boolean {
        return mEnterRoomSuccess
    }

    /**
     * Stops local video and sends SWITCH_TO_AUDIO to the peer over custom command id 1.
     */
    fun switch2Audio() {
        mCloud.stopLocalPreview()
        sendCommand(TCommand.SWITCH_TO_AUDIO.command)
    }

    fun switchCamera() {
        // The flag is flipped first, so each call asks for the opposite camera from the previous
        // one, starting with the rear camera because the flag starts as front.
        isFrontCamera = !isFrontCamera
        mCloud.deviceManager.switchCamera(isFrontCamera)
    }

    fun stopLocalPreview() {
        mCloud.stopLocalPreview()
    }

    fun startMix(config: TRTCCloudDef.TRTCTranscodingConfig) {
        mCloud.setMixTranscodingConfig(config)
        Logger.e("startMix config success")
    }

    private fun sendCommand(cmd: String?) {
        try {
            // Id 1 is the only id onRecvCustomCmdMsg accepts. A null cmd throws here, and the
            // exception is printed and not rethrown.
            mCloud.sendCustomCmdMsg(1, cmd!!.toByteArray(Charset.forName("UTF-8")), true, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hangup(type: HangupType) {
        mHangupType = type
        mCloud.exitRoom()
        // With no room entered, no exit callback is awaited, so the owner is told at once.
        if (!mEnterRoomSuccess) {
            directHangup()
        } else {
            // fall back to a direct hangup if onExitRoom does not arrive in time
            mJob = GlobalScope.launch(Dispatchers.Main) {
                // Example: if onExitRoom arrives after 3 seconds, it cancels this job. If it never
                // arrives, onHangup fires at 5 seconds.
                delay(5000)
                if (!mExitRoomSuccess) {
                    directHangup()
                }
            }
        }
    }

    private fun directHangup() {
        Logger.e("do directHangup")
        mListener?.onHangup(mHangupType)
    }

    fun startRemoteRender(userId: String, remote: TXCloudVideoView?) {
        if (remote == null) return
        remote.visibility = View.VISIBLE
        val params = TRTCCloudDef.TRTCRenderParams()
        params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL
        // Render params go to the shared instance, then the view is started on stream type 0.
        TRTCCloud.sharedInstance(mContext).setRemoteRenderParams(userId,
                TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params)
        mCloud.startRemoteView(userId, 0, remote)
    }

    fun stopRemoteRender(userId: String) {
        mCloud.stopRemoteView(userId, 0)
    }

    /**
     * After this, no callback reaches the owner. The room itself is not exited here.
     */
    fun release() {
        mCloud.setListener(null)
        mListener = null
    }

    override fun onEnterRoom(param: Long) {
        super.onEnterRoom(param)
        Logger.e("onEnterRoom callback ----->" + param)
        // Positive values count as success and go to onCallSuccess. Zero or negative values go to
        // onFail.
        if (param > 0) {
            mEnterRoomSuccess = true
            mListener?.onCallSuccess(param)
            startChat()
        } else {
            mListener?.onFail(param)
        }
    }

    override fun onExitRoom(reason: Int) {
        super.onExitRoom(reason)
        Logger.e("onExitRoom reason ---->" + reason)
        // Marking the exit and cancelling the job keeps the five-second fallback from reporting a
        // second hangup.
        mExitRoomSuccess = true
        mJob?.cancel()
        directHangup()
    }

    override fun onError(errorCode: Int, errorMsg: String?, extraInfo: Bundle?) {
        super.onError(errorCode, errorMsg, extraInfo)
        try {
            Logger.e("onError msg---->" + errorMsg + " and code---->" + errorCode)
            // Error codes are widened to Long for onFail. An exception thrown by the listener is
            // logged and swallowed.
            mListener?.onFail(errorCode.toLong())
        } catch (e: Exception) {
            Logger.e("onError:" + e.message)
        }
    }

    override fun onConnectionLost() {}

    override fun onMicDidReady() {}

    override fun onRemoteUserEnterRoom(userId: String?) {
        super.onRemoteUserEnterRoom(userId)
        mListener?.onAccept(userId)
    }

    override fun onUserVideoAvailable(userId: String?, available: Boolean) {
        super.onUserVideoAvailable(userId, available)
        // Only remote video is handled. The owner picks the view through onLoadRemoteRender, while
        // a loss of video stops the remote view here.
        if (!isSelf(userId)) {
            if (available) {
                mListener?.onLoadRemoteRender(userId)
            } else {
                mCloud.stopRemoteView(userId, 0)
            }
        }
    }

    override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>?) {
    }

    override fun onUserExit(userId: String?, reason: Int) {
        Logger.e("TRTC onUserExit --->${userId} and reason---->$reason")
    }

    override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
        super.onRemoteUserLeaveRoom(userId, reason)
        Logger.e("onUserExit called ================== ")
        // When there is no owner listener, the room is left directly.
        if (mListener != null) {
            mListener?.onUserExit(userId, reason)
        } else {
            mCloud.exitRoom()
        }
    }

    override fun onRecvCustomCmdMsg(userId: String?, cmdID: Int, seq: Int, message: ByteArray?) {
        // Messages are decoded as UTF-8. Null, empty or undecodable messages, and messages with a
        // null sender, are dropped silently.
        if (cmdID == 1) {
            if (null == message) return;
            try {
                val mess = String(message, Charset.forName("UTF-8"))
                if (TextUtils.isEmpty(mess)) return
                if (null != mListener && null != userId) {
                    mListener?.onCmdMessage(mess, userId)
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onFirstAudioFrame(userId: String?) {
        Logger.e("onFirstAudioFrame:get user first audio userId--->" + userId!!)
    }

    override fun onUserAudioAvailable(userId: String?, available: Boolean) {
        Logger.e("onUserAudioAvailable ----->${userId} available ---->$available")
        // Every availability change, true or false, is forwarded as onFirstAudioFrame, while the
        // SDK's own onFirstAudioFrame above only logs.
        mListener?.onFirstAudioFrame(userId)
    }
}
