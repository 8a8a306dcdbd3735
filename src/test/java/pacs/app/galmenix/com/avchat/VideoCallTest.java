/*
 * Robolectric tests of video calls in which the test plays the far side. receive injects an IM
 * message as if the other doctor's app had sent it, and sent searches the signals the server
 * recorded. The TRTCCloud shared instance is driven with remoteUserEnter and remoteUserLeave. Each
 * test logs in with rule.login, creates doctors and a video order on the rule's server, and opens
 * the order's detail screen. It then awaits visible state, recorded signals, toasts and video
 * records. HHChatLock is checked after a call ends, so an ended call must leave the lock released.
 */
package pacs.app.galmenix.com.avchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.detail;
import static standin.Screens.openNext;
import static standin.Screens.tap;
import static standin.StandInRule.await;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.trtc.TRTCCloud;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.avchat.trtc.TrtcChatAct;
import pacs.app.galmenix.com.avchat.trtc.tim.Body;
import pacs.app.galmenix.com.conslulation.video.HHConsVideoDetailAct;
import standin.Accounts;
import standin.Experts;
import standin.Orders;
import standin.StandInRule;
import standin.Video;

/**
 * Video calls: calling from a video order's detail screen, and answering an incoming call, with
 * the TRTC and IM stand-ins; the test plays the far side.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCallTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * sharedInstance returns the process-wide TRTCCloud, so room events raised here reach the room
     * the call screen uses.
     */
    private final TRTCCloud room = TRTCCloud.sharedInstance(app);

    @Before
    public void grantCameraAndSound() {
        // Camera and microphone are granted up front. Every media source reports a 500 ms duration
        // with no preparation delay, so any sound a screen plays can prepare and finish.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    /** The far side's app sends a signal about the order, which the IM stand-in delivers. */
    private static void receive(Accounts.Doctor from, String command, Orders.Order order) {
        // The body carries the command and the order id. setUuid marks the sender, and the
        // message's sender id is the same uuid written as text.
        Body body = new Body(command, order.orderid);
        body.setUuid(from.uuid);
        // The signal is the Gson JSON of the body encoded as UTF-8, sent with a timestamp in
        // seconds.
        byte[] data = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        V2TIMManager.getMessageManager().receiveNewMessage(
                new V2TIMMessage(String.valueOf(from.uuid), System.currentTimeMillis() / 1000, data));
    }

    /**
     * True when the server recorded a signal with this command, about this order, addressed to
     * this doctor's uuid.
     */
    private boolean sent(Accounts.Doctor to, String command, Orders.Order order) {
        for (Video.Signal signal : rule.server.video.signals) {
            if (signal.to == to.uuid && signal.command.equals(command) && signal.orderId.equals(order.orderid)) return true;
        }
        return false;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void expertSetsTheTimeCallsTheDoctorWhoJoinsAndHangsUpWithTheRecordWritten() {
        // rule.login makes the expert the logged-in user; the doctor exists only as an account on
        // the server.
        Accounts.Doctor expert = rule.login("13712200001", "李主任");
        Accounts.Doctor doctor = rule.server.accounts.addDoctor("13712200002", "pw", "王医生");
        Orders.Order order = rule.server.orders.video(doctor, expert, "陈静");
        Video video = rule.server.video;

        HHConsVideoDetailAct detail = detail(HHConsVideoDetailAct.class, order);
        tap(detail, "设置时间");
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker is set to tomorrow, so whatever time is then accepted lies in the
        // future.
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        confirm();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets posted work run before the test waits on the order's time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // order is the server's own object, so provideTime changes once the app has saved the
        // chosen time.
        await(() -> order.provideTime > System.currentTimeMillis());
        tap(detail, "开始视频");

        TrtcChatAct screen = openNext(detail, TrtcChatAct.class);
        // Starting the video sends a call signal to the doctor. Until someone joins, the screen
        // shows the waiting tip.
        await(() -> sent(doctor, "call", order));
        assertEquals("正在等待专家加入视频…", text(screen, R.id.hh_tips));
        // Entering the room under the doctor's uuid makes the screen switch to the in-call layout.
        room.remoteUserEnter(String.valueOf(doctor.uuid));
        await(() -> screen.findViewById(R.id.chating_layout).getVisibility() == View.VISIBLE);
        // The timer must reach two seconds, which shows it counts while the call is on.
        await(() -> text(screen, R.id.time_label).equals("00:02"));
        // Heartbeats are kept per order id and list the doctor ids that sent them; the expert's id
        // must be among them.
        await(() -> video.heartbeats.containsKey(order.orderid) && video.heartbeats.get(order.orderid).contains(expert.doctorid));

        screen.findViewById(R.id.hand_up_btn).performClick();
        await(screen::isFinishing);
        assertEquals("通话已挂断", ShadowToast.getTextOfLatestToast());
        // Hanging up finishes the screen and writes an end record; the join and start records must
        // also be present, and the lock must be released.
        await(() -> video.records(order.orderid).contains("end"));
        assertTrue(video.records(order.orderid).containsAll(List.of("专家进房成功", "start")));
        assertFalse(HHChatLock.Companion.isLock());
    }

    /** The waiting screen the expert's call opens, once it shows who calls. */
    private TrtcChatAct incoming(Accounts.Doctor expert, Orders.Order order) {
        // The call signal starts an activity from the application, so the next started intent is
        // read from the application's shadow.
        receive(expert, "call", order);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        // The ROOM_ID extra must be the room the server assigned to this order.
        assertEquals(rule.server.video.rooms.get(order.orderid), next[0].getStringExtra("ROOM_ID"));
        TrtcChatAct screen = Robolectric.buildActivity(TrtcChatAct.class, next[0]).setup().get();
        // An incoming call shows the calling_bottom layout, and the caller's name must appear in
        // the waiting text.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.calling_bottom).getVisibility());
        await(() -> text(screen, R.id.hh_call_doctor_name).equals("等待 " + expert.name + " 接听"));
        return screen;
    }

    @Test
    public void anIncomingCallFromAnExpertIsRefusedThenAcceptedAndHungUpWithTheExpertTold() {
        Accounts.Doctor doctor = rule.login("13712200003", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13712200004", "pw", "李主任");
        Experts.Dept chest = rule.server.experts.dept("胸外科", "肺癌");
        // The caller is registered as an expert in a department before any call.
        rule.server.experts.expert(expert, chest, chest.deptList.get(0), 300, "normal", "video");
        Orders.Order order = rule.server.orders.video(doctor, expert, "陈静");

        TrtcChatAct refused = incoming(expert, order);
        // Clicking right refuses the call: REJECT_wmp goes to the expert and the screen finishes.
        refused.findViewById(R.id.right).performClick();
        await(() -> sent(expert, "REJECT_wmp", order));
        assertTrue(refused.isFinishing());

        // A second call on the same order opens a fresh screen, and clicking left answers it.
        TrtcChatAct screen = incoming(expert, order);
        screen.findViewById(R.id.left).performClick();
        room.remoteUserEnter(String.valueOf(expert.uuid));
        await(() -> screen.findViewById(R.id.chating_layout).getVisibility() == View.VISIBLE);
        await(() -> rule.server.video.records(order.orderid).contains("王医生 进入了视频会诊"));

        // The expert leaving ends the call from the far side: the screen finishes with the hung-up
        // toast and sends interrupt to the expert.
        room.remoteUserLeave(String.valueOf(expert.uuid));
        await(screen::isFinishing);
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
        await(() -> sent(expert, "interrupt", order));
        // No refusal or interrupt may ever be addressed to the logged-in doctor.
        assertFalse(sent(doctor, "REJECT_wmp", order) || sent(doctor, "interrupt", order));
    }

    @Test
    public void aCallDuringACallIsAnsweredBusyAndTheCallerToldBusyEndsItsCall() {
        Accounts.Doctor me = rule.login("13712200005", "李主任");
        Accounts.Doctor doctor = rule.server.accounts.addDoctor("13712200006", "pw", "王医生");
        Accounts.Doctor other = rule.server.accounts.addDoctor("13712200007", "pw", "赵主任");
        Orders.Order mine = rule.server.orders.video(doctor, me, "陈静");
        // Giving the order a time of now lets the start button go straight to the call, without
        // picking a time.
        mine.provideTime = System.currentTimeMillis();
        // In theirs, the logged-in user is the doctor side and other is the expert.
        Orders.Order theirs = rule.server.orders.video(me, other, "刘芳");

        HHConsVideoDetailAct detail = detail(HHConsVideoDetailAct.class, mine);
        tap(detail, "开始视频");
        TrtcChatAct screen = openNext(detail, TrtcChatAct.class);
        await(() -> sent(doctor, "call", mine));
        // While the outgoing call waits, a call from other about theirs is answered with busy and
        // opens no screen.
        receive(other, "call", theirs);
        await(() -> sent(other, "busy", theirs));
        assertNull(shadowOf(app).getNextStartedActivity());

        // A busy reply from the callee ends the outgoing call with the busy toast and releases the
        // lock.
        receive(doctor, "busy", mine);
        await(screen::isFinishing);
        assertEquals("对方在通话中", ShadowToast.getTextOfLatestToast());
        assertFalse(HHChatLock.Companion.isLock());
    }

    @Test
    public void aFinishedOrderIsRefusedBeforeTheCall() {
        Accounts.Doctor expert = rule.login("13712200008", "李主任");
        Orders.Order order = rule.server.orders.video(rule.server.accounts.addDoctor("13712200009", "pw", "王医生"), expert, "陈静");
        order.provideTime = System.currentTimeMillis();
        // The order has a time but is finished, so starting the video is refused before any call
        // screen opens.
        order.state = Orders.FINISHED;

        HHConsVideoDetailAct detail = detail(HHConsVideoDetailAct.class, order);
        tap(detail, "开始视频");
        // The refusal is an AlertDialog, and its text is read from the platform's
        // android.R.id.message view.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("会诊已结束，不能发起视频", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
