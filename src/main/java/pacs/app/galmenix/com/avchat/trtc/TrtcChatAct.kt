/*
 * Runs the audio/video call screen for one consultation order, as the caller, as a callee that
 * dials back, or as a waiting party being rung. The companion launchers put the order model, the
 * caller and wait flags and the room id into the intent. initView takes HHChatLock and registers
 * on EventBus. initData reads the extras, builds ChatViewModel with its RenderManager, and starts
 * the call once camera and microphone permission exist. Remote commands from NewMessage,
 * ChatViewModel (through OnCallListener) and EventBus all lead into onCmd or onFinishVideo, and
 * every exit goes through finish, which releases the timer, listener, view model, job and lock.
 */
package pacs.app.galmenix.com.avchat.trtc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import app.galmenix.com.hhsdk.account.HHAccount
import app.galmenix.com.hhsdk.model.HHDoctorInfo
import app.galmenix.com.hhsdk.utils.HHDateUtils

import butterknife.BindView
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.yanzhenjie.permission.AndPermission

import java.io.Serializable

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.avchat.HHAvChatTimer
import pacs.app.galmenix.com.avchat.HHChatLock
import pacs.app.galmenix.com.avchat.HHChatSoundPlayer
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController
import pacs.app.galmenix.com.avchat.trtc.tim.Body
import pacs.app.galmenix.com.avchat.trtc.tim.NewMessage
import pacs.app.galmenix.com.avchat.trtc.tim.Signalling
import pacs.app.galmenix.com.avchat.trtc.tim.TCommand
import pacs.app.galmenix.com.avchat.trtc.viewmodel.ChatViewModel
import pacs.app.galmenix.com.avchat.trtc.viewmodel.OnCallListener
import pacs.app.galmenix.com.avchat.trtc.viewmodel.RenderManager
import pacs.app.galmenix.com.avchat.wiget.HHAvConsulationInfoView
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController
import pacs.app.galmenix.com.conslulation.event.HHCEventType
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel
import pacs.app.galmenix.com.conslulation.utils.VideoPermissionUtils
import pacs.app.galmenix.com.conslulation.video.data.HHVideoDataController
import pacs.app.galmenix.com.uikit.HHActivity
import pacs.app.galmenix.com.utils.HHStatusBarHelper

/**
 * Acts as its own OnCallListener, so ChatViewModel reports accepts, commands, failures and
 * hang-ups straight back into the overrides at the end of the class.
 */
class TrtcChatAct : HHActivity(), OnCallListener {
    companion object {
        /**
         * Extra keys shared by the launchers and initData; if a key is missing, initData falls
         * back to caller true, wait false and a null model.
         */
        private const val CMODEL = "CMODEL"
        private const val IS_CALL = "HH_IS_CALL"
        private const val IS_WAIT = "HH_IS_WAIT"
        private const val ROOM_ID = "ROOM_ID"
        @JvmStatic
        fun call(activity: Activity, model: HHConsulationModel, isCaller: Boolean, roomId: String) {
            val intent = Intent(activity, TrtcChatAct::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Passed as Serializable so initData can read it back with getSerializableExtra
                // and a safe cast.
                putExtra(CMODEL, model as Serializable)
                putExtra(IS_CALL, isCaller)
                putExtra(ROOM_ID, roomId)
            }
            activity.startActivity(intent)
        }

        @JvmStatic
        fun wait(context: Context, model: HHConsulationModel, roomId: String) {
            val intent = Intent(context, TrtcChatAct::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra(CMODEL, model as Serializable)
                putExtra(IS_WAIT, true)
                putExtra(ROOM_ID, roomId)
            }
            context.startActivity(intent)
        }

        /**
         * App-wide answer to a "call" signal: busy while a call screen is open, otherwise the
         * waiting screen with the order and its room.
         */
        @JvmStatic
        fun onCall(context: Context, body: Body) {
            // The lock is held from initView until release or onDestroy, so a call signal arriving
            // during an open call gets a busy reply to the sender's uuid and opens no screen.
            if (HHChatLock.isLock()) {
                Signalling(context).setOrderId(body.orderId).setReceiverId(body.uuid).sendBusy()
                return
            }
            // Two async steps run in order: order detail first, then the room id. The waiting
            // screen opens only if both succeed and the room id is non-empty; otherwise the signal
            // is dropped with no reply.
            val detail = HHConsulationDetailController(body.orderId, context)
            detail.requestDetail { success, _ ->
                if (success) HHVideoDataController(context, body.orderId).getRoomId({ room ->
                    if (!room?.roomId.isNullOrEmpty()) wait(context, detail.mData.order, room.roomId!!)
                }, null)
            }
        }
    }

