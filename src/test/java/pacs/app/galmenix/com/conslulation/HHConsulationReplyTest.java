/*
 * Drives the consultation detail screen the way a user would: typing into the chat keyboard and
 * pressing send, tapping menu entries, or handing back activity results. Each test logs in through
 * the rule, seeds an order on the rule's server and opens it with Screens.detail. Sending is
 * asynchronous, so after each action the test polls with await until the server-side order or the
 * screen's message list shows the change. When a test changes the order directly on the server, it
 * calls onRefresh or hands back a result so that the screen reloads. messages and unsent read the
 * rows of the detail's RecyclerView adapter, and scanned repeats what the scanner does with the
 * text it read.
 */
package pacs.app.galmenix.com.conslulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.detail;
import static standin.Screens.find;
import static standin.Screens.keyboardShown;
import static standin.Screens.menu;
import static standin.Screens.pick;
import static standin.Screens.tap;
import static standin.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.message.HHMessageAdapter;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHNetStatus;
import pacs.app.galmenix.com.qr.HHScanAct;
import pacs.app.galmenix.com.qr.HHScanParam;
import pacs.app.galmenix.com.qr.dataController.HHScanDataController;
import standin.Accounts;
import standin.Orders;
import standin.Replies;
import standin.Screens;
import standin.StandInRule;

/**
 * Messages on a consultation's detail screen, sent through the chat keyboard to the stand-in
 * server: the requesting doctor's asks and supplements, the expert's replies; and the computer
 * reply and print that a QR scan starts.
 */
@RunWith(RobolectricTestRunner.class)
public class HHConsulationReplyTest {
    /**
     * A new rule for each test supplies login, the server object and the await polling that every
     * step below depends on.
     */
    @Rule
    public final StandInRule rule = new StandInRule();

    /** The texts of the detail's messages, as the list shows them. */
    static List<String> messages(HHMessageAct screen) {
        // Collects texts in adapter order, so a test can check that a message appears without
        // knowing its position.
        List<String> texts = new ArrayList<>();
        // The recycler sits inside swipeLayout, so the detail must already be laid out when this
        // is called.
        RecyclerView list = screen.findViewById(R.id.swipeLayout).findViewById(R.id.recycler);
        for (HHMessageMultiEntity entity : ((HHMessageAdapter) list.getAdapter()).getData()) {
            // Entries without a model or without mContent are skipped rather than added as null.
            if (entity.getModel() != null && entity.getModel().mContent != null) texts.add(entity.getModel().mContent);
        }
        return texts;
    }

    /** Types the text into the chat keyboard and sends it. */
    static void send(HHMessageAct screen, String text) {
        // Writes straight into the keyboard's EditText, so the keyboard must be the detail's
        // current input for the send to go anywhere.
        screen.mKeyBoard.getEtChat().setText(text);
        screen.mKeyBoard.getBtnSend().performClick();
    }

