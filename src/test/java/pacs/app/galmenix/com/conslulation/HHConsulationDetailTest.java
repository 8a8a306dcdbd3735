/*
 * Opens consultations from the task list and checks which detail activity each kind of order leads
 * to, with the extras it is started with, then what that screen shows and where its header entries
 * lead. Orders are seeded on the rule's server with their fields set directly, the main activity
 * is built, and open(...) clicks the patient's row, checks the intent HHMainAct started and builds
 * the expected activity from that same intent. The tall screen qualifier lets every row and header
 * entry be laid out, so that find and tap can reach them. Tests that must open a second detail or
 * call into the screen use the controller or the activity that open returns.
 */
package pacs.app.galmenix.com.conslulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.Screens.find;
import static standin.Screens.fragment;
import static standin.Screens.menu;
import static standin.Screens.next;
import static standin.Screens.row;
import static standin.Screens.shown;
import static standin.Screens.tap;
import static standin.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.shuzhong.ShuzhongDetaiAct;
import pacs.app.galmenix.com.conslulation.video.HHConsVideoDetailAct;
import pacs.app.galmenix.com.conslulation.visit.HHVisitDetailAct;
import pacs.app.galmenix.com.dicom.HHDicomHomeAct;
import pacs.app.galmenix.com.insurance.HHInsuranceAct;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.media.image.HHImageBrowser;
import pacs.app.galmenix.com.pathology.HHPathologyConstants;
import pacs.app.galmenix.com.pathology.HHPathologyHomeAct;
import pacs.app.galmenix.com.pay.HHPayAct;
import standin.Accounts;
import standin.Orders;
import standin.StandInRule;

