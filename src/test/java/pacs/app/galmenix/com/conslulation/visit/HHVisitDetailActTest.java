/*
 * Checks the visit order's detail as seen by its expert. The visit is confirmed on HHConfirmAct,
 * opened from the detail's action. The form rejects an empty submit, then takes the way, a note
 * and a date from the picker. The test checks the arrangement stored on the order, then hands the
 * form's result back to the detail. The detail must show the arrangement, open its chat bar and
 * drop its actions.
 */
package pacs.app.galmenix.com.conslulation.visit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.detail;
import static standin.Screens.keyboardShown;
import static standin.Screens.menu;
import static standin.Screens.next;
import static standin.Screens.open;
import static standin.Screens.tap;
import static standin.Screens.texts;
import static standin.Screens.views;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.Accounts;
import standin.Orders;
import standin.StandInRule;

/**
 * A visit (feidao) order seen by its expert: confirming the arrangement on HHConfirmAct.
 */
@RunWith(RobolectricTestRunner.class)
public class HHVisitDetailActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    @Test
    public void expertConfirmsTheVisitAndThenWritesThroughTheKeyboard() {
        Accounts.Doctor me = rule.login("13710200001", "李主任");
        Accounts.Doctor doctor = rule.server.accounts.addDoctor("13710200002", "pw", "王医生");
        Orders.Order order = rule.server.orders.visit(doctor, me, "张伟");

        HHVisitDetailAct detail = detail(HHVisitDetailAct.class, order);
        // Before confirmation, the expert can add information or confirm the visit, and the chat
        // bar is hidden.
        assertEquals(Arrays.asList("补充信息", "确认就诊"), menu(detail));
        assertFalse(keyboardShown(detail));
        tap(detail, "确认就诊");
        // The intent is kept so the form's result can later be delivered against it.
        Intent confirm = next(detail);
        HHConfirmAct form = open(confirm);
        View root = form.findViewById(android.R.id.content);
        Button submit = views(root, Button.class).get(0);
        submit.performClick();
        // The visit way is checked first, so an empty form names that field.
        assertEquals("请填写就诊方式", ShadowToast.getTextOfLatestToast());

        List<EditText> fields = views(root, EditText.class);
        // Field 0 is the visit way and field 2 the note; field 1 is left empty and does not block
        // submission.
        fields.get(0).setText("门诊手术");
        fields.get(2).setText("术前禁食");
        tap(form, "请选择就诊时间");
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so month 2 is March and the stored date reads
        // 2030-03-05.
        picker.updateDate(2030, 2, 5);
        confirm();
        submit.performClick();
        await(form::isFinishing);
        Orders.Ask arrangement = order.orderaskList.get(order.orderaskList.size() - 1);
        // The arrangement is written as date, then way, then the note, joined by commas.
        assertEquals("就诊时间：2030-03-05，就诊方式：门诊手术，术前禁食", arrangement.comments);
        assertEquals(Orders.ACCEPTED, order.state);

        // The two activities were built separately, so the form's result intent is passed to the
        // detail by hand; the detail reloads only then.
        shadowOf(detail).receiveResult(confirm, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        await(() -> texts(detail.findViewById(android.R.id.content)).contains(arrangement.comments));
        assertTrue(keyboardShown(detail));
        assertTrue(menu(detail).isEmpty());
    }
}
