/*
 * Runs the create form against the rule's server, reaching it as a user does through an expert's
 * detail and its consultation button. Screens move along by taking each started intent with next,
 * opening it with open and handing choices back with receiveResult. The @Before step sets up a
 * chest department, one expert priced 300 on the "normal" template, and the demo template. Each
 * test then checks what the form sent by reading the server's records: orders.all, the order's
 * components, and create.saves. The tall screen qualifier keeps every row of a long form laid out,
 * so tap and type can find rows far down.
 */
package pacs.app.galmenix.com.conslulation.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.deviceApp;
import static standin.Screens.next;
import static standin.Screens.open;
import static standin.Screens.pick;
import static standin.Screens.row;
import static standin.Screens.shown;
import static standin.Screens.tap;
import static standin.Screens.text;
import static standin.Screens.texts;
import static standin.Screens.type;
import static standin.Screens.views;
import static standin.StandInRule.await;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import app.galmenix.com.hhsdk.model.HHDoctorProperties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.HHConsulationFragment;
import pacs.app.galmenix.com.conslulation.create.adapter.HHUploadImageAdapter;
import pacs.app.galmenix.com.conslulation.create.quick.HHQuickCreateAct;
import pacs.app.galmenix.com.conslulation.create.widget.HHTextView;
import pacs.app.galmenix.com.expert.list.HHExpertDetailAct;
import pacs.app.galmenix.com.item.ItemDetailAct;
import pacs.app.galmenix.com.item.MyItemAct;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.pay.HHPayAct;
import standin.Accounts;
import standin.Experts;
import standin.Orders;
import standin.Projects;
import standin.StandInRule;
import standin.StandInServer;

