/*
 * Runs one audio/video call for a consultation order: it enters an RTC room, sends call, cancel,
 * refuse and hang-up signals through a lazily built Signalling, and plays or stops ring sounds. It
 * also passes RTC events on to an OnCallListener. The caller starts with startRun, and
 * getExpertInfo does work only on the callee side. userList keeps room members in join order, and
 * that order decides which of up to three remote renders each member draws into. initRenders and
 * setListener should run before the call starts, because unset renders or listener are skipped
 * without notice.
 */
package pacs.app.galmenix.com.avchat.trtc.viewmodel

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.Toast

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.model.HHDoctorInfo
import app.galmenix.com.hhsdk.net.HHNetFetch

import com.android.volley.Response
import com.google.common.collect.ImmutableMap
import com.orhanobut.logger.Logger

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pacs.app.galmenix.com.avchat.HHChatSoundPlayer
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController
import pacs.app.galmenix.com.avchat.trtc.CallingSound
import pacs.app.galmenix.com.avchat.trtc.HangupType
import pacs.app.galmenix.com.avchat.trtc.MixData
import pacs.app.galmenix.com.avchat.trtc.MixTranscoding
import pacs.app.galmenix.com.avchat.trtc.OnRTCListener
import pacs.app.galmenix.com.avchat.trtc.RTC
import pacs.app.galmenix.com.avchat.trtc.tim.Signalling
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.expert.list.request.HHExpertInfoConfig

