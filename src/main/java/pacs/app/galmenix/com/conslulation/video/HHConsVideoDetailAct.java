/*
 * Detail screen for a video consultation order. The call path runs in order: startVideo asks the
 * video data controller whether a call may start, requestPermission checks camera and microphone,
 * startCall fetches a room id, and realCall opens the call screen. isCaller records whether this
 * side starts the call or joins it. setTime opens a date picker, and selectTime sends the chosen
 * time, adds a local time message and refreshes the menu, bottom bar and notice.
 */
package pacs.app.galmenix.com.conslulation.video;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.net.HHNetErrorHelper;

import butterknife.BindView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bigkoo.pickerview.TimePickerView;
import com.yanzhenjie.permission.AndPermission;

import java.util.Date;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.data.HHAvChatDataController;
import pacs.app.galmenix.com.avchat.trtc.TrtcChatAct;
import pacs.app.galmenix.com.avchat.trtc.tim.Signalling;
import pacs.app.galmenix.com.avchat.trtc.tim.Tim;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.conslulation.utils.VideoPermissionUtils;
import pacs.app.galmenix.com.conslulation.video.data.HHVideoDataController;
import pacs.app.galmenix.com.conslulation.video.data.model.GetRoomIdModel;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

public class HHConsVideoDetailAct extends HHConsulationDetailAct<HHConsVideoViewModel> {

    @BindView(R.id.notify_common)
    HHNotifyView mNotifyTime;
    private HHVideoDataController mVideoDataController;

    /**
     * True for calls started by startVideo and false for joins through doStartAddVideoClick;
     * realCall passes it to the call screen.
     */
    private boolean isCaller = true;

    @Override
    protected void initData() {
        super.initData();
        mVideoDataController = new HHVideoDataController(this, getIntent().getStringExtra("orderId"));
    }

    @Override
    protected HHConsVideoViewModel initViewModel() {
        return new HHConsVideoViewModel(this, ((HHConsulationDetailController) mDataController).mData);
    }

    @Override
    public void handleEvent(HHConsulationEvent event) {
        // Both handled cases also fall through to the parent handler, which receives every event.
        switch (event.mType) {
            case StartVideo:
                startVideo();
                break;
            case SetTime:
                setTime();
                break;
        }
        super.handleEvent(event);
    }