/**
 * The create form against the stand-in server: filling every kind of component with its pickers,
 * drafts, submitting and paying, the quick form, changing the expert and resubmitting, and a
 * project's case data. A tall screen keeps every row of the form laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h6000dp")
public class HHCreateJobsTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    private Accounts.Doctor me, li;
    private Experts.Dept chest;

    @Before
    public void expert() {
        chest = rule.server.experts.dept("胸外科", "肺癌");
        li = rule.server.accounts.addDoctor("13730100002", "pw", "李主任");
        // li costs 300 on the "normal" template; the refused-order test expects 300.0 as the pay
        // amount.
        rule.server.experts.expert(li, chest, chest.deptList.get(0), 300, "normal");
        rule.server.create.demoTemplate("normal");
    }

    /** The create form the expert's detail opens for a new consultation. */
    private Activity formFor(Accounts.Doctor expert) {
        // Opens the expert's detail by the expert_id extra, as the expert list would.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HHExpertDetailAct.class).putExtra("expert_id", expert.doctorid);
        Activity detail = Robolectric.buildActivity(HHExpertDetailAct.class, in).setup().get();
        // The bottom menu becomes visible only after the expert has loaded, and only then is the
        // consultation button clicked.
        await(() -> detail.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        detail.findViewById(R.id.consulation).performClick();
        return open(next(detail));
    }

    /** Opens the picker the form started, picks the row and hands the choice back. */
    private static void pickIn(Activity form, String row) {
        // Takes the intent the form started last. The picker's own result intent is returned to
        // the form as RESULT_OK, so the picker must have set a result when finish was clicked.
        Intent started = next(form);
        Activity picker = open(started);
        row(picker.findViewById(R.id.recycler), row).performClick();
        picker.findViewById(R.id.finish).performClick();
        shadowOf(form).receiveResult(started, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static Uri picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ct.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 40x40 JPEG rather than arbitrary bytes, so the thumbnail and upload
            // steps get an image they can decode. The file is overwritten on each call.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return Uri.fromFile(file);
    }

    /**
     * Returns the first component with that name; if none matches, it fails with the name as the
     * message.
     */
    private Orders.Component component(Orders.Order order, String name) {
        for (Orders.Component component : order.orderComponent.componentBaseList) {
            if (component.name.equals(name)) return component;
        }
        throw new AssertionError(name);
    }

    @Test
    public void fillsEveryKindOfComponentSavesADraftReopensItSubmitsAndPays() throws IOException {
        me = rule.login("13730100001", "王医生");
        // These items are what the detection, antibody and second detection pickers list for the
        // form to choose.
        rule.server.create.geneTest("EGFR突变", "2", 800);
        rule.server.create.antibody("CD3", 30);
        rule.server.create.detection("PD-L1", 120);
        Activity form = formFor(li);
        List<Orders.Component> template = rule.server.create.templates.get("normal");
        // Waiting for the last template component's name makes sure the whole template has
        // rendered before each name is checked.
        await(() -> texts(form.getWindow().getDecorView()).contains(template.get(template.size() - 1).name));
        for (Orders.Component component : template) assertTrue(component.name, texts(form.getWindow().getDecorView()).contains(component.name));
        List<HHTextView> textParts = views(form.getWindow().getDecorView(), HHTextView.class);
        assertFalse(textParts.isEmpty());
        for (HHTextView part : textParts) assertTrue(part.findViewById(R.id.create_voice).isShown()); // voice input is offered

        type(form, "请输入患者姓名", "刘芳");
        type(form, "请输入患者年龄", "45");
        tap(form, "女");
        type(form, "请简要描述希望专家解决的问题", "明确诊断");
        type(form, "请填写病史", "高血压十年");
        tap(form, "发热");
        tap(form, "否");
        tap(form, "+ 选择检测项目");
        pickIn(form, "EGFR突变");
        tap(form, "石蜡包埋块");
        type(form, "请输入样本编号", "B1001");
        tap(form, "+ 选择抗体");
        pickIn(form, "CD3");
        // Index 1 targets the second "+ 选择检测项目" button, which belongs to a second component of the
        // same kind.
        tap(form, "+ 选择检测项目", 1);
        pickIn(form, "PD-L1");
        IntentFilter album = IntentFilter.create(Intent.ACTION_GET_CONTENT, "*/*");
        album.addCategory(Intent.CATEGORY_OPENABLE);
        deviceApp(album);
        form.findViewById(R.id.hh_add_new_photo_icon).performClick();
        // In the add-photo dialog, the option at index 1 starts the album through the GET_CONTENT
        // app registered just above.
        pick(1);
        Intent gallery = next(form);
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picture()));
        View thumbnails = form.findViewById(R.id.upload_images);
        await(() -> thumbnails.getVisibility() == View.VISIBLE);
        ((ViewGroup) thumbnails).getChildAt(0).performClick();
        Activity uploads = open(next(form));
        RecyclerView uploaded = uploads.findViewById(R.id.recycler);
        // The upload must reach 100 before saving, otherwise the picture component would have no
        // image address to save.
        await(() -> ((HHUploadImageAdapter) uploaded.getAdapter()).getData().get(0).progress.get() == 100);

        // The form's order is already on the server before saving, so it is read here and the
        // await watches it fill in.
        Orders.Order order = rule.server.orders.all.get(0);
        tap(form, "保存草稿");
        await(() -> "刘芳".equals(order.patient.patientname));
        assertEquals(Orders.DRAFT, order.state);
        assertEquals("高血压十年", component(order, "病史").text);
        // The tapped symptom option is stored as a value containing "fever", not as its label.
        assertTrue(component(order, "症状").text.contains("fever"));
        assertTrue(component(order, "检测项目").text.contains("EGFR突变"));
        assertTrue(component(order, "免疫组化").text.contains("CD3"));
        assertTrue(component(order, "检测").text.contains("PD-L1"));
        assertTrue(component(order, "检查图片").contentCaseImageList.get(0).imageurl.contains("file_key=media/"));

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        // The main screen's first fragment is the consultation tab, whose list shows the draft
        // under the patient's name.
        HHConsulationFragment tab = (HHConsulationFragment) main.getSupportFragmentManager().getFragments().get(0);
        row(tab.getView().findViewById(R.id.recycler), "刘芳").performClick();
        Activity draft = open(next(main));
        assertTrue(((CompoundButton) shown(draft, "石蜡包埋块")).isChecked());
        // Typing over the existing history text shows that the reopened draft kept what was saved.
        type(draft, "高血压十年", "高血压十五年");
        tap(draft, "提交");
        Intent paying = next(draft);
        assertEquals(HHPayAct.class.getName(), paying.getComponent().getClassName());
        assertEquals(order.orderid, paying.getStringExtra("orderId"));
        assertEquals(Orders.SUBMIT, order.state);
        assertEquals("高血压十五年", component(order, "病史").text);
        // The draft stays open while paying and finishes only when HHPayAct returns RESULT_OK.
        assertFalse(draft.isFinishing());
        shadowOf(draft).receiveResult(paying, Activity.RESULT_OK, null);
        assertTrue(draft.isFinishing());
        Activity detail = detail(order, false).get();
        await(() -> text(detail.getWindow().getDecorView()).contains("刘芳"));
        // The detail shows the sample's type and number joined by a comma, as "石蜡包埋块,B1001".
        assertTrue(text(detail.getWindow().getDecorView()).contains("样本信息: 石蜡包埋块,B1001"));
    }

    @Test
    public void theQuickFormTakesThePatientNumberAndConfirmsThePatientFound() {
        me = rule.login("13730100001", "王医生");
        // The property takes effect only after signing in again, after which formFor opens
        // HHQuickCreateAct instead of the full form.
        me.properties.add(HHDoctorProperties.ONE_KEY_ORDER);
        assertEquals("ok", StandInRule.signInAgain());
        Orders.Patient zhou = new Orders.Patient();
        zhou.patientname = "周敏";
        zhou.patientage = 52;
        zhou.patientsex = "男";
        // Registers a patient under the code P1001, which the quick form looks up from the typed
        // number.
        rule.server.create.patients.put("P1001", zhou);

        Activity form = formFor(li);
        assertEquals(HHQuickCreateAct.class, form.getClass());
        type(form, "请输入患者编号", "P1001");
        type(form, "请简要描述希望专家解决的问题", "明确诊断");
        tap(form, "提交");
        // The confirmation dialog gives the found patient's name, age and sex; submitting goes on
        // only after the positive button.
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("请确认患者信息：周敏，52岁，男"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(HHPayAct.class.getName(), next(form).getComponent().getClassName());
        Orders.Order order = rule.server.orders.all.get(0);
        assertEquals("P1001", order.patient.patientCode);
        assertEquals(Orders.SUBMIT, order.state);
    }

    @Test
    public void anExpertOrATeamChosenInTheFormIsReadBackWithItsPriceKeepingWhatWasTyped() {
        me = rule.login("13730100001", "王医生");
        Accounts.Doctor pang = rule.server.accounts.addDoctor("13730100004", "pw", "庞主任");
        // pang is priced 520, and the team below is priced 800 and made from the first expert.
        rule.server.experts.expert(pang, chest, null, 520, "normal");
        Experts.Expert team = rule.server.experts.team("胸部肿瘤MDT", chest, 800, rule.server.experts.experts.get(0));
        Activity form = formFor(li);
        type(form, "请输入患者姓名", "郑洁");
        tap(form, "更换专家");
        Intent finding = next(form);
        Activity findExpert = open(finding);
        row(findExpert.findViewById(R.id.recycler), "庞主任").performClick();
        Activity expert = open(next(findExpert));
        await(() -> expert.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        expert.findViewById(R.id.consulation).performClick();
        clearTop(form, next(expert), finding);
        // The form must show the new expert, the price formatted as "¥520.00", and the name typed
        // earlier.
        await(() -> texts(form.getWindow().getDecorView()).containsAll(List.of("庞主任", "¥520.00", "郑洁")));
        // The server's order already carries the new expert, so changing the expert saves the
        // order at once.
        assertEquals(pang.doctorid, rule.server.orders.all.get(0).expertid);

        tap(form, "更换专家");
        finding = next(form);
        Activity find = open(finding);
        row(find.findViewById(R.id.recycler), "胸部肿瘤MDT").performClick();
        Activity mdt = open(next(find));
        tap(mdt, "申请团队会诊");
        Intent choice = next(mdt);
        // The team detail finishes itself when it starts the choice back to the form.
        assertTrue(mdt.isFinishing());
        clearTop(form, choice, finding);
        await(() -> texts(form.getWindow().getDecorView()).containsAll(List.of("胸部肿瘤MDT", "¥800.00", "郑洁")));
        assertEquals(team.id, rule.server.orders.all.get(0).expertid);
    }

    /**
     * What a phone does with the form's CLEAR_TOP|SINGLE_TOP start: the screens above it close and
     * answer RESULT_CANCELED, and the form gets the new intent.
     */
    private static void clearTop(Activity form, Intent choice, Intent finding) {
        // The choice must carry FLAG_ACTIVITY_CLEAR_TOP. The finding screen is cancelled, then the
        // form receives the choice through onNewIntent, the order a device would use.
        assertTrue((choice.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        shadowOf(form).receiveResult(finding, Activity.RESULT_CANCELED, null);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(form, choice);
    }

    @Test
    public void changesTheExpertOfARefusedOrderAndResubmitsAFinishedOneToATeam() {
        me = rule.login("13730100001", "王医生");
        Accounts.Doctor zhao = rule.server.accounts.addDoctor("13730100003", "pw", "赵教授");
        rule.server.experts.expert(zhao, chest, null, 500, "normal");
        rule.server.experts.team("胸部肿瘤MDT", chest, 800, rule.server.experts.experts.get(0));
        Orders.Order refused = rule.server.orders.add(me, li, "孙丽");
        refused.state = 3;
        ActivityController<?> opened = detail(refused, false);
        Activity detail = opened.get();
        tap(detail, "更换专家");
        Activity find = open(next(detail));
        row(find.findViewById(R.id.recycler), "赵教授").performClick();
        Activity expert = open(next(find));
        await(() -> expert.findViewById(R.id.bottom_menu_layout).getVisibility() == View.VISIBLE);
        expert.findViewById(R.id.consulation).performClick();
        Activity form = open(next(expert));
        tap(form, "提交");
        Intent paying = next(form);
        // Changing the expert of the refused order and submitting moves it to the chosen expert
        // and to SUBMIT.
        assertEquals(zhao.doctorid, refused.expertid);
        assertEquals(Orders.SUBMIT, refused.state);
        assertEquals("300.0", String.valueOf(refused.needPayMoney));
        // The detail screens all hear the menu's events: only one stays open.
        opened.destroy();

        Orders.Order finished = rule.server.orders.answered(me, li, "吴昊", "建议手术");
        Activity answered = detail(finished, false).get();
        tap(answered, "再次发起");
        Activity again = open(next(answered));
        row(again.findViewById(R.id.recycler), "胸部肿瘤MDT").performClick();
        Activity mdt = open(next(again));
        tap(mdt, "申请团队会诊");
        Activity resubmit = open(next(mdt));
        type(resubmit, "请输入患者姓名", "吴昊");
        type(resubmit, "请输入患者年龄", "60");
        tap(resubmit, "男");
        type(resubmit, "请简要描述希望专家解决的问题", "术前评估");
        tap(resubmit, "提交");
        next(resubmit);
        Orders.Order renewed = rule.server.orders.all.get(rule.server.orders.all.size() - 1);
        // The resubmission is saved with the finished order's id under oldOrderId, and the new
        // order goes to the team group.
        assertEquals(finished.orderid, lastSave().param("oldOrderId"));
        assertEquals("MDT", renewed.serviceGroupName);
    }

    /** A project whose robot doctor receives the case data; the patient signs, later parts open after review. */
    private Projects.Project project(Accounts.Doctor robot) {
        // The robot is priced 0, and in the project it is the VIRTUAL doctor with li as EXPERT.
        rule.server.experts.expert(robot, chest, null, 0, "normal");
        Projects.Project project = rule.server.projects.add("wld", "肺结节真实世界研究", "临床研究中心")
                .doctor(robot, Projects.VIRTUAL).doctor(li, Projects.EXPERT);
        // userSign=1 makes submitting go through the signature screen before the order counts as
        // done.
        project.userSign = 1;
        project.orderType = "many";
        return project;
    }

    @Test
    public void submitsAProjectsCaseDataWithThePatientsSignatureAndGoesBackToTheProject() {
        me = rule.login("13730100001", "王医生");
        Accounts.Doctor robot = rule.server.accounts.addDoctor("13730100009", "pw", "AI助手");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ItemDetailAct.class).putExtra("id", project(robot).ID);
        Activity project = Robolectric.buildActivity(ItemDetailAct.class, in).setup().get();
        tap(project, "加入项目");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.apply) != null);
        // The apply button inside the join dialog starts the project's case form.
        ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
        Activity form = open(next(project));
        type(form, "请输入患者唯一识别码", "张三");
        type(form, "请输入患者年龄", "50");
        tap(form, "男");
        tap(form, "提交");
        Intent signing = next(form);
        Activity sign = open(signing);
        View pad = sign.findViewById(R.id.draw_view);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up at x = 10 + action, which gives 10, 12 and 11, draw a stroke so
            // the pad has a signature to submit.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10 + action, 10, 0));
        }
        tap(sign, "提交");
        Orders.Order order = rule.server.orders.all.get(0);
        await(sign::isFinishing);
        // The signature address's key after "file_key=" must point at a stored media file.
        assertTrue(rule.server.media.file(order.signiture.split("file_key=")[1]) != null);
        // The case data is saved with the project's robot as expertId, not li.
        assertEquals(robot.doctorid, lastSave().param("expertId"));
        assertEquals("张三", order.patient.patientname);
        // My projects lists the order submitted to the project's robot.
        MyItemAct mine = Robolectric.buildActivity(MyItemAct.class).setup().get();
        await(() -> String.join("\n", texts(mine.getWindow().getDecorView())).contains("张三 | 男 | 50"));

        // Only after the signature screen's RESULT_OK does the form open the success screen, whose
        // button returns to ItemDetailAct.
        shadowOf(form).receiveResult(signing, Activity.RESULT_OK, null);
        Activity success = open(next(form));
        tap(success, "返回项目");
        assertEquals(ItemDetailAct.class.getName(), next(success).getComponent().getClassName());
    }

    @Test
    public void editingCaseDataOpensOnlyThePartsOpenBeforeTheFirstReview() {
        me = rule.login("13730100001", "王医生");
        Accounts.Doctor robot = rule.server.accounts.addDoctor("13730100009", "pw", "AI助手");
        Projects.Project project = project(robot);
        Orders.Order order = rule.server.orders.add(me, robot, "张三");
        // The order gets the template's components, and only the history's id is listed as open
        // before the first review.
        order.orderComponent.componentBaseList.addAll(rule.server.create.templates.get("normal"));
        project.firstComponentIds = String.valueOf(component(order, "病史").componentId);

        Activity detail = detail(order, true).get();
        tap(detail, "编辑");
        Intent editing = next(detail);
        // The edit intent carries the project's ID under "order.item.id", which the form uses to
        // find which parts are open.
        assertEquals(project.ID, editing.getLongExtra("order.item.id", 0));
        Activity form = open(editing);
        // Each part but the history waits for the review.
        await(() -> texts(form.getWindow().getDecorView()).contains("（第一次诊疗审核通过后开放填写）"));
        type(form, "请填写病史", "咳嗽两周");
        tap(form, "提交");
        await(form::isFinishing);
        assertEquals("咳嗽两周", component(order, "病史").text);
    }

    private StandInServer.Call lastSave() {
        // Returns the most recent save call recorded by the server; it throws if nothing has been
        // saved yet.
        return rule.server.create.saves.get(rule.server.create.saves.size() - 1);
    }

    private static ActivityController<?> detail(Orders.Order order, boolean collected) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), HHConsulationDetailAct.class)
                .putExtra("orderId", order.orderid).putExtra("isOnlyCollectionData", collected);
        return Robolectric.buildActivity(HHConsulationDetailAct.class, in).setup();
    }
}