    /**
     * Puts the given text into a file in the app's cache directory. A later download is compared
     * with this same text, e.g. "amr" for the voice clip.
     */
    static File file(String name, String content) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    @Test
    public void doctorAsksWithTextAndPictureSupplementsWhenTheExpertAsksThenAsksByVoice() throws IOException {
        // The logged-in account is the requesting doctor; the expert exists only on the server,
        // and that account is used to post its asks.
        Accounts.Doctor me = rule.login("13720100001", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13720100002", "pw", "李主任");
        Orders.Order order = rule.server.orders.add(me, expert, "张伟");
        // ACCEPTED is set before the screen opens, so the detail starts with the ask keyboard
        // shown.
        order.state = Orders.ACCEPTED;

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        assertTrue(keyboardShown(detail));
        send(detail, "结节边界清楚吗？");
        // The ask reaches the server asynchronously; its first entry must carry status ASK and the
        // typed text.
        await(() -> order.orderaskList.size() == 1);
        assertEquals(Orders.ASK, order.orderaskList.get(0).status);
        assertEquals("结节边界清楚吗？", order.orderaskList.get(0).comments);

        // Registers a device app that answers GET_CONTENT with CATEGORY_OPENABLE, so the photos
        // function has a picker it can start.
        IntentFilter album = IntentFilter.create(Intent.ACTION_GET_CONTENT, "*/*");
        album.addCategory(Intent.CATEGORY_OPENABLE);
        Screens.deviceApp(album);
        detail.findViewById(R.id.btn_multimedia).performClick();
        tap(detail, detail.getString(R.string.hh_detail_func_photos));
        Intent picker = shadowOf(detail).getNextStartedActivityForResult().intent;
        // Returns the picker's result carrying the file's uri; the screen then uploads the picture
        // as a second ask.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("ct.jpg", "jpeg"))));
        // Waits for the image list as well as the entry, because the entry can be counted before
        // its pictures are filled in.
        await(() -> order.orderaskList.size() == 2 && order.orderaskList.get(1).caseImageList != null);
        assertTrue(downloaded(order.orderaskList.get(1).caseImageList.get(0).imageurl).length() > 0);

        // The expert's request is added only on the server. The screen does not learn of it until
        // onRefresh reloads the order.
        rule.server.orders.ask(order, expert, Replies.NEED_MORE, "请补充增强CT");
        order.state = Orders.ADDSUPPLEMENT;
        detail.onRefresh();
        await(() -> messages(detail).contains("请补充增强CT"));
        send(detail, "已补充增强CT报告");
        await(() -> order.state == Orders.ACCEPTED);
        // Index 3 is the supplement, after the text ask, the picture ask and the expert's
        // NEED_MORE request. The server moves the state back to ACCEPTED when the supplement
        // arrives.
        assertEquals(Replies.SUPPLEMENT, order.orderaskList.get(3).status);
        // After the reload, the message factory is back to DAsk, so the next send is an ordinary
        // ask again.
        await(() -> detail.mMessageFactory.getmMessageType() == HHReplyType.DAsk); // reloaded: asking again

        // The recorder hands over its clip; the player reads its length, as on a device.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Calls the keyboard's record listener directly with a clip path. The media info provider
        // above gives the clip a length of 3000 ms.
        detail.mKeyBoard.mRecordListener.onFinish(file("voice.amr", "amr").getPath());
        // The voice ask is the fifth entry (index 4), and its sound address arrives with it.
        await(() -> order.orderaskList.size() == 5 && order.orderaskList.get(4).contentSound != null);
        assertEquals("amr", downloaded(order.orderaskList.get(4).contentSound));
        // Every row of the detail's own messages must end as success; a row still sending or
        // failed keeps the count above zero.
        await(() -> unsent(detail) == 0);
    }

    /** What the stand-in serves at a message's file address. */
    private String downloaded(String address) {
        // The address must point at the server's download path. The key is everything after the
        // first '=', so ".../upload/download.do?file_key=media/a" reads the media key "media/a".
        assertTrue(address, address.startsWith(rule.server.url() + "/upload/download.do?file_key="));
        return new String(rule.server.media.file(address.substring(address.indexOf('=') + 1)).bytes);
    }

    /** Rows of the detail's own messages still marked sending (a spinner) or failed. */
    static long unsent(HHMessageAct screen) {
        // Rows without a model are ignored. Any other row whose mNetStatus is not success counts
        // as unsent.
        RecyclerView list = screen.findViewById(R.id.swipeLayout).findViewById(R.id.recycler);
        return ((HHMessageAdapter) list.getAdapter()).getData().stream()
                .filter(entity -> entity.getModel() != null && entity.getModel().mNetStatus != HHNetStatus.success).count();
    }

    @Test
    public void twoMessagesSentOneAfterTheOtherAreBothMarkedSent() {
        // Two sends in a row with no wait between them: both asks must reach the server, and both
        // rows must turn to success rather than only the later one.
        Accounts.Doctor me = rule.login("13720100051", "王医生");
        Orders.Order order = rule.server.orders.add(me, rule.server.accounts.addDoctor("13720100052", "pw", "李主任"), "张伟");
        order.state = Orders.ACCEPTED;

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        send(detail, "第一条");
        send(detail, "第二条");
        await(() -> order.orderaskList.size() == 2);
        await(() -> unsent(detail) == 0);
    }

    @Test
    public void expertAsksForMaterialRepliesOnThePhoneAndEndsTheDoctorsAsking() {
        // Here the logged-in account is the order's expert; the requesting doctor is created only
        // on the server.
        Accounts.Doctor me = rule.login("13720100011", "李主任");
        Accounts.Doctor doctor = rule.server.accounts.addDoctor("13720100012", "pw", "王医生");
        Orders.Order order = rule.server.orders.add(doctor, me, "张伟");
        // replyShowNeedMoreButton makes the supplement-request entry appear in the menu checked
        // below.
        order.orderMessage.replyShowNeedMoreButton = true;
        order.isask = 1;

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        assertEquals(Arrays.asList("拒绝", "邀请专家", "补充资料", "回复"), menu(detail));
        // Choosing this entry makes the next send a NEED_MORE message, which moves the order to
        // ADDSUPPLEMENT.
        tap(detail, "补充资料");
        send(detail, "请补充增强CT");
        await(() -> order.state == Orders.ADDSUPPLEMENT);
        assertEquals(Replies.NEED_MORE, order.orderaskList.get(0).status);

        // The menu is empty while the screen reloads, so the test waits for the reply entry before
        // tapping it.
        await(() -> menu(detail).contains("回复")); // reloaded
        tap(detail, "回复");
        // pick(0) answers on the phone. The computer-reply test picks index 1, which starts the
        // scanner instead.
        pick(0);
        send(detail, "考虑良性结节，三个月后复查");
        // Once the reply is sent, the order counts as finished; the keyboard stays for later asks
        // and the menu empties.
        await(() -> detail.mViewModel.isFinished() && keyboardShown(detail) && menu(detail).isEmpty());

        // The doctor asks again on the finished order.
        rule.server.orders.ask(order, doctor, Orders.ASK, "需要手术吗？");
        // askButtion is what offers the close function in the multimedia panel after the doctor's
        // new ask.
        order.orderMessage.askButtion = true;
        detail.onRefresh();
        await(() -> messages(detail).contains("需要手术吗？"));
        detail.findViewById(R.id.btn_multimedia).performClick();
        tap(detail, detail.getString(R.string.hh_detail_func_close));
        // Closing asks for confirmation first; isask becomes 0 only after confirm, and then the
        // close entry is gone.
        confirm();
        await(() -> order.isask == 0);
        await(() -> find(detail, detail.getString(R.string.hh_detail_func_close)) == null);
    }

    @Test
    public void theDoctorAsksOnAConfirmedOrderAsOnAFinishedOneUntilFeedbackIsDue() {
        Accounts.Doctor me = rule.login("13720100031", "王医生");
        Orders.Order order = rule.server.orders.answered(me, rule.server.accounts.addDoctor("13720100032", "pw", "李主任"), "张伟", "考虑良性结节");
        // A CONFIRM order with isask=1 must behave like a finished one: keyboard shown and no
        // menu.
        order.state = Orders.CONFIRM;
        order.isask = 1;

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        await(() -> keyboardShown(detail) && menu(detail).isEmpty());
        // Once feedback is due, the keyboard is hidden and the three-entry menu takes its place
        // after the reload.
        order.orderMessage.needDoctorFeedback = true;
        detail.onRefresh();
        await(() -> !keyboardShown(detail) && menu(detail).equals(Arrays.asList("更多", "反馈", "追问")));
    }

    @Test
    public void expertRefusesWithTheReasonTyped() {
        Accounts.Doctor me = rule.login("13720100021", "李主任");
        Orders.Order order = rule.server.orders.add(rule.server.accounts.addDoctor("13720100022", "pw", "王医生"), me, "张伟");

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        // Refusing asks for confirmation first. The text sent afterwards becomes the reason in the
        // first entry's comments, and the state becomes REJECTED.
        tap(detail, "拒绝");
        confirm();
        send(detail, "非本专业范围");
        await(() -> order.state == Replies.REJECTED);
        assertEquals("非本专业范围", order.orderaskList.get(0).comments);
        await(() -> messages(detail).contains("非本专业范围") && menu(detail).isEmpty() && !keyboardShown(detail));
    }

    /** What the scanner does with the text it read: sends it with the order, as HHScanAct does. */
    static void scanned(Activity screen, Intent scan, String text) {
        // A one-element array lets the callback lambda store its outcome for the await below.
        String[] result = new String[1];
        // The scan intent carries the HHScanParam that the detail put under "hh_scan_param"; it
        // ties the scanned page to this order.
        HHScanParam param = (HHScanParam) scan.getSerializableExtra("hh_scan_param");
        // Success is recorded as "ok" and failure as the callback's message, so a failed scan
        // shows its reason in the assertion.
        new HHScanDataController(screen, param).dealQrStr(text, (ok, msg) -> result[0] = ok ? "ok" : msg);
        await(() -> result[0] != null);
        assertEquals("ok", result[0]);
    }

    @Test
    public void expertRepliesOnTheComputerAfterTheScanAndTheOrderReloads() {
        Accounts.Doctor me = rule.login("13720100031", "李主任");
        Orders.Order order = rule.server.orders.add(rule.server.accounts.addDoctor("13720100032", "pw", "王医生"), me, "张伟");

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        tap(detail, "回复");
        // Choosing the second reply option starts HHScanAct for a result instead of opening the
        // keyboard.
        pick(1);
        ShadowActivity.IntentForResult scan = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(HHScanAct.class.getName(), scan.intent.getComponent().getClassName());
        String page = rule.server.scans.openPage();
        scanned(detail, scan.intent, page);
        // The reply is posted for the scanned page. Returning RESULT_OK with no data is what makes
        // the detail reload and show it.
        rule.server.scans.pcReply(page, "考虑良性结节");
        shadowOf(detail).receiveResult(scan.intent, Activity.RESULT_OK, null);
        await(() -> messages(detail).contains("考虑良性结节") && keyboardShown(detail));
    }

    @Test
    public void doctorPrintsTheAnsweredOrderThroughTheScanAndTheOrderReloads() {
        Accounts.Doctor me = rule.login("13720100041", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13720100042", "pw", "李主任");
        Orders.Order order = rule.server.orders.answered(me, expert, "张伟", "考虑良性结节");

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        // An answered order opens with a three-entry menu, in this order; the print entry starts
        // the scanner.
        assertEquals(Arrays.asList("再次发起", "打印报告", "申请发票"), menu(detail));
        tap(detail, "打印报告");
        ShadowActivity.IntentForResult scan = shadowOf(detail).getNextStartedActivityForResult();
        String page = rule.server.scans.openPage();
        scanned(detail, scan.intent, page);
        // The scan binds the page to this order's id with the use "print".
        assertEquals(order.orderid + " print", rule.server.scans.pages.get(page).orderId + " " + rule.server.scans.pages.get(page).use);
        // This message is added after the scan, so it only appears after the scanner's result
        // reloads the order.
        rule.server.orders.ask(order, expert, Replies.REPLY_ASK, "补充：无需手术");
        shadowOf(detail).receiveResult(scan.intent, Activity.RESULT_OK, null);
        await(() -> messages(detail).contains("补充：无需手术"));
    }
}