    /**
     * First of three small preview containers; updateLocalSize resizes only this one but brings
     * all three to the front, and audioUI hides all three.
     */
    @BindView(R.id.small_size_preview_layout)
    lateinit var mPreviewLayout: FrameLayout

    @BindView(R.id.small_size_preview_layout_1)
    lateinit var mPreviewLayout2: FrameLayout

    @BindView(R.id.small_size_preview_layout_2)
    lateinit var mPreviewLayout3: FrameLayout

    @BindView(R.id.audio_layout)
    lateinit var mAudioUI: View

    @BindView(R.id.doctor_icon)
    lateinit var mAudioIcon: ImageView

    @BindView(R.id.doctor_name)
    lateinit var mAudioName: TextView

    @BindView(R.id.time_label)
    lateinit var mTimeLabel: TextView

    /**
     * Shown by initView for the dialing paths and hidden in wait mode, where the accept and refuse
     * bottom bar replaces it.
     */
    @BindView(R.id.cancel)
    lateinit var mCancelBtn: Button

    @BindView(R.id.voice)
    lateinit var mSwitchbtn: Button

    @BindView(R.id.change)
    lateinit var mSwitchCamera: Button

    @BindView(R.id.chating_layout)
    lateinit var mChating: View

    /**
     * Chat controls, toggled by tapping the chat view and hidden 15 s after each show.
     */
    @BindView(R.id.bottom_control)
    lateinit var mChatingMenu: View

    /**
     * Hidden by initView and shown only in wait mode.
     */
    @BindView(R.id.calling_bottom)
    lateinit var mCallingBottom: View

    /**
     * Incoming/calling layout, swapped for mChating once the call is accepted.
     */
    @BindView(R.id.incoming_layout)
    lateinit var mIncoming: View

    @BindView(R.id.consulation_detail)
    lateinit var mConsulationView: HHAvConsulationInfoView

    @BindView(R.id.hh_default_preview_icon)
    lateinit var mDefaultPreviewIcon: View

    @BindView(R.id.hh_wait_call_info_layout)
    lateinit var mCallWaitInfo: View

    @BindView(R.id.hh_call_doctor_name)
    lateinit var mCallDoctorName: TextView

    @BindView(R.id.hh_call_doctor_icon)
    lateinit var mCallDoctorIcon: ImageView

    @BindView(R.id.hh_tips)
    lateinit var mWaitTips: TextView

    /**
     * Appears once the delayed job in startCheckShowSendBtn fires.
     */
    @BindView(R.id.hh_send_message_btn)
    lateinit var mSendMessageBtn: Button

    @BindView(R.id.hh_send_test)
    lateinit var mSendTestBtn: Button
    /**
     * Null until initVM, so every use is null-safe; it owns the call engine and the render views.
     */
    private var mViewModel: ChatViewModel? = null

    private var mConsultationModel: HHConsulationModel? = null
    private var mDoctorInfo: HHDoctorInfo? = null
    private var mTimer: HHAvChatTimer? = null
    /**
     * Defaults to caller; initData overrides it from the intent, and wait mode always forces it to
     * false.
     */
    private var isCaller = true
    private var isWait = false
    /**
     * Pending show of the send-message button; acceptUI and release cancel it so the button
     * doesn't appear after a connect or close.
     */
    var mJob: Job? = null
    /**
     * Makes acceptUI run once, since an accept can arrive from the accept button, onUserAccept and
     * an ACCEPT command.
     */
    var mIsAccept = false
    /**
     * Locks HHChatLock so onCall answers busy while this screen exists; release and onDestroy
     * unlock it.
     */
    override fun initView() {
        // Keeps the display awake for the whole call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        HHStatusBarHelper.translucent(this)
        mCallingBottom.visibility = View.GONE
        mCancelBtn.visibility = View.VISIBLE
        EventBus.getDefault().register(this)
        HHChatLock.lock()
    }

