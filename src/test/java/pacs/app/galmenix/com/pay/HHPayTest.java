/*
 * Drives consultation payment from an order's detail screen against rule.server, then checks both
 * the screens and the server's records. Each test seeds accounts, an order and sometimes a coupon,
 * opens the detail, and follows each started intent screen by screen with next and open. Results
 * that Robolectric does not pass back on its own are handed over by hand. Payment only counts once
 * rule.server.pay.markPaid is called, so every test first shows the app keeping the order unpaid
 * and then shows it paid. The helpers unpaid, coupon, sign and payWith are shared by the tests.
 */
package pacs.app.galmenix.com.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.detail;
import static standin.Screens.deviceApp;
import static standin.Screens.find;
import static standin.Screens.next;
import static standin.Screens.open;
import static standin.Screens.openNext;
import static standin.Screens.shown;
import static standin.Screens.tap;
import static standin.Screens.type;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.coupon.HHCouponListAct;
import pacs.app.galmenix.com.insurance.HHInsuranceAct;
import standin.Accounts;
import standin.Coupons;
import standin.Orders;
import standin.Pay;
import standin.Screens;
import standin.StandInRule;

/**
 * Paying an order from its detail: the pay screen with coupon, phone, signature and protocol, the
 * gateway's ways, the web or outside payment and the status poll; insurance first where the order
 * needs it; the immunohistochemistry fee from the detail's message link; a coupon that leaves
 * nothing to pay.
 */
@RunWith(RobolectricTestRunner.class)
public class HHPayTest {
    /**
     * Supplies rule.server and rule.login, which every test uses to seed accounts, orders and
     * coupons before opening any screen.
     */
    @Rule
    public final StandInRule rule = new StandInRule();

    /**
     * Makes an order owe its whole price: ispay 0, nothing paid, and needPayMoney copied from
     * price. The copy is taken once, so a test that later changes price must set needPayMoney as
     * well, as the full-coupon test does.
     */
    static Orders.Order unpaid(Orders.Order order) {
        order.ispay = 0;
        order.payMoney = 0;
        order.needPayMoney = order.price;
        return order;
    }

    /** A coupon of the doctor's, usable for the next 30 days. */
    Coupons.Coupon coupon(Accounts.Doctor doctor, String title, float fee) {
        // Stored on rule.server so the pay screen's coupon list can offer it; its condition text
        // is what the coupon list later shows under the unusable coupons.
        return rule.server.coupons.add(doctor, title, "会诊订单可用", fee, LocalDate.now(), LocalDate.now().plusDays(30));
    }