/**
 * Reading a consultation: the detail screen the task list opens for each kind of order, its
 * header, messages and menu, and the screens its header hands over to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HHConsulationDetailTest {
    /**
     * The rule supplies the logged-in doctor, the server and await, and is new for each test.
     */
    @Rule
    public final StandInRule rule = new StandInRule();

    /**
     * Full and small URL both point at the server's download path for the given key, so the image
     * resolves whichever size the screen loads.
     */
    private Orders.Image image(String key) {
        Orders.Image image = new Orders.Image();
        image.imageurl = image.smallImage = rule.server.url() + "/upload/download.do?file_key=" + key;
        return image;
    }

    /** Opens the task list and the detail of the row showing this patient. */
    private <T extends Activity> ActivityController<T> open(HHMainAct main, String patient, Class<T> expected, String orderId) {
        row(fragment(main, HHConsulationFragment.class).getView().findViewById(R.id.recycler), patient).performClick();
        Intent intent = next(main);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        assertEquals(orderId, intent.getStringExtra("orderId"));
        assertFalse(intent.getBooleanExtra("history", true));
        ActivityController<T> detail = Robolectric.buildActivity(expected, intent).setup();
        shown(detail.get(), patient + " | 女 | 45岁");
        return detail;
    }

    /**
     * For tests that only need the screen, not its controller.
     */
    private Activity openFromTaskList(HHMainAct main, String patient, Class<? extends Activity> expected, String orderId) {
        return open(main, patient, expected, orderId).get();
    }

    @Test
    public void aRequestShowsItsHeaderMessagesAndMenuAndTheHeaderHandsOverToTheViewers() {
        Accounts.Doctor me = rule.login("13710200001", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710200002", "pw", "李主任");
        Orders orders = rule.server.orders;
        Orders.Order order = orders.add(me, expert, "张伟");
        // A DICOM directory and a pathology record are set so the header has the DICOM and
        // pathology entries tapped below.
        order.patient.patientdirs = "dicom/1";
        order.patient.patientBingli = "{\"part\":\"肺\",\"count\":2}";
        Orders.Component report = new Orders.Component();
        report.name = "检查报告";
        report.type = "photo";
        // Two images in one photo component give the "共2张" count checked below.
        report.contentCaseImageList = Arrays.asList(image("a.jpg"), image("b.jpg"));
        order.orderComponent.componentBaseList.add(report);
        orders.ask(order, me, Orders.ASK, "请帮忙看看这两张片子");
        // A question from the expert with status 205; opening the detail must add the logged-in
        // doctor to its readBy.
        Orders.Ask question = orders.ask(order, expert, 205, "请补充既往病史");

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        Activity detail = openFromTaskList(main, "张伟", HHConsulationDetailAct.class, order.orderid);
        assertNotNull(find(detail, "咨询目的: 明确诊断，指导治疗"));
        assertNotNull(find(detail, "李主任  |  第一人民医院  |  刚刚"));
        assertNotNull(find(detail, "请帮忙看看这两张片子"));
        assertNotNull(find(detail, "请补充既往病史"));
        assertNotNull(find(detail, "共2张"));
        assertEquals(Arrays.asList("取消会诊", "再次发起", "追问", "编辑"), menu(detail));
        assertTrue(question.readBy.contains(me.doctorid));

        tap(detail, "检查报告");
        Intent images = next(detail);
        assertEquals(HHImageBrowser.class.getName(), images.getComponent().getClassName());
        List<?> shown = (List<?>) images.getSerializableExtra("hh_images_browser");
        assertEquals(report.contentCaseImageList.get(1).imageurl, ((HHCaseImageModel) shown.get(1)).imageurl);
        // Tapping the component opens the browser on all its images, starting at index 0.
        assertEquals(0, images.getIntExtra("hh_images_browser_index", -1));
        tap(detail, "DICOM");
        Intent dicom = next(detail);
        assertEquals(HHDicomHomeAct.class.getName(), dicom.getComponent().getClassName());
        assertEquals(order.orderid, dicom.getStringExtra("orderId"));
        tap(detail, "病理信息");
        Intent pathology = next(detail);
        assertEquals(HHPathologyHomeAct.class.getName(), pathology.getComponent().getClassName());
        assertEquals(order.orderid, pathology.getStringExtra(HHPathologyConstants.ORDERID));
    }

    /**
     * Each order type the expert receives routes to its own activity with its own menu; the MDT
     * order, where the logged-in doctor is only an added expert, opens the general detail with
     * just the discuss item.
     */
    @Test
    public void videoVisitAndShuzhongOrdersOpenTheirOwnScreensForTheExpert() {
        Accounts.Doctor me = rule.login("13710200011", "李主任");
        Accounts.Doctor doctor = rule.server.accounts.addDoctor("13710200012", "pw", "王医生");
        Orders orders = rule.server.orders;
        Orders.Order video = orders.video(doctor, me, "陈静");
        Orders.Order visit = orders.visit(doctor, me, "赵磊");
        Orders.Order shuzhong = orders.shuzhong(doctor, me, "孙丽");
        Accounts.Doctor colleague = rule.server.accounts.addDoctor("13710200013", "pw", "周主任");
        Orders.Order mdt = orders.add(doctor, colleague, "吴敏");
        mdt.serviceGroupName = "MDT";
        orders.addExpert(mdt, me);
        orders.ask(mdt, colleague, Orders.DISCUSS, "倾向手术治疗");

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        Activity screen = openFromTaskList(main, "陈静", HHConsVideoDetailAct.class, video.orderid);
        assertEquals(Arrays.asList("拒绝", "设置时间", "更多"), menu(screen));
        assertNotNull(find(screen, "请设置视频会诊时间"));
        screen = openFromTaskList(main, "赵磊", HHVisitDetailAct.class, visit.orderid);
        assertEquals(Arrays.asList("补充信息", "确认就诊"), menu(screen));
        screen = openFromTaskList(main, "孙丽", ShuzhongDetaiAct.class, shuzhong.orderid);
        assertEquals(Arrays.asList("拒绝", "接受"), menu(screen));
        // An MDT order's discussion entry shows a badge while a colleague's message is unread.
        Activity discussion = openFromTaskList(main, "吴敏", HHConsulationDetailAct.class, mdt.orderid);
        assertEquals(Arrays.asList("讨论"), menu(discussion));
        assertNotNull(find(discussion, "团队成员还包括周主任"));
        // The badge depends on a later load of unread state, so it is polled.
        await(() -> discussion.findViewById(R.id.badge).getVisibility() == View.VISIBLE);
    }

    /**
     * No payment made and 200 due, with insurance data required and an insurance name given but no
     * date or card id, so paying depends on what the caller adds.
     */
    private Orders.Order unpaid(Accounts.Doctor doctor, Accounts.Doctor expert, String patient) {
        Orders.Order order = rule.server.orders.add(doctor, expert, patient);
        order.ispay = 0;
        order.payMoney = 0;
        order.needPayMoney = 200;
        order.needInsuranceInfo = true;
        order.feidaoName = "城镇职工医保";
        return order;
    }

    /**
     * With date and card id filled in, paying opens HHPayAct; with only the insurance name, it
     * opens HHInsuranceAct with the order's model instead.
     */
    @Test
    public void payingAsksForTheInsuranceFormOnlyWhileItsDataIsIncomplete() {
        Accounts.Doctor me = rule.login("13710200021", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710200022", "pw", "李主任");
        Orders.Order complete = unpaid(me, expert, "张伟");
        complete.feidaoTime = "2026-12-01";
        complete.patient.patientCardId = "310101198001011234";
        Orders.Order nameOnly = unpaid(me, expert, "刘芳");

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        ActivityController<HHConsulationDetailAct> detail = open(main, "张伟", HHConsulationDetailAct.class, complete.orderid);
        assertEquals(Arrays.asList("编辑", "去支付"), menu(detail.get()));
        tap(detail.get(), "去支付");
        Intent pay = next(detail.get());
        assertEquals(HHPayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(complete.orderid, pay.getStringExtra("orderId"));
        // Ends the first detail before the second order is opened from the same main screen.
        detail.destroy();

        detail = open(main, "刘芳", HHConsulationDetailAct.class, nameOnly.orderid);
        tap(detail.get(), "去支付");
        Intent form = next(detail.get());
        assertEquals(HHInsuranceAct.class.getName(), form.getComponent().getClassName());
        assertEquals(nameOnly.orderid, ((HHConsulationModel) form.getSerializableExtra("hh_order_model")).orderid);
    }

    @Test
    public void theRequestingDoctorsSupplementToAVisitReloadsIt() {
        Accounts.Doctor me = rule.login("13710200031", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710200032", "pw", "李主任");
        Orders.Order visit = rule.server.orders.visit(me, expert, "赵磊");
        visit.state = Orders.ADDSUPPLEMENT;

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        HHVisitDetailAct detail = open(main, "赵磊", HHVisitDetailAct.class, visit.orderid).get();
        // The supplement as its post stored it (sending is the reply screen's job); the sender then reports success.
        rule.server.orders.ask(visit, me, 101, "既往高血压十年");
        // Reporting success makes the visit screen reload, so the supplement already stored on the
        // server appears.
        detail.onSendSuccess();
        shown(detail, "既往高血压十年");
    }
}
