/*
 * Drives the consultation detail screen through its actions other than chatting, checking both the
 * order on the rule's server and what the screen shows afterwards. Each test logs a doctor in
 * through the rule, seeds an order on the rule's server and sets its fields directly, opens the
 * detail with detail(...), then taps menu items and follows the screens they start with openNext
 * and back. Requests run asynchronously, so results are polled with await instead of asserted at
 * once. The server keeps the very order objects the test holds, so fields such as state or
 * orderaskList can be read after the screen acts. Sending text and reading the message list come
 * from HHConsulationReplyTest.
 */
package pacs.app.galmenix.com.conslulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pacs.app.galmenix.com.conslulation.HHConsulationReplyTest.messages;
import static pacs.app.galmenix.com.conslulation.HHConsulationReplyTest.send;
import static standin.Screens.back;
import static standin.Screens.confirm;
import static standin.Screens.detail;
import static standin.Screens.find;
import static standin.Screens.keyboardShown;
import static standin.Screens.menu;
import static standin.Screens.openNext;
import static standin.Screens.pick;
import static standin.Screens.shown;
import static standin.Screens.tap;
import static standin.StandInRule.await;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.evaluation.HHEvaluationAct;
import pacs.app.galmenix.com.conslulation.mdt.HHDiscussAct;
import pacs.app.galmenix.com.conslulation.reply.HHAddDicomAct;
import pacs.app.galmenix.com.conslulation.reply.feedback.HHOrderFeedbackAct;
import pacs.app.galmenix.com.media.image.HHImageBrowser;
import standin.Accounts;
import standin.Orders;
import standin.Replies;
import standin.StandInRule;

/**
 * The detail screen's actions other than chatting: cancelling, accepting a department order,
 * rating, the experts' discussion, feedback, and adding DICOM or reminding the copying nurse.
 */
@RunWith(RobolectricTestRunner.class)
public class HHConsulationActionsTest {
    /**
     * The rule supplies the server, the login and await; JUnit builds a new test instance for each
     * method, so every test starts with its own rule.
     */
    @Rule
    public final StandInRule rule = new StandInRule();

    /**
     * Registers a second doctor with a fixed password who is never logged in, to play the expert
     * or the requester opposite the logged-in doctor.
     */
    private Accounts.Doctor other(String phone, String name) {
        return rule.server.accounts.addDoctor(phone, "pw", name);
    }

    /**
     * Copies only the id and name of an existing doctor into an expert entry, which is enough to
     * list that doctor in an order's expert list.
     */
    private static Orders.Expert expert(Accounts.Doctor doctor) {
        Orders.Expert expert = new Orders.Expert();
        expert.expertid = doctor.doctorid;
        expert.name = doctor.name;
        return expert;
    }