    /** The patient signs on the pay screen's pad. */
    static void sign(Activity pay) {
        // One stroke from (20, 20) at time 0 to (90, 40) at time 20. This down and up pair is
        // enough for the pay button to stop asking for a signature, as the first test shows.
        View pad = pay.findViewById(R.id.draw_view);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 40, 0));
    }

    /** Picks a way on the screen's sheet: its position in the gateway's list. */
    static Intent payWith(Activity screen, int way) {
        ViewGroup sheet = screen.findViewById(R.id.bottom);
        // The one-element array lets the lambda hand the found RecyclerView back out, since a
        // lambda can only capture effectively final locals.
        RecyclerView[] ways = new RecyclerView[1];
        // The sheet fills only after the gateway's ways arrive, so its last child and that child's
        // recycler are looked up inside the wait. The wait ends only when exactly two ways are
        // listed.
        await(() -> sheet.getChildCount() > 2
                && (ways[0] = sheet.getChildAt(sheet.getChildCount() - 1).findViewById(R.id.recycler)).getChildCount() == 2);
        // In the tests below, position 0 leads to the in-app web page and position 1 to an outside
        // app; the returned intent is whatever the screen starts next.
        ways[0].getChildAt(way).performClick();
        return next(screen);
    }

    @Test
    public void payingWithACouponAndTheSignatureOnTheWebPageEndsPaidOnceThePayerHasPaid() {
        Accounts.Doctor me = rule.login("13720200001", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13720200002", "pw", "李主任");
        // unpaid makes the full 200 due, which the pay screen shows before a coupon is chosen.
        Orders.Order order = unpaid(rule.server.orders.add(me, expert, "张伟"));
        Coupons.Coupon coupon = coupon(me, "会诊立减券", 30);

        Activity detail = detail(HHConsulationDetailAct.class, order);
        tap(detail, "去支付");
        Intent payIntent = next(detail);
        HHPayAct pay = open(payIntent);
        shown(pay, "¥200.00");
        // Choosing the 30 coupon takes 200 down to 170, shown both as the discount and as the new
        // amount due.
        tap(pay, "优惠券");
        tap(pay, "会诊立减券");
        assertNotNull(find(pay, "已优惠 ¥30.00"));
        assertNotNull(find(pay, "¥170.00"));
        // The phone typed here is written onto the order's patient, which is checked once the
        // trade exists.
        type(pay, "请输入患者手机号", "13912345678");
        View payButton = pay.findViewById(R.id.pay_btn);
        // The pay button stays disabled until the protocol is agreed, even with a coupon and a
        // phone already filled in.
        assertFalse(payButton.isEnabled());
        find(pay, "我已阅读并同意").performClick();
        assertTrue(find(pay, "立即支付").isEnabled());
        // Pressing pay without a signature only raises a toast; the second press, after signing,
        // opens the sheet of ways.
        payButton.performClick();
        assertEquals("请患者签名", ShadowToast.getTextOfLatestToast());
        sign(pay);
        payButton.performClick();

        // Way 0 opens the web page. The trade it created is the newest on the server and must
        // carry the discounted 170 and the chosen coupon.
        Intent web = payWith(pay, 0);
        Pay.Trade trade = rule.server.pay.trades.get(rule.server.pay.trades.size() - 1);
        assertEquals(170, trade.fee, 0);
        assertEquals(coupon, trade.coupon);
        assertEquals("13912345678", order.patient.patientphone);
        // The signature is saved as an address whose file_key value names a media file, and that
        // file must belong to the logged-in doctor.
        assertEquals(me.doctorid, rule.server.media.file(order.signiture.split("file_key=")[1]).doctorid);
        // The web page is built by hand from the started intent. The address it loads carries the
        // trade's pay_no, and the order is still unpaid at this point.
        HHWebPayAct page = Robolectric.buildActivity(HHWebPayAct.class, web).setup().get();
        WebView view = page.findViewById(R.id.webView);
        assertTrue(shadowOf(view).getLastLoadedUrl().contains("pay_no=" + trade.payNo));
        assertEquals(0, order.ispay);
        // A quit address that does not end in success cancels the payment.
        HHWebPayAct left = Robolectric.buildActivity(HHWebPayAct.class, web).setup().get();
        // A second page is built from the same intent for the cancel path, so the first page stays
        // open for the success path.
        WebView leftView = left.findViewById(R.id.webView);
        shadowOf(leftView).getWebViewClient().shouldOverrideUrlLoading(leftView, "quit://pay/cancel");
        assertTrue(left.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(left).getResultCode());

        // The server marks the order paid before the page reports success, so the pay screen can
        // finish with the success toast once it gets RESULT_OK.
        rule.server.pay.markPaid(order.orderid);
        // The cashier page ends by going to its quit address.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "quit://pay/success");
        assertTrue(page.isFinishing());
        // Robolectric does not pass results between these activities on its own. The page's
        // RESULT_OK is handed to the pay screen here, and later the pay screen's result is handed
        // to the detail.
        shadowOf(pay).receiveResult(web, Activity.RESULT_OK, null);
        await(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        shadowOf(detail).receiveResult(payIntent, Activity.RESULT_OK, null);
        // The refreshed detail offers cancelling the consultation instead of paying.
        await(() -> find(detail, "取消会诊") != null && find(detail, "去支付") == null);

        // My coupons lists it among the ones that cannot be used.
        HHCouponListAct coupons = Screens.openNext(Screens.fromMeTab("我的优惠券"), HHCouponListAct.class);
        // The used coupon moves to the unusable list. The text match checks its amount, title,
        // condition and state in the order they are displayed.
        shown(coupons, "不可用的优惠券");
        assertTrue(Screens.text(coupons.getWindow().getDecorView()).contains("不可用的优惠券\n30.0\n会诊立减券\n使用条件：会诊订单可用\n不可使用"));
    }

    @Test
    public void anOrderTheCouponPaysInFullIsPaidOnlyOnceTheServerSaysSo() {
        Accounts.Doctor me = rule.login("13720200007", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13720200008", "pw", "李主任");
        Orders.Order order = unpaid(rule.server.orders.add(me, expert, "周敏"));
        // Both fields are set because unpaid copied the old price. A 50 coupon on a 40 order
        // leaves ¥0.00 due, not a negative amount.
        order.price = order.needPayMoney = 40;
        order.patient.patientphone = "13900000002";
        coupon(me, "会诊全免券", 50);

        Activity detail = detail(HHConsulationDetailAct.class, order);
        tap(detail, "去支付");
        HHPayAct pay = open(next(detail));
        shown(pay, "¥40.00");
        tap(pay, "优惠券");
        tap(pay, "会诊全免券");
        assertNotNull(find(pay, "¥0.00"));
        find(pay, "我已阅读并同意").performClick();
        sign(pay);
        pay.findViewById(R.id.pay_btn).performClick();

        // Nothing is left to pay, so no way is offered: the app asks the server, which holds the order unpaid.
        await(() -> !rule.server.pay.trades.isEmpty() && rule.server.pay.trades.get(0).statusChecks > 0);
        // Letting 200 ms of main-looper time pass gives the screen time to act on the unpaid
        // answer. It must still be open, with no success toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The trade was created for 0.
        assertEquals(0, rule.server.pay.trades.get(0).fee, 0);
        assertFalse(pay.isFinishing());
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));

        // Once the server holds the order paid, a later status check finishes the screen and the
        // order reads ispay 1.
        rule.server.pay.markPaid(order.orderid);
        await(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, order.ispay);
    }

    @Test
    public void theImmunohistochemistryFeePaidInAnotherAppStaysUnpaidUntilThePayerPays() {
        Accounts.Doctor me = rule.login("13720200003", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13720200004", "pw", "李主任");
        // This order is not passed through unpaid. It keeps its own paid state, and only the 80
        // set below is owed for the immunohistochemistry fee.
        Orders.Order order = rule.server.orders.add(me, expert, "刘芳");
        order.state = Orders.ACCEPTED;
        order.patient.patientphone = "13900000000";
        order.needPayMoney = 80;
        // An expert reply with contentType immuno is what the detail turns into the link notice
        // clicked below.
        rule.server.orders.ask(order, expert, Orders.REPLY, "建议加做免疫组化").contentType = "immuno";

        Activity detail = detail(HHConsulationDetailAct.class, order);
        // The notice view exists only after the detail has loaded the order's messages, so the
        // test waits for it before clicking.
        await(() -> detail.findViewById(R.id.h_link_notice_text) != null);
        detail.findViewById(R.id.h_link_notice_text).performClick();
        ActivityController<HHImmundPayAct> screen = Robolectric.buildActivity(HHImmundPayAct.class, next(detail)).setup();
        HHImmundPayAct immund = screen.get();
        TextView price = immund.findViewById(R.id.price);
        // The price arrives from the server, so the test waits for the text instead of reading it
        // at once.
        await(() -> price.getText().toString().equals("¥80.00"));
        immund.findViewById(R.id.pay_btn).performClick();

        // Registering an http viewer makes way 1 leave for another app. The returned intent is
        // that ACTION_VIEW, with the trade's pay_no in its data.
        IntentFilter browser = new IntentFilter(Intent.ACTION_VIEW);
        browser.addDataScheme("http");
        deviceApp(browser);
        Intent outside = payWith(immund, 1);
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        Pay.Trade trade = rule.server.pay.trades.get(rule.server.pay.trades.size() - 1);
        // No phone is typed on this screen; the trade's order carries the phone set on the patient
        // above.
        assertEquals("13900000000", trade.order.patient.patientphone);
        assertTrue(outside.getDataString().contains("pay_no=" + trade.payNo));
        // Back from the other app without having paid: the poll finds the order unpaid.
        screen.pause().resume();
        // Resuming the screen starts a status check. After that check and 200 ms more, the screen
        // stays open and the 80 is still owed.
        await(() -> trade.statusChecks > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(immund.isFinishing());
        assertEquals(80, order.needPayMoney, 0);

        rule.server.pay.markPaid(order.orderid);
        // After markPaid, the poll finishes the screen. The 80 leaves needPayMoney, which ends at
        // 0, and payMoney ends at 280.
        await(immund::isFinishing);
        assertEquals(0, order.needPayMoney, 0);
        assertEquals(280, order.payMoney, 0);
    }

    @Test
    public void anOrderThatNeedsInsuranceAsksForItOnceThenGoesStraightToPay() {
        Accounts.Doctor me = rule.login("13720200005", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13720200006", "pw", "李主任");
        Orders.Order order = unpaid(rule.server.orders.add(me, expert, "陈静"));
        // needInsuranceInfo sends the pay button to the insurance form instead of the pay screen.
        order.needInsuranceInfo = true;
        order.patient.patientphone = "13900000001";

        Activity detail = detail(HHConsulationDetailAct.class, order);
        tap(detail, "去支付");
        Activity insurance = openNext(detail, HHInsuranceAct.class);
        // Choosing insurance brings up the name, ID number and surgery date fields that are filled
        // in below.
        tap(insurance, "需要保险");
        type(insurance, "请填写被保险人姓名", "陈静");
        type(insurance, "请填写身份证号", "110101198001010020");
        tap(insurance, "请选择手术日期");
        // The date is set directly on the picker dialog, seven days ahead, and then confirmed.
        // Calendar months are 0-based, which is what DatePickerDialog.updateDate expects.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 7);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        confirm();
        tap(insurance, "下一步");
        // The form's next intent is the pay screen for this order's id. The form has also written
        // the name, ID number and date onto the order, with the date in yyyy-MM-dd form.
        Intent pay = next(insurance);
        assertEquals(HHPayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(order.orderid, pay.getStringExtra("orderId"));
        assertEquals("陈静", order.feidaoName);
        assertEquals("110101198001010020", order.patient.patientCardId);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()), order.feidaoTime);

        // With its insurance data complete, the order goes to the pay screen at once.
        Activity again = detail(HHConsulationDetailAct.class, order);
        tap(again, "去支付");
        Intent paying = next(again);
        assertEquals(HHPayAct.class.getName(), paying.getComponent().getClassName());
        // The direct path carries no serializable hh_order_model extra.
        assertNull(paying.getSerializableExtra("hh_order_model"));
    }
}
