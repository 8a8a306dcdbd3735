/*
 * Checks how an invoice is requested for an answered order. The first test checks that the
 * detail's action opens the browser on the order's invoice page with its title. The second starts
 * the invoice form directly with a patient and an order id. It submits once with no address, which
 * is rejected, then fills the address and checks what the server stored. Each test signs in a
 * different doctor, so their orders do not mix.
 */
package pacs.app.galmenix.com.conslulation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.Screens.detail;
import static standin.Screens.menu;
import static standin.Screens.next;
import static standin.Screens.tap;
import static standin.Screens.views;
import static standin.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import pacs.app.galmenix.com.browser.HHBrowserAct;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import standin.Accounts;
import standin.OrderServices;
import standin.Orders;
import standin.StandInRule;

/**
 * The invoice of a finished order: the detail's action and the invoice form.
 */
@RunWith(RobolectricTestRunner.class)
public class HHReceiptActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    @Test
    public void detailsInvoiceActionOpensTheInvoicePageOfTheOrder() {
        Accounts.Doctor me = rule.login("13710500001", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710500002", "pw", "李主任");
        Orders.Order order = rule.server.orders.answered(me, expert, "刘芳", "建议三个月后复查");

        HHConsulationDetailAct<?> detail = detail(HHConsulationDetailAct.class, order);
        // An answered order's detail offers re-sending, printing the report and applying for an
        // invoice, in that order.
        assertEquals(Arrays.asList("再次发起", "打印报告", "申请发票"), menu(detail));
        tap(detail, "申请发票");
        Intent page = next(detail);
        assertEquals(HHBrowserAct.class.getName(), page.getComponent().getClassName());
        // The page's url must end with "/order/invoice/" followed by the order id; the prefix is
        // not checked.
        assertTrue(page.getStringExtra("url").endsWith("/order/invoice/" + order.orderid));
        assertEquals("申请发票", page.getStringExtra("title"));
    }

    @Test
    public void invoiceFormPostsTheAddressWithThePatientAsReceiver() {
        Accounts.Doctor me = rule.login("13710500003", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710500004", "pw", "李主任");
        Orders.Order order = rule.server.orders.answered(me, expert, "刘芳", "建议三个月后复查");
        HHPatientModel patient = new HHPatientModel();
        patient.patientname = "刘芳";
        patient.patientphone = "13900000000";
        // The form is started without the detail, so its only inputs are the patient model and the
        // order id extras.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HHReceiptAct.class)
                .putExtra("patient", patient).putExtra("orderId", order.orderid);

        Activity form = Robolectric.buildActivity(HHReceiptAct.class, start).setup().get();
        // The fields come back in layout order; index 3 is the one the address goes into.
        List<EditText> fields = views(form.findViewById(android.R.id.content), EditText.class);
        Button submit = views(form.findViewById(android.R.id.content), Button.class).get(0);
        // An empty address is rejected with a toast, and nothing reaches the server, as the null
        // check shows.
        submit.performClick();
        assertEquals("请填写发票邮寄地址", ShadowToast.getTextOfLatestToast());
        assertNull(rule.server.orderServices.invoices.get(order.orderid));

        fields.get(3).setText("北京市朝阳区建国路 1 号");
        submit.performClick();
        // The form finishes only after the server accepts the request, so the toast and the stored
        // invoice are read after this wait.
        await(form::isFinishing);
        assertEquals("发票申请已提交", ShadowToast.getTextOfLatestToast());
        OrderServices.Invoice invoice = rule.server.orderServices.invoices.get(order.orderid);
        // The invoice title is "个人" and the receiver's name and phone are taken from the patient
        // extras, not typed.
        assertEquals(Arrays.asList("个人", "刘芳", "13900000000", "北京市朝阳区建国路 1 号"),
                Arrays.asList(invoice.title, invoice.username, invoice.phonenum, invoice.address));
    }
}