    private void startVideo() {
        showProgress();
        // On refusal, the server message is shown in a dialog that closes only through its button,
        // and no permission is asked.
        mVideoDataController.beforeVideo((success, message) -> {
            dismissProgress();
            if (success) {
                isCaller = true;
                requestPermission();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.hh_alert_tips)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(R.string.hh_i_known, null)
                        .show();
            }
        });
    }

    private void requestPermission() {
        // Both the granted path and an existing permission end in startCall; a denial only shows a
        // centred toast.
        if (VideoPermissionUtils.havePermission(this)) {
            startCall();
        } else {
            AndPermission.with(this)
                    .runtime()
                    .permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    .onGranted(permissions -> {
                        startCall();
                    })
                    .onDenied(permissions -> {
                        alertPermission();
                    })
                    .start();
        }
    }

    public void alertPermission() {
        Toast toast = Toast.makeText(this, "您拒绝了权限，无法发起视频", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    protected void doStartAddVideoClick() {
        // Joining an existing call, so the call screen opens as the callee.
        isCaller = false;
        requestPermission();
    }

    private void realCall(String roomId) {
        TrtcChatAct.call(HHConsVideoDetailAct.this,
                mViewModel.getDetailData().order,
                isCaller,roomId);
    }

    private void startCall() {
        mVideoDataController.getRoomId(new Response.Listener<GetRoomIdModel>() {
            @Override
            public void onResponse(GetRoomIdModel response) {
                // A null reply or an empty room id counts as a failure, so the call screen never
                // opens without a room.
                if (response == null || TextUtils.isEmpty(response.getRoomId())) {
                    errorTips("获取RoomId 失败");
                } else {
                    realCall(response.getRoomId());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorTips(HHNetErrorHelper.getMessage(error));
            }
        });
    }

    protected void setTime() {
        TimePickerView view = new TimePickerView(this, TimePickerView.Type.MONTH_DAY_HOUR_MIN);
        view.setTime(new Date());
        view.setCyclic(false);
        view.setCancelable(true);
        view.setOnTimeSelectListener(date -> {
            // Selection is handled 200 ms later on the list's queue rather than inside the picker
            // callback.
            mRecyclerView.postDelayed(() -> {
                selectTime(date);
            }, 200);
        });
        view.show();
    }

    @Override
    protected void onChildItemClick(View view, int position) {
        // A tap on the notice text of a time message reopens the picker only while that message
        // still allows clicks. Any other child view keeps the parent's behaviour.
        if (view.getId() != R.id.h_notify_text) {
            super.onChildItemClick(view, position);
        } else {
            if (mViewModel.getmMessageList().get(position).getModel().canClick) {
                setTime();
            }
        }
    }

    /**
     * Adds the new time message to the adapter without a server round trip, then scrolls so it is
     * visible.
     */
    private void addCacheTimeMessage(Date date) {
        mAdapter.addLocalEntity(HHMessageUtils.convertEntity(mViewModel.createTimeViewModel(date)));
        scroll2Bottom();
    }

    private void updateView() {
        // Uses the flag taken when the view model was built, so the menu, bottom bar and notice
        // are rebuilt only when the order had no time at opening.
        if (!mViewModel.ismSetedTime()) {
            mViewModel.updateMenuControl();
            updateBottom();
            notifySetTime();
        }
    }

    @Override
    protected void updateNotify() {
        super.updateNotify();
        notifySetTime();
    }

    private void notifySetTime() {
        mNotifyTime.bindModel(mViewModel.getNotifyTime());
    }

    private void selectTime(Date date) {
        // The difference is in milliseconds, so any time more than 600 ms before now is rejected.
        // For example, a date one second ago gives -1000 and shows the error.
        if ((date.getTime() - System.currentTimeMillis() <= -600)) {
            errorTips(getString(R.string.hh_video_time_short));
            return;
        }
        showProgress(null);
        // The server gets the time in seconds. On success, the local message is added first, which
        // also stores the new time on the order, and then the list status and the view are
        // refreshed.
        mVideoDataController.updateTime(date.getTime() / 1000, (success, error) -> {
            dismissProgress();
            if (success) {
                successTips(getString(R.string.hh_av_time_set_success));
                addCacheTimeMessage(date);
                updateListStatus(mViewModel.getUpdateStatus());
                updateView();
            } else {
                errorTips(error);
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The invite menu appears only when the view model exists, doctor info is present, the
        // doctor is a normal doctor, and the order is a family order.
        if (null != mViewModel &&
                null != HHAccount.getInstance(this).getmDoctorInfo()
                && HHAccount.getInstance(this).getmDoctorInfo().normalDoctor()
                && mViewModel.isFamilyOrder()) {
            getMenuInflater().inflate(R.menu.hh_enter_chat, menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.invite_user_chat) {
            if (mViewModel != null) {
                // The family invite is sent only when the order id is known, but the join and the
                // signalling message follow in either case.
                HHAvChatDataController controller = HHAvChatDataController.getInstance(this);
                String orderid = mViewModel.getOrderId();
                if (orderid != null) {
                    controller.familyInvite(orderid);
                }
            }
            doStartAddVideoClick();
            sendInviteMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendInviteMessage() {
        if (mViewModel != null) {
            long patientUuid = mViewModel.getPatientUuid();
            Signalling signalling = new Signalling(this);
            signalling.setOrderId(mViewModel.getOrderId());
            signalling.setReceiverId(patientUuid);
            // Calls the patient by uuid for this order; the callback ignores the result.
            signalling.sendCall(success -> null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the messaging login state each time the screen comes back to the front.
        Tim.Companion.checkLoginState(this);
    }
}