    override fun initData() {
        super.initData()
        // Wait mode wins over IS_CALL: with both extras set, the screen still only rings.
        isCaller = intent.getBooleanExtra(IS_CALL, true)
        isWait = intent.getBooleanExtra(IS_WAIT, false)
        if (isWait) {
            isCaller = false
        }
        // A missing or wrong-typed extra gives null here; later log and report calls then send an
        // empty order id.
        mConsultationModel = intent.getSerializableExtra(CMODEL) as? HHConsulationModel
        mDoctorInfo = mConsultationModel?.doctor
        // Must run before start and getExpertInfo, because both go through mViewModel.
        initVM()
        // Without permission, start runs only after a grant; a refusal closes the screen through
        // alertPermission.
        if (VideoPermissionUtils.havePermission(this)) {
            start()
        } else {
            AndPermission.with(this)
                .runtime()
                .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .onGranted {
                    start()
                }
                .onDenied {
                    alertPermission()
                }
                .start()
        }

        // Expert info loads alongside start; only a non-caller binds it, and updateExpertInfo acts
        // only in wait mode.
        mViewModel?.getExpertInfo {
            if (it && !isCaller) updateExpertInfo()
        }
        HHAvChatDataController.getInstance(this).sendCommonLog(mConsultationModel?.orderid
                ?: "", "打开呼叫界面")
    }

    private fun start() {
        // Wait mode only rings: onlyWait, the accept/refuse bar shown, the cancel button and tip
        // text hidden, and the wait-info panel shown in place of the default preview icon.
        if (isWait) {
            mViewModel?.onlyWait()
            mWaitTips.visibility = View.GONE
            mCallingBottom.visibility = View.VISIBLE
            mCancelBtn.visibility = View.GONE
            HHAvChatDataController.getInstance(this).sendCommonLog(mConsultationModel?.orderid
                    ?: "", "收到呼叫消息，响铃等待中")
            mCallWaitInfo.visibility = View.VISIBLE
            mDefaultPreviewIcon.visibility = View.GONE
        } else {
            // Dialing paths start the engine. The caller gets the send-message button after 10 s.
            // A callee gets it at once only for family orders, together with the test button.
            mViewModel?.startRun()
            val tips = getTipText()
            if (isCaller) {
                startCheckShowSendBtn(true)
            } else {
                if (mViewModel?.isFamilyOrder() == true) {
                    startCheckShowSendBtn(false)
                    mSendTestBtn.visibility = View.VISIBLE
                }
            }
            mWaitTips.text = tips
            showTips(true)
        }


    }

    /**
     * Picks one of three tips: caller, callee on a family order, or any other callee.
     */
    private fun getTipText(): String {
        if (isCaller) {
            return getString(R.string.hh_video_expert_wait_tip)
        } else {
            if (mViewModel?.isFamilyOrder() == true) {
                return getString(R.string.hh_video_family_order_doctor_wait_tip)
            }
            return getString(R.string.hh_video_doctor_wait_tip)
        }
    }

    private fun updateExpertInfo() {
        if (isWait) {
            bindWaitDoctorInfo(mViewModel?.mExpertInfo)
        }
    }

    private fun bindWaitDoctorInfo(doctorInfo: HHDoctorInfo?) {
        // A null expert is ignored; a null name is formatted as an empty string.
        if (doctorInfo == null) return
        val value = doctorInfo.name ?: ""
        mCallDoctorName.text = getString(R.string.hh_av_accept_show_for_wait, value)
        loadWaitExertHeader(doctorInfo.photourl)
    }

    private fun loadWaitExertHeader(url: String) {
        Glide.with(this)
                .load(url)
                .apply(RequestOptions().centerCrop())
                .into(mCallDoctorIcon)
    }

    /**
     * The parameter shadows the field and sets only the delay, for example true gives 10 * 1000 =
     * 10000 ms and false gives 0. Views are touched only after switching to Dispatchers.Main.
     */
    private fun startCheckShowSendBtn(isCaller: Boolean) {
        mJob = GlobalScope.launch {
            delay(if (isCaller) {
                10 * 1000
            } else {
                0
            })
            withContext(Dispatchers.Main) {
                showMessageBtn(true)
            }
        }
    }

