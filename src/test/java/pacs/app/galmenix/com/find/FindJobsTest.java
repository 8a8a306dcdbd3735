/*
 * Exercises the discover tab of the main screen. It checks that the project and recruitment lists
 * show the server's projects and that the enquiry form sends a cooperation record tagged by
 * module. It also checks that a failing list request shows the server's message. discover switches
 * the pager to the tab and returns its view, and submitEnquiry fills and sends the dialog form
 * that both the toolbar action and the footer open. The tall h2000dp screen lays out more list
 * rows, so text searches over the view can see them.
 */
package pacs.app.galmenix.com.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.Projects;
import standin.Screens;
import standin.StandInRule;

/**
 * The discover tab: the research-project and recruitment lists, and business cooperation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FindJobsTest {
    /**
     * Gives each test its own server; modules() logs the doctor in and seeds one project of each
     * kind.
     */
    @Rule
    public final StandInRule rule = new StandInRule();
    private Accounts.Doctor doctor;

    @Before
    public void modules() {
        doctor = rule.login("13713000021", "周医生");
        // The first argument picks the list a project appears in: wld for research projects and
        // recruit for recruitment, as the asserted texts show.
        rule.server.projects.add("wld", "肺结节真实世界研究", "临床研究中心").brief = "收集肺结节随访病例";
        Projects.Project recruit = rule.server.projects.add("recruit", "肺癌III期招募", "肿瘤医院");
        recruit.brief = "非小细胞肺癌";
        recruit.remark = "III期";
    }

    private static View discover(HHMainAct main) {
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(2, false);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FindFragment) return fragment.getView();
        }
        // Fails the test when the pager has not created a FindFragment.
        throw new AssertionError("no discover tab");
    }

    /** Fills the enquiry form's fields (name, phone, company, remark) and submits it. */
    private static List<EditText> submitEnquiry(Activity screen, String name, String remark) throws InterruptedException {
        // A user takes more than the half second (of the wall clock) in which the form ignores a
        // second tap.
        Thread.sleep(600);
        // Runs the main looper for 50 ms so the dialog opened by the tap is shown before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The fields come in view order: 0 name, 1 phone, 2 company, 3 remark. Only the name and
        // remark are typed here.
        List<EditText> fields = Screens.views(dialog.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText(name);
        fields.get(3).setText(remark);
        Screens.tap(screen, "提交");
        return fields;
    }

    @Test
    public void discoverListsProjectsAndRecruitmentAndSendsEnquiriesFromTheToolbarAndTheFooter() throws Exception {
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        View tab = discover(main);
        // The two lists load separately, so the wait needs a text from each.
        await(() -> Screens.text(tab).contains("肺结节真实世界研究") && Screens.text(tab).contains("非小细胞肺癌"));
        String shown = Screens.text(tab);
        assertTrue(shown, shown.contains("发起单位：临床研究中心\n收集肺结节随访病例"));
        assertTrue(shown, shown.contains("肺癌III期招募\n非小细胞肺癌\nIII期"));

        ((Toolbar) tab.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.find_create, 0);
        // The toolbar's create action opens CreateAct, where a module row opens the enquiry form.
        CreateAct create = Screens.openNext(main, CreateAct.class);
        Screens.row(create.findViewById(R.id.recycler), "帮助患者寻找受益的临床试验项目").performClick();
        List<EditText> fields = submitEnquiry(create, "别人", "想发布一个招募项目");
        // This toast appears once the server has accepted the enquiry.
        await(() -> "信息提交成功，我们尽快联系您".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After submission the name, phone and company fields hold the account's data rather than
        // what was typed, and the server record carries the same values, with moduleName 临床招募 for
        // this row.
        assertEquals("周医生", fields.get(0).getText().toString());
        assertEquals("13713000021", fields.get(1).getText().toString());
        assertEquals(doctor.hospital, fields.get(2).getText().toString());
        Projects.Cooperation sent = rule.server.projects.cooperations.get(0);
        assertEquals("临床招募|周医生|13713000021|" + doctor.hospital + "|想发布一个招募项目", String.join("|",
                sent.moduleName, sent.name, sent.phoneNum, sent.address, sent.remark));

        tab.findViewById(R.id.footer_layout).performClick();
        // The footer opens the same form for 真实世界研究; even with an empty name typed, a second
        // cooperation reaches the server.
        submitEnquiry(main, "", "想加入研究");
        await(() -> rule.server.projects.cooperations.size() == 2);
        assertEquals("真实世界研究", rule.server.projects.cooperations.get(1).moduleName);
    }

    @Test
    public void aFailedListShowsTheServersMessage() {
        // This route now answers 500 with a message, which the tab must show in place of its list.
        rule.server.route("/api/v1/wldProjectModule/getListByProjectId", call -> {
            throw new standin.StandInServer.Failure(500, "项目服务暂不可用");
        });
        View tab = discover(Robolectric.buildActivity(HHMainAct.class).setup().get());
        await(() -> Screens.text(tab).contains("项目服务暂不可用"));
        // The add prompt must not appear once the list has failed.
        assertTrue(Screens.text(tab), !Screens.text(tab).contains(tab.getContext().getString(R.string.hh_pt_find_wld_add)));
    }
}