    /**
     * pick(2) on the cancel dialog must leave no dialog showing, while pick(1) chooses a reason
     * and goes on to a confirm step; only that second path cancels the order.
     */
    @Test
    public void cancelSendsTheChosenReasonAndTheBlackRowOnlyCloses() {
        Accounts.Doctor me = rule.login("13720200001", "王医生");
        Orders.Order order = rule.server.orders.add(me, other("13720200002", "李主任"), "张伟");

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        // Before cancelling the requester sees four items; once the order is given up, only the
        // re-launch item is left (checked at the end).
        assertEquals(Arrays.asList("取消会诊", "再次发起", "追问", "编辑"), menu(detail));
        tap(detail, "取消会诊");
        pick(2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(detail, "取消会诊");
        pick(1);
        confirm(); // it was paid: the fee goes back
        // The order state changes only once the app's cancel request has reached the server, so it
        // is polled rather than asserted.
        await(() -> order.state == Orders.GIVEUPCOMPLETE);
        await(() -> messages(detail).contains("会诊已取消，原因：患者病情有变化")
                && menu(detail).equals(Collections.singletonList("再次发起")));
    }

    /**
     * The order has no expert (null) and is of type DEPT, with the logged-in doctor only in its
     * expert list, so the screen offers discuss, reject and accept.
     */
    @Test
    public void departmentDoctorAcceptsTheOrderThenReplies() {
        Accounts.Doctor me = rule.login("13720200011", "李医生");
        Orders.Order order = rule.server.orders.add(other("13720200012", "王医生"), null, "张伟");
        order.orderType = "DEPT";
        order.orderService.expertList.add(expert(me));

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        assertEquals(Arrays.asList("讨论", "拒绝", "接受"), menu(detail));
        tap(detail, "接受");
        // Accepting must both change the state and make the accepting doctor the order's expert.
        await(() -> order.state == Orders.ACCEPTED && me.doctorid.equals(order.expertid));
        await(() -> menu(detail).equals(Arrays.asList("讨论", "拒绝", "回复")));
        tap(detail, "回复");
        send(detail, "同意手术");
        await(() -> order.state == Orders.FINISHED);
        // After the reply the order is finished, the menu is empty and the keyboard is still
        // shown.
        await(() -> keyboardShown(detail) && menu(detail).isEmpty());
    }

    /**
     * answered(...) seeds an order that already carries the expert's reply, so the requester can
     * rate it and, with needDoctorFeedback set, also gets a feedback item.
     */
    @Test
    public void doctorRatesTheExpertAndSendsFeedback() {
        Accounts.Doctor me = rule.login("13720200021", "王医生");
        Orders.Order order = rule.server.orders.answered(me, other("13720200022", "李主任"), "张伟", "考虑良性结节");
        order.orderMessage.needDoctorFeedback = true;

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        assertEquals(Arrays.asList("更多", "反馈"), menu(detail));
        tap(detail, detail.getString(R.string.hh_msg_evaluate_empty));
        HHEvaluationAct rating = openNext(detail, HHEvaluationAct.class);
        RatingBar stars = rating.findViewById(R.id.rating);
        await(() -> { // the tags of a rating show once they have loaded
            // The rating alternates between 4 and 5 on every poll, so each pass changes the value
            // and the screen sees a change at five stars.
            stars.setRating(4);
            stars.setRating(5);
            return find(rating, "分析专业") != null;
        });
        tap(rating, "分析专业");
        tap(rating, "提交");
        back(rating, detail);
        Replies.Rating sent = rule.server.replies.ratings.get(0);
        assertEquals(5, sent.star);
        // Tag ids are 1-based: a sent id of 1 is entry 0 of the server's tag list, and that tag's
        // name must be the one tapped.
        assertEquals("分析专业", rule.server.replies.tags.get(sent.tags.get(0) - 1).name);
        // Once rated, the screen shows the evaluated title instead of the empty-rating text that
        // was tapped.
        shown(detail, detail.getString(R.string.hh_msg_evaluate_title));

        tap(detail, "反馈");
        HHOrderFeedbackAct feedback = openNext(detail, HHOrderFeedbackAct.class);
        ((EditText) ((ViewGroup) feedback.findViewById(R.id.toolbar).getParent()).getChildAt(1)).setText("回复很专业");
        // Menu.FIRST is the item id clicked to submit the feedback.
        shadowOf(feedback).clickMenuItem(Menu.FIRST);
        back(feedback, detail);
        // Index 1 because index 0 is the reply seeded by answered(...).
        assertEquals(Replies.FEEDBACK, order.orderaskList.get(1).status);
        // After feedback the menu shows the closed-order items: re-launch, print report and
        // request invoice.
        await(() -> messages(detail).contains("回复很专业") && menu(detail).equals(Arrays.asList("再次发起", "打印报告", "申请发票")));
    }

    @Test
    public void mdtExpertDiscussesOpensThePictureAndFollowsUp() {
        Accounts.Doctor me = rule.login("13720200031", "李主任");
        Accounts.Doctor colleague = other("13720200032", "赵主任");
        // The logged-in doctor is the expert here, with a colleague added to the expert list and a
        // reply button enabled through showSelfReplyButton.
        Orders.Order order = rule.server.orders.answered(other("13720200033", "王医生"), me, "张伟", "考虑良性结节");
        order.serviceGroupName = "MDT";
        order.orderService.expertList.add(expert(colleague));
        order.orderMessage.showSelfReplyButton = true;
        Orders.Image picture = new Orders.Image();
        picture.imageurl = rule.server.url() + "/upload/download.do?file_key=ct";
        // The colleague's discussion entry has no text, only the picture, whose URL is served by
        // the rule's server.
        rule.server.orders.ask(order, colleague, Orders.DISCUSS, null).caseImageList = Collections.singletonList(picture);

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        assertTrue(messages(detail).contains("团队成员还包括赵主任"));
        assertEquals(Arrays.asList("讨论", "回复"), menu(detail));
        tap(detail, "讨论");
        HHDiscussAct discuss = openNext(detail, HHDiscussAct.class);
        shown(discuss, "赵主任");
        // The picture in the discussion list must open HHImageBrowser.
        discuss.findViewById(R.id.swipeLayout).findViewById(R.id.h_chat_image).performClick();
        assertEquals(HHImageBrowser.class.getName(), shadowOf(discuss).getNextStartedActivity().getComponent().getClassName());
        send(discuss, "同意，建议随访");
        // Two entries: the colleague's seeded one and the one just sent.
        await(() -> order.discussion.size() == 2);

        tap(detail, "回复");
        send(detail, "补充：半年后复查");
        await(() -> order.orderaskList.size() == 2);
        // A second reply from the expert is stored as index 1 with status REPLY_ASK.
        assertEquals(Replies.REPLY_ASK, order.orderaskList.get(1).status);
    }

    @Test
    public void doctorAddsTheDicomFromTheReminder() {
        Accounts.Doctor me = rule.login("13720200041", "王医生");
        Orders.Order order = rule.server.orders.add(me, other("13720200042", "李主任"), "张伟");
        // This status tip makes the detail show its DICOM reminder view, which the test taps and
        // finally waits to see hidden.
        order.orderStatusTips = "未拷片";

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        tap(detail, detail.getString(R.string.hh_notify_dicom));
        HHAddDicomAct adding = openNext(detail, HHAddDicomAct.class);
        tap(adding, adding.getString(R.string.hh_cc_dicom_self));
        shadowOf(adding).clickMenuItem(Menu.FIRST);
        back(adding, detail);
        assertEquals("dicom", order.orderaskList.get(0).contentType);
        // Choosing to upload the DICOM oneself must write dicomUploadChannel "0" into the
        // patient's image JSON; the message prints that JSON if the check fails.
        assertTrue(order.patient.patientimage, order.patient.patientimage.contains("\"dicomUploadChannel\":\"0\""));
        await(() -> !detail.mNotifyView.isShown());
    }

    @Test
    public void doctorWithACopyingNurseRemindsTheNurse() {
        Accounts.Doctor me = rule.login("13720200051", "王医生");
        me.nurseid = "nurse-1";
        // The nurse id is set on the account after login, so the app signs in again to pick it up.
        StandInRule.signInAgain();
        Orders.Order order = rule.server.orders.add(me, other("13720200052", "李主任"), "张伟");
        order.orderStatusTips = "未拷片";
        // With channel "1" and a nurse on the account, the reminder offers to notify the nurse
        // instead of opening the add-DICOM screen.
        order.patient.patientimage = "{\"dicomUploadChannel\":\"1\"}";

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        tap(detail, detail.getString(R.string.hh_notify_dicom_kaopianyuan));
        // The server records the reminder under the order id with the nurse id that was notified.
        await(() -> "nurse-1".equals(rule.server.replies.nurseReminders.get(order.orderid)));
        await(() -> detail.getString(R.string.hh_cd_nurse_notified).equals(ShadowToast.getTextOfLatestToast()));
    }
}