    internal fun showMessageBtn(show: Boolean) {
        mSendMessageBtn.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showTips(isShow: Boolean) {
        // INVISIBLE rather than GONE keeps the tip's space, so the layout doesn't shift when it
        // hides.
        mWaitTips.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    private fun initVM() {
        // The room id is null when the extra is absent and is passed on unchanged.
        val roomId = intent.getStringExtra(ROOM_ID)
        mViewModel = ChatViewModel(this, mConsultationModel, isCaller, roomId)
        mViewModel?.setListener(this)
        // The !! throws if the layout lacks any of these ids; RenderManager receives them in the
        // order small, large, small_1, small_2.
        val manager = RenderManager(findViewById(R.id.small_size_preview)!!,
                findViewById(R.id.large_size_preview)!!,
                findViewById(R.id.small_size_preview_1)!!,
                findViewById(R.id.small_size_preview_2)!!)
        mViewModel?.initRenders(manager)

        // Only messages that carry a command and match this screen's order id reach onCmd, with no
        // user id; release clears the listener.
        NewMessage.getInstance(this).addNewMessageListener(object : NewMessage.OnTimNewMessage {
            override fun onMessage(body: Body?, sender: String?) {
                body?.let {
                    val command = it.command
                    val orderId = it.orderId
                    if (command != null && TextUtils.equals(orderId, mConsultationModel?.orderid)) {
                        onCmd(command, null)
                    }
                }
            }
        })
    }

    /**
     * Shows the refusal toast, logs the permission failure for the order, then closes.
     */
    private fun alertPermission() {
        Toast.makeText(this, "您拒绝了权限，无法发起视频", Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
        HHAvChatDataController.getInstance(this).sendCommonLog(mConsultationModel?.orderid ?: "", "获取音视频权限失败")
        finish()
    }

    /**
     * Every exit path ends here, so cleanup runs before the activity goes away; the ringtone is
     * stopped after release.
     */
    override fun finish() {
        release()
        HHChatSoundPlayer.instance(this).stop()
        super.finish()
    }

    private fun release() {
        // Goes through createTimer, so a timer is created first if none exists, then stopped.
        createTimer()?.stop()
        NewMessage.getInstance(this@TrtcChatAct).clearListener()
        mViewModel?.release()
        mJob?.cancel()
        HHChatLock.unLock()
    }

    // Back is ignored while the call screen is shown
    override fun onBackPressed() {
    }

    @OnClick(R.id.hand_up_btn)
    fun onHandUp(view: View) {
        // Hang-up handling is left to the view model; this screen closes when a result comes back
        // through the listener.
        mViewModel?.doHangupClick()
    }

    @OnClick(R.id.cancel)
    fun onCancel(view: View) {
        // Cancel handling, like hang-up, is left to the view model.
        mViewModel?.doCancelClick()
    }

    @OnClick(R.id.voice)
    fun onSwitchAudio(view: View) {
        // Local switch; the same UI change for a remote switch happens in onCmd on
        // SWITCH_TO_AUDIO, which also stops the local preview.
        mViewModel?.switch2Audio()
        audioUI()
    }

    @OnClick(R.id.change)
    fun onSwitchCamera(view: View) {
        mViewModel?.switchCamera()
    }

    @OnClick(R.id.right)
    fun onRefuseClick(view: View) {
        HHAvChatDataController.getInstance(this).sendCommonLog(mConsultationModel?.orderid
                ?: "", "点击拒绝")
        // Refusing closes the screen right away without waiting for a callback.
        mViewModel?.doRefuse()
        finish()
    }

    @OnClick(R.id.left)
    fun onAcceptClick(view: View) {
        HHAvChatDataController.getInstance(this).sendCommonLog(mConsultationModel?.orderid
                ?: "", "点击接听")
        // Calls acceptUI directly rather than doAccept, so stopSound and startMix aren't called
        // from here.
        mViewModel?.doAccept()
        acceptUI()
    }

    @OnClick(R.id.hh_send_message_btn)
    fun onSendMessageClick(view: View) {
        mViewModel?.sendCallMessage(true)
        // A normal order allows one send and hides the button; family orders keep it for repeat
        // sends.
        if (mViewModel?.isFamilyOrder() == false) {
            mSendMessageBtn.visibility = View.GONE
        }
    }

    @OnClick(R.id.hh_send_test)
    fun onSendTestClick(view: View) {
        // Only writes a log entry for the order; no call state changes.
        HHAvChatDataController.getInstance(this).sendCommonLog(mConsultationModel?.orderid, "医助测试完成")
    }

    private fun acceptUI() {
        // Second and later accepts return here, so the start-time report and the timer run once.
        if (mIsAccept) {
            return
        }
        mIsAccept = true
        if (isCaller) {
            // Only the caller reports the call start time.
            HHAvChatDataController.getInstance(this).startTime(mConsultationModel?.orderid, 0)
        }
        mJob?.cancel()
        mIncoming.visibility = View.GONE
        mChating.visibility = View.VISIBLE
        // Starts the on-screen clock and heartbeat described in createTimer.
        createTimer()?.start()
        autoHiddenControl()
        mChating.setOnClickListener {
            onTouchChatView()
        }
        mConsulationView.setData(mConsultationModel)
        updateLocalSize()
        showTips(false)
        // A caller on a family order loses the send-message button once connected.
        if (isCaller && mViewModel?.isFamilyOrder() == true) {
            showMessageBtn(false)
        }
    }

    private fun updateLocalSize() {
        try {
            // The cast gives null unless the parent is a RelativeLayout; the resize is then
            // skipped but the containers are still brought forward.
            val params = mPreviewLayout.layoutParams as? RelativeLayout.LayoutParams
            // The local preview shrinks to a 120 × 160 dp inset, 14 dp from the end and 40 dp from
            // the top.
            params?.width = QMUIDisplayHelper.dp2px(this, 120)
            params?.height = QMUIDisplayHelper.dp2px(this, 160)
            params?.marginEnd = QMUIDisplayHelper.dp2px(this, 14)
            params?.topMargin = QMUIDisplayHelper.dp2px(this, 40)
            params?.let { mPreviewLayout.layoutParams = it }
            mPreviewLayout.bringToFront()
            mPreviewLayout2.bringToFront()
            mPreviewLayout3.bringToFront()
        } catch (e: Exception) {
            // Layout errors are logged and never stop the accept flow.
            Logger.e("updateLocalSize error:${e.message}")
        }
    }

    /**
     * Hides every video surface and both video buttons, then shows the other party's card.
     */
    private fun audioUI() {
        successTips(getString(R.string.hh_av_switch_audio_model))
        mSwitchbtn.visibility = View.GONE
        mSwitchCamera.visibility = View.GONE

        mAudioUI.visibility = View.VISIBLE
        mPreviewLayout.visibility = View.GONE
        mPreviewLayout2.visibility = View.GONE
        mPreviewLayout3.visibility = View.GONE

        findViewById<View>(R.id.large_size_preview)?.visibility = View.GONE
        // The caller shows the order's doctor; the callee shows the expert loaded through
        // getExpertInfo.
        if (isCaller) {
            updateAudioUI(mDoctorInfo)
        } else {
            updateAudioUI(mViewModel?.mExpertInfo)
        }
    }

    private fun updateAudioUI(doctorInfo: HHDoctorInfo?) {
        if (doctorInfo != null) {
            mAudioName.text = doctorInfo.name
            Glide.with(this)
                    .load(doctorInfo.photourl)
                    .apply(RequestOptions().centerCrop())
                    .into(mAudioIcon)
        }
    }

    private fun onTouchChatView() {
        // Tapping flips the menu; only a show schedules a new auto-hide.
        val v = mChatingMenu.visibility == View.VISIBLE
        mChatingMenu.visibility = if (v) View.GONE else View.VISIBLE
        if (!v) {
            autoHiddenControl()
        }
    }

    private fun autoHiddenControl() {
        // 15 * 1000 = 15000 ms after each call; any earlier scheduled hide stays pending.
        mChatingMenu.postDelayed({
            mChatingMenu.visibility = View.GONE
        }, 15 * 1000)
    }

    /**
     * Creates the timer lazily on first use and reuses it afterwards.
     */
    private fun createTimer(): HHAvChatTimer? {
        if (mTimer == null) {
            mTimer = HHAvChatTimer(object : HHAvChatTimer.OnTimer {
                override fun onTimer(secondes: Long) {
                    // Elapsed seconds go through HHDateUtils.formatTimeFromLong into the time
                    // label.
                    mTimeLabel.text = HHDateUtils.formatTimeFromLong(secondes)
                }

                override fun onHeart() {
                    // Each heartbeat tick reports this order to the data controller.
                    HHAvChatDataController.getInstance(this@TrtcChatAct).sendHeart(mConsultationModel?.orderid, 0)
                }
            })
        }
        return mTimer
    }

    private fun doAccept() {
        // Ringing stops before the UI switches and mixing starts.
        mViewModel?.stopSound()
        startChat()
    }

    private fun startChat() {
        // UI switches first, then startMix; a repeat accept still reaches startMix because only
        // acceptUI has the guard.
        acceptUI()
        mViewModel?.startMix()
    }

    override fun onFinishVideo(type: HangupType?, userId: String?) {
        Logger.e("onFinishVideo ----->$type and userId--->$userId")
        // A null type is treated as HangUp. Each handled case shows a tip and closes; unlisted
        // types leave the screen open.
        when (type ?: HangupType.HangUp) {
            HangupType.HangUp -> {
                // Both the local and the remote hang-up report the end time; cancel, refuse, busy
                // and remote-cancel don't.
                mViewModel?.sendEndTime()
                errorTips("通话已挂断")
                finish()
            }
            HangupType.Cancel -> {
                errorTips("通话已取消")
                mViewModel?.sendCancel()
                // Logs the cancel with the logged-in doctor's name from HHAccount, or an empty
                // name.
                HHAvChatDataController.getInstance(this)
                        .sendCommonLog(mConsultationModel?.orderid
                                ?: "", "${HHAccount.getInstance(this)?.getmDoctorInfo()?.name
                                ?: ""}取消呼叫")
                finish()
            }
            HangupType.OTHER_HANGUP -> {
                mViewModel?.sendEndTime()
                errorTips("对方已挂断")
                finish()
            }
            HangupType.OnRefuse -> {
                errorTips("对方已拒绝")
                HHAvChatDataController.getInstance(this)
                        .sendCommonLog(mConsultationModel?.orderid ?: "", "对方拒绝接听视频！")
                finish()
            }
            HangupType.OnBusy -> {
                errorTips("对方在通话中")
                finish()
            }
            HangupType.OnOtherCancel -> {
                errorTips("对方已取消呼叫")
                finish()
            }
            else -> {
            }
        }

    }

    override fun onUserAccept(userId: String?) {
        doAccept()
    }

    override fun onCmd(cmd: String, userId: String?) {
        Logger.e("onCmd ===========--------------> ${cmd} ====================")
        // Both REJECT variants end as OnRefuse, and BUSY ends as OnBusy, through the view model's
        // doHangup; unknown commands are ignored.
        if (cmd == TCommand.ACCEPT.command) {
            doAccept()
        } else if (cmd == TCommand.REJECT.command || cmd == TCommand.REJECT_wmp.command) {
            mViewModel?.doHangup(HangupType.OnRefuse)
        } else if (cmd == TCommand.SWITCH_TO_AUDIO.command) {
            mViewModel?.stopLocalPreview()
            audioUI()
        } else if (cmd == TCommand.CANCEL.command) {
            mViewModel?.onOtherCancel()
        } else if (cmd == TCommand.BUSY.command) {
            mViewModel?.doHangup(HangupType.OnBusy)
        }
    }

    /**
     * Delivered on the main thread. A REJECT_wmp event is handled the same way as a REJECT
     * command.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(event: HHConsulationEvent) {
        if (event.mType == HHCEventType.REJECT_wmp) {
            onCmd(TCommand.REJECT.command, "")
        }
    }

    override fun onFail(code: Long) {
        // Engine failures are only logged with their code; the screen stays open.
        HHAvChatDataController.getInstance(this).sendCommonLog(mConsultationModel?.orderid ?: "", "视频出现错误:$code")
    }

    override fun onCallSuccess() {
        // A successful call setup reports the connection for the order.
        HHAvChatDataController.getInstance(this).connect(mConsultationModel?.orderid ?: "", 0)
    }

    override fun onError(tips: String?) {
        // Any error closes the screen; a null tip closes it without a toast.
        tips?.let { errorTips(it) }
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register in initView. The unlock repeats here so the lock is also freed
        // when the activity is destroyed without passing through finish.
        EventBus.getDefault().unregister(this)
        HHChatLock.unLock()
    }

    override fun bindContentLayout(): Int {
        return R.layout.activity_trtc_chat_layout
    }

}
