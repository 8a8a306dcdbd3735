/*
 * Follows a research project from its detail screen and from the me tab's project list, with the
 * server seeded in project(). Joining shows the protocol dialog. Accepting it starts the create
 * form aimed at the project's VIRTUAL doctor, or the certification screen when the project
 * requires certification. MyItemAct lists the orders and opens one in collection-only mode, and a
 * failing refresh must show the server's message and stop the spinner.
 */
package pacs.app.galmenix.com.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.fromMeTab;
import static standin.Screens.next;
import static standin.Screens.openNext;
import static standin.Screens.row;
import static standin.Screens.text;
import static standin.StandInRule.await;

import android.content.Intent;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.expert.list.model.HHCheckExpertModel;
import pacs.app.galmenix.com.user.DoctorAuthAct;
import standin.Accounts;
import standin.Orders;
import standin.Projects;
import standin.StandInRule;
import standin.StandInServer;

/**
 * A project from the discover tab (protocol, joining, the certification gate, handing over to the
 * create form), and my projects from the me tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ItemJobsTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    private Accounts.Doctor doctor, robot;
    private Projects.Project project;

    /** A project whose case data goes to its robot doctor (an expert of the server, as the create form needs). */
    @Before
    public void project() {
        doctor = rule.login("13713000031", "吴医生");
        robot = rule.server.accounts.addDoctor("13713000032", "pw", "病例助手");
        rule.server.experts.expert(robot, rule.server.experts.dept("数据中心"), null, 0, "normal");
        // doctor() chains roles onto the project: the EXPERT's name is what openProject waits for,
        // and the VIRTUAL robot receives the case data, as the create Intent's expertId shows.
        project = rule.server.projects.add("wld", "脑积水术后随访研究", "神经外科联盟")
                .doctor(rule.server.accounts.addDoctor("13713000033", "pw", "陈专家"), Projects.EXPERT).doctor(robot, Projects.VIRTUAL);
        project.remark = "提交术后三个月的随访资料";
        // userSign 1 is what makes the create Intent carry for_submit_user_sign as true.
        project.userSign = 1;
    }

    private ItemDetailAct openProject() {
        // The detail screen loads the project by its id extra; the expert's name appearing means
        // the details have arrived.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemDetailAct.class);
        intent.putExtra("id", project.ID);
        ItemDetailAct act = Robolectric.buildActivity(ItemDetailAct.class, intent).setup().get();
        await(() -> text(act.getWindow().getDecorView()).contains("陈专家"));
        return act;
    }

    /** Joins: the project's protocol, accepted. */
    private static void join(ItemDetailAct act) {
        // The button reads 加入项目 before joining and 病例提交 after, which the joining test checks.
        assertEquals("加入项目", ((android.widget.Button) act.findViewById(R.id.start)).getText().toString());
        act.findViewById(R.id.start).performClick();
        // The protocol dialog opens after a request, so the test waits for its title before
        // pressing apply.
        await(() -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("《项目协议》"));
        ShadowDialog.getLatestDialog().findViewById(R.id.apply).performClick();
    }

    @Test
    public void joiningAProjectAcceptsItsProtocolAndHandsOverToTheCreateForm() {
        ItemDetailAct act = openProject();
        String shown = text(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("脑积水术后随访研究") && shown.contains("发起单位:神经外科联盟")
                && shown.contains("提交术后三个月的随访资料"));
        join(act);
        // Accepting the protocol starts HHCreateAct directly. Its extras name the robot as expert,
        // tie the case to the project through order.item.id, flag item data and user sign, and set
        // order.item.many to false.
        Intent next = next(act);
        assertEquals("病例提交", ((android.widget.Button) act.findViewById(R.id.start)).getText().toString());
        assertEquals(HHCreateAct.class.getName(), next.getComponent().getClassName());
        assertEquals(robot.doctorid, next.getStringExtra("expertId"));
        assertEquals(project.ID, next.getSerializableExtra("order.item.id"));
        assertTrue(next.getBooleanExtra("for_submit_item_date", false));
        assertTrue(next.getBooleanExtra("for_submit_user_sign", false));
        assertFalse(next.getBooleanExtra("order.item.many", true));
        assertEquals("病例助手", ((HHCheckExpertModel) next.getSerializableExtra("select_expert")).expert.name);
    }

    @Test
    public void aProjectThatNeedsCertificationStopsAnUncertifiedDoctor() {
        // With authDoctor set to 1, joining checks certification; this doctor is not certified, so
        // a dialog shows the gate text.
        project.authDoctor = 1;
        ItemDetailAct act = openProject();
        join(act);
        String gate = act.getString(R.string.hh_tip_not_doctor_auth);
        await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(gate));
        confirm();
        // Confirming the gate starts DoctorAuthAct, and the following null check shows that no
        // create form was started as well.
        Intent next = next(act);
        assertEquals(DoctorAuthAct.class.getName(), next.getComponent().getClassName());
        assertEquals(null, shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void myProjectsListsTheOrdersAndOpensAnOrdersCollectedData() {
        Orders.Order order = rule.server.orders.add(doctor, robot, "赵六");
        // The age set here appears in the row text, which reads name, sex and age joined by " | ".
        order.patient.patientage = 62;
        MyItemAct mine = openNext(fromMeTab("我的项目"), MyItemAct.class);
        await(() -> text(mine.getWindow().getDecorView()).contains("赵六 | 女 | 62"));
        assertTrue(text(mine.getWindow().getDecorView()).contains("病例助手"));
        // Opening a row starts the consultation detail for that order with isOnlyCollectionData
        // set.
        row(mine.findViewById(R.id.recycler), "赵六 | 女 | 62").performClick();
        Intent detail = next(mine);
        assertEquals(HHConsulationDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.orderid, detail.getStringExtra("orderId"));
        assertTrue(detail.getBooleanExtra("isOnlyCollectionData", false));
    }

    @Test
    public void aFailedRefreshOfMyProjectsClosesTheSpinnerAndShowsTheMessage() {
        rule.server.orders.add(doctor, robot, "赵六");
        MyItemAct mine = Robolectric.buildActivity(MyItemAct.class).setup().get();
        await(() -> text(mine.getWindow().getDecorView()).contains("赵六"));
        // The route breaks only after the first load has succeeded, so only the refresh fails.
        rule.server.route("/api/v1/wldProjectModule/getOrderList", call -> {
            throw new StandInServer.Failure(500, "项目服务暂不可用");
        });
        SwipeRefreshLayout swipe = mine.findViewById(R.id.swipeLayout);
        // The spinner is started by hand, as a pull would, before onRefresh asks for the list.
        swipe.setRefreshing(true);
        mine.onRefresh();
        await(() -> text(mine.getWindow().getDecorView()).contains("项目服务暂不可用"));
        // Idling 50 ms lets the posted UI work finish before the spinner is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(swipe.isRefreshing());
    }
}