class ChatViewModel(val context: Context,
                    val model: HHConsulationModel?,
                    private val isCaller: Boolean,
                    private val roomId: String?) : OnRTCListener {
    /**
     * Filled only by a successful getExpertInfo response.
     */
    var mExpertInfo: HHDoctorInfo? = null
    private val callingSound by lazy {
        CallingSound(context)
    }
    /**
     * Registers this object as the RTC listener, so room events come back through the override
     * methods below.
     */
    private val rtc by lazy {
        RTC(context, this)
    }
    /**
     * Built on first use with the order id, and with doctorUuid as the receiver; getExpertInfo and
     * the family-order branches later change the receiver.
     */
    private val signalling: Signalling by lazy {
        createSignalling()
    }
    private var listener: OnCallListener? = null
    private var renders: RenderManager? = null
    /**
     * Counts the rounds of startMix and is never reset, so mixing is requested at most four times
     * per view model.
     */
    private var mixCount = 0

    /**
     * A room id that parses as a non-negative Int goes into roomId, e.g. "12345" gives 12345.
     * Anything else goes into strRoomId, e.g. "abc", "", "-5" or "9999999999" (too big for Int);
     * for these id stays -1.
     */
    private fun call() {
        val sig = HHAccountCache.getTrtcSign(context)
        if (TextUtils.isEmpty(sig)) {
            Logger.e("TRTC Sign is null")
            listener?.onError("腾讯签名为空，无法视频，请重新登录重试")
            return
        }
        val config = RTC.commonParams(sig)
        val roomId = getRoomId()
        var id = -1
        try {
            id = roomId.toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (id >= 0) {
            config.roomId = id
        } else {
            config.strRoomId = roomId
        }
        rtc.call(config)
    }

    /**
     * Uses the last expert in the order whose serviceType is "Temp", then falls back to
     * model.expertid, then to an empty id. On success, later signals go to the returned expert's
     * uuid.
     */
    fun getExpertInfo(result: ((Boolean) -> Unit)?) {
        if (isCaller) return
        var expertid = model?.orderService
                ?.expertList?.findLast { d -> d.serviceType == "Temp" }?.expertid
        if (expertid.isNullOrEmpty()) {
            expertid = model?.expertid
        }
        val config = HHExpertInfoConfig(ImmutableMap.of("expert_id", expertid ?: ""))
        HHNetFetch.request(context, config, Response.Listener<HHDoctorInfo> {
            signalling.setReceiverId(it.uuid)
            this.mExpertInfo = it
            result?.invoke(true)
        }, ExpertInfoErrorListener(result))
    }

    fun stopSound() {
        callingSound.stop()
    }

    /**
     * Only the caller rings, but both sides enter the room and start the local preview.
     */
    fun startRun() {
        if (isCaller) {
            playCallSound()
        }
        call()
        rtc.startLocalPreview(renders?.localRender)
    }

    fun onlyWait() {
        playCallSound()
        rtc.startLocalPreview(renders?.localRender)
    }

    fun switch2Audio() {
        rtc.switch2Audio()
    }

    fun switchCamera() {
        rtc.switchCamera()
    }

    fun doRefuse() {
        stopSound()
        stopLocalPreview()
        signalling.sendRefuse()
    }

    fun stopLocalPreview() {
        rtc.stopLocalPreview()
    }

    /**
     * Each round waits one second, requests a mix, then calls itself. With mixCount at 0, 1, 2 and
     * 3 a round is launched, and at 4 it stops, giving four mix requests about a second apart.
     */
    fun startMix() {
        try {
            if (isCaller) {
                if (mixCount > 3) return
                mixCount++
                GlobalScope.launch {
                    delay(1000)
                    val mixData = MixData(model?.orderid, HHAccountCache.getCacheUUID().toString(),
                            model?.doctorUuid, getRoomId())
                    val config = MixTranscoding.create(mixData)
                    rtc.startMix(config)
                    startMix()
                }
            }
        } catch (e: Exception) {
            Logger.e("startMix error:" + e.message)
        }
    }

    fun doAccept() {
        stopSound()
        call()
    }

    /**
     * Failure always shows a toast; success shows one only when needTips is true.
     */
    fun sendCallMessage(needTips: Boolean = false) {
        if (isFamilyOrder() && !isCaller) { // 家庭订单由专家发送时，接收方改为患者
            signalling.setReceiverId(model?.patientUuid ?: 0)
        }
        signalling.sendCall { result ->
            when (result) {
                true -> {
                    if (needTips) tips("已成功通知对方接听")
                }
                false -> tips("通知失败，对方可能无法加入视频")
            }
        }
    }

    private fun tips(tips: String) {
        val toast = Toast.makeText(context, tips, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun doHangupClick() {
        doHangup(HangupType.HangUp)
    }

    fun doCancelClick() {
        doHangup(HangupType.Cancel)
    }

    fun onOtherCancel() {
        doHangup(HangupType.OnOtherCancel)
    }

    fun sendCancel() {
        signalling.sendCancel()
    }

    /**
     * Both ring sources are stopped before RTC hangs up, then the hang-up signal is sent.
     */
    fun doHangup(type: HangupType) {
        stopSound()
        HHChatSoundPlayer.instance(context).stop()
        rtc.hangup(type)
        sendHangupMsg()
    }

    fun release() {
        rtc.release()
    }

    private fun sendHangupMsg() {
        if (isFamilyOrder() && !isCaller) { // 家庭订单由专家发送时，接收方改为患者
            signalling.setReceiverId(model?.patientUuid ?: 0)
        }
        signalling.sendHangup()
    }

    /**
     * doctorUuid must parse as a Long for toLong to succeed; a null order or uuid makes the
     * receiver 0.
     */
    private fun createSignalling(): Signalling {
        val signalling = Signalling(context)
        signalling.setOrderId(model?.orderid ?: "").setReceiverId(
                model?.doctorUuid?.toLong() ?: 0)
        return signalling
    }

    /**
     * Only the caller reports the end time, passing 0 as the second argument.
     */
    fun sendEndTime() {
        if (isCaller) {
            HHAvChatDataController.getInstance(context).endTime(model?.orderid
                    ?: "", 0)
        }
    }

    private fun getRoomId(): String {
        return roomId ?: ""
    }

    /**
     * Stops the other sound player first, so that only the calling sound is heard.
     */
    private fun playCallSound() {
        HHChatSoundPlayer.instance(context).stop()
        callingSound.start()
    }

    fun initRenders(render: RenderManager?) {
        this.renders = render
    }

    fun setListener(listener: OnCallListener) {
        this.listener = listener
    }

    /**
     * Adds the local account's uuid to userList, so room size counts this device. Only the caller
     * then sends the call signal and tells the listener.
     */
    override fun onCallSuccess(time: Long) {
        HHAccountCache.getLoginModel()?.apply {
            join(uuid.toString())
        }
        sendUserEnterLog()
        if (isCaller) {
            sendCallMessage()
            listener?.onCallSuccess()
        }
    }

    private fun sendUserEnterLog() {
        HHAvChatDataController.getInstance(context).userEnterRoom(model?.orderid ?: "",
                HHAccount.getInstance(context)?.getmDoctorInfo()?.name ?: "")
    }

    override fun onHangup(type: HangupType?) {
        Logger.e("do onHangup Listener")
        stopSound()
        HHChatSoundPlayer.instance(context).playHandUp()
        listener?.onFinishVideo(type, "")
        sendUserLeaveLog()
    }

    /**
     * A leave record is written only when the call had succeeded.
     */
    private fun sendUserLeaveLog() {
        if (rtc.isCallSuccess()) {
            HHAvChatDataController.getInstance(context).userLeaveRoom(model?.orderid
                    ?: "", HHAccount.getInstance(context)?.getmDoctorInfo()?.name ?: "")
        }
    }

    override fun onFail(code: Long) {
        listener?.onFail(code)
    }

    override fun onAccept(userId: String?) {
        listener?.onUserAccept(userId)
    }

    override fun onFirstAudioFrame(userId: String?) {
    }

    override fun onUserExit(userId: String?, reason: Int) {
        userId?.let { leave(it) }
        Logger.e("do onRemote User Exit")
    }

    /**
     * The render slot depends on userList.size after join, local user included. Two members put
     * the remote user in remoteRender and record them as the remote user; three members use
     * remoteRender2; four or more use remoteRender3.
     */
    override fun onLoadRemoteRender(userId: String?) {
        Logger.e("onLoadRemoteRender == $userId")
        userId?.let {
            join(it)
            val render = if (userList.size > 3) {
                renders?.remoteRender3
            } else if (userList.size > 2) {
                renders?.remoteRender2
            } else {
                renders?.setRemoteUser(it)
                renders?.remoteRender
            }
            render?.apply {
                render.visibility = View.VISIBLE
                rtc.startRemoteRender(it, render)
            }
            startMix()
        }

    }

    override fun onCmdMessage(cmd: String, userId: String) {
        listener?.onCmd(cmd, userId)
    }

    /**
     * Member uuids in join order without duplicates; index 0 is expected to be the local user.
     */
    private val userList = ArrayList<String>()
    private fun join(uuid: String) {
        if (!userList.contains(uuid)) userList.add(uuid)
        val isExpert = HHAccount.getInstance(context).getmDoctorInfo().doctorid?.equals(model?.expertid) == true
        // Reports only when exactly two members are present, doctorUuid is one of them, and the
        // logged-in doctor is the order's expert.
        if (userList.size == 2 && userList.contains(model?.doctorUuid) && isExpert) {
            HHAvChatDataController.getInstance(context)
                    .userAndDoctorIn(model?.orderid ?: "")
        }

    }

    /**
     * Takes the index before removal (-1 for an unknown uuid), and checkHangup runs either way.
     */
    private fun leave(uuid: String) {
        var index = -1
        if (userList.contains(uuid)) {
            index = userList.indexOf(uuid)
            userList.remove(uuid)
        }
        checkHangup(uuid, index)
    }

    /**
     * If one member or fewer remains, the call ends as OTHER_HANGUP. Otherwise the renders are
     * rearranged. Example: [local, A, B] with A in the main render; A leaves, leaving [local, B].
     * remoteRender2 and remoteRender3 are hidden and B moves to the main render. Example: [local,
     * A, B, C] with B leaving at index 2 gives [local, A, C], and C moves from remoteRender3 to
     * remoteRender2.
     */
    private fun checkHangup(uuid: String, leaveIndex: Int) {
        if (userList.size <= 1) {
            doHangup(HangupType.OTHER_HANGUP)
            HHChatSoundPlayer.instance(context).playHandUp()
        } else {
            rtc.stopRemoteRender(uuid)
            val size = userList.size
            if (size < 4) {
                renders?.remoteRender3?.visibility = View.GONE
                if (size < 3) {
                    renders?.remoteRender2?.visibility = View.GONE
                }
            }
            if (uuid == renders?.getRemoteUser()) {
                // Index 1 exists here because this branch needs at least two members.
                val remain = userList[1]
                rtc.stopRemoteRender(remain)
                renders?.setRemoteUser(remain)
                renders?.remoteRender?.let { rtc.startRemoteRender(remain, it) }
            }
            if (leaveIndex < 3 && size == 3) {
                val remain = userList[2]
                rtc.stopRemoteRender(remain)
                renders?.remoteRender2?.let { rtc.startRemoteRender(remain, it) }
            }
        }
    }

    /**
     * Returns false when there is no model.
     */
    fun isFamilyOrder(): Boolean {
        return model?.isFamilyOrder() == true
    }
}
