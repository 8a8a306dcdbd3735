/*
 * Checks how the expert handles an intraoperative (shuzhong) case from its detail screen. The
 * @Before step signs in the expert and adds the requesting doctor, so each test only seeds its own
 * order. One test accepts the case and checks the dialog, the server state and the reduced menu.
 * The other refuses it and sends a reason through the chat bar, then checks the stored message and
 * the reload.
 */
package pacs.app.galmenix.com.conslulation.shuzhong;

import static org.junit.Assert.assertEquals;
import static standin.Screens.confirm;
import static standin.Screens.detail;
import static standin.Screens.menu;
import static standin.Screens.tap;
import static standin.Screens.texts;
import static standin.StandInRule.await;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.message.widget.HHMessageKeyboard;
import standin.Accounts;
import standin.Orders;
import standin.StandInRule;

/**
 * A shuzhong case seen by its expert: accepting it, or refusing it with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ShuzhongDetaiActTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    /**
     * me is the signed-in expert and doctor the requester; both are set anew before each test.
     */
    private Accounts.Doctor me, doctor;

    @Before
    public void expertWithARequestingDoctor() {
        me = rule.login("13710300001", "李主任");
        doctor = rule.server.accounts.addDoctor("13710300002", "pw", "王医生");
    }

    @Test
    public void expertAcceptsTheCase() {
        Orders.Order accepted = rule.server.orders.shuzhong(doctor, me, "陈静");

        ShuzhongDetaiAct detail = detail(ShuzhongDetaiAct.class, accepted);
        // A pending case offers refuse and accept only.
        assertEquals(Arrays.asList("拒绝", "接受"), menu(detail));
        tap(detail, "接受");
        // The dialog appears only once the server has answered the accept, so the test waits for
        // it.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("已接受术中会诊，请在预计时间保持在线。", message.getText().toString());
        assertEquals(Orders.ACCEPTED, accepted.state);
        // Once accepted, the only action left is to reply.
        assertEquals(Arrays.asList("回复"), menu(detail));
    }

    @Test
    public void expertRefusesTheCaseWithAReason() {
        Orders.Order refused = rule.server.orders.shuzhong(doctor, me, "赵磊");
        ShuzhongDetaiAct detail = detail(ShuzhongDetaiAct.class, refused);
        tap(detail, "拒绝");
        // Confirming the refusal does not end it; the reason must still be typed into the chat bar
        // and sent.
        confirm();
        HHMessageKeyboard keyboard = detail.findViewById(R.id.keyboard_bar);
        keyboard.getEtChat().setText("术中时间冲突，无法参加");
        keyboard.getBtnSend().performClick();
        // The refusal completes only after the reason is sent; the order then has state 3, and the
        // reason is its first ask with status 202.
        await(() -> refused.state == 3);
        Orders.Ask reason = refused.orderaskList.get(0);
        assertEquals(202, reason.status);
        assertEquals("术中时间冲突，无法参加", reason.comments);
        await(() -> texts(detail.findViewById(android.R.id.content)).contains("术中时间冲突，无法参加"));
        await(() -> menu(detail).contains("回复")); // reloaded
    }
}
