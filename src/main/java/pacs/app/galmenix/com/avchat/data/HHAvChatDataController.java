/*
 * Reports audio/video consultation events to the server as video records. Each public logging
 * method passes an action label, the order id and a channel id (0 where none is given) to
 * writeVideoRecord. That method sends the request and, only for endTime, posts an AutoRefresh
 * event on EventBus when the callback runs. sendHeart posts a heartbeat with the order and
 * channel. The controller is a lazily created singleton that holds the application context.
 */
package pacs.app.galmenix.com.avchat.data;

import android.content.Context;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;
import app.galmenix.com.hhsdk.model.HHEmptyModel;

import com.google.common.collect.ImmutableMap;

import org.greenrobot.eventbus.EventBus;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;

public class HHAvChatDataController extends HHDataController<HHEmptyModel> {
    private static HHAvChatDataController dataController;
    public static final String VIDEO_ERROR = "视频出现错误";
    public static final String PERMISSION_FAIL = "获取音视频权限失败";
    private static final String ACTION_CALL = "专家进房成功";
    private static final String ACTION_END = "end";
    private static final String ACTION_START = "start";
    private static final String SEND_CALL_SUCCESS = "发送呼叫消息成功";
    private static final String SEND_CALL_FAILED = "发送呼叫消息失败";

    public HHAvChatDataController(Context context) {
        super(context);
    }

    /**
     * Not synchronized; the first caller's context is kept and later contexts are ignored.
     */
    public static HHAvChatDataController getInstance(Context context) {
        if (dataController == null) {
            Context con = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            dataController = new HHAvChatDataController(con);
        }
        return dataController;
    }

    public void connect(String orderId, long channelId){
        writeVideoRecord(orderId, channelId, ACTION_CALL, false);
    }

    public void startTime(String orderId, long channelId) {
        writeVideoRecord(orderId, channelId, ACTION_START, false);
    }

    public void userEnterRoom(String orderId, String info) {
        writeVideoRecord(orderId, 0, mContext.getString(R.string.hh_video_user_enter_room, info), false);
    }

    public void userLeaveRoom(String orderId, String info) {
        writeVideoRecord(orderId, 0, mContext.getString(R.string.hh_video_user_leave_room, info), false);
    }

    public void userAndDoctorIn(String orderId) {
        writeVideoRecord(orderId, 0, mContext.getString(R.string.hh_video_user_doctor_all_in), false);
    }

    public void endTime(String orderId, long channelId) {
        writeVideoRecord(orderId, channelId, ACTION_END, true);
    }

    public void familyInvite(String orderId){
        writeVideoRecord(orderId, 0, "医助发起邀请", false);
    }

    public void sendCallSuccess(String orderId, long channelId){
        writeVideoRecord(orderId , channelId, SEND_CALL_SUCCESS, false);
    }

    public void sendCallFailed(String orderId, long channelId){
        writeVideoRecord(orderId, channelId, SEND_CALL_FAILED, false);
    }

    private void writeVideoRecord(String orderId, long channelId, String action, boolean isRefresh) {
        // The callback ignores code and errormsg, so when it runs the refresh event is posted
        // whatever the outcome.
        request(new HHWriteVideoRecordConfig(getParam(orderId, action, channelId)), (code, errormsg) -> {
            if(isRefresh)
                EventBus.getDefault().post(new HHConsulationEvent(HHCEventType.AutoRefresh));
        });
    }

    public void sendCommonLog(String orderId, String action){
        writeVideoRecord(orderId, 0, action, false);
    }

    private ImmutableMap<String, Object> getParam(String orderId, String info, long channelId) {
        // Guava's ImmutableMap rejects null values, so a null or empty orderId is sent as "".
        // actionTime is in whole seconds, so 12345678 ms becomes 12345.
        return ImmutableMap.of("orderId", TextUtils.isEmpty(orderId) ? "" : orderId,
                "actionType", info,
                "actionTime", System.currentTimeMillis() / 1000,
                "channelid", channelId);
    }

    public void sendHeart(String orderId, long channelId) {
        // orderId has no fallback here, so it must be non-null for ImmutableMap.of; the null
        // callback means the response is not handled.
        request(new HHChatHeartConfig(ImmutableMap.of("orderId", orderId, "channelid", channelId)), null);
    }
}
