/*
 * Checks the consultations tab of HHMainAct against the orders on the rule's server: the task
 * list, its search screen and the history pages. Orders are seeded first, then the main activity
 * is built, and the fragment's RecyclerView is read back as text through rows(...), which turns
 * section headers into "#title" and order rows into patient names. Loading is asynchronous, so the
 * list contents are polled with await until they match. Clicking a row sends an intent whose
 * target and extras are checked: a draft goes to the editor and a closed order to the detail
 * marked as history. The tall screen qualifier lets every row be laid out, since rows(...) reads
 * only laid-out children.
 */
package pacs.app.galmenix.com.conslulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.fragment;
import static standin.Screens.next;
import static standin.Screens.open;
import static standin.Screens.openNext;
import static standin.StandInRule.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.history.HHistoryAct;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;
import pacs.app.galmenix.com.conslulation.seach.HHSearchConsultationAct;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.uikit.adapter.HHFragmentAdapter;
import standin.Accounts;
import standin.Orders;
import standin.StandInRule;

/**
 * The consultations tab: the task list, its search and the history lists, against the stand-in
 * server's orders (on a tall screen, so that every row is laid out).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HHConsulationListTest {
    /**
     * The rule supplies the login, the server and await, and is new for each test.
     */
    @Rule
    public final StandInRule rule = new StandInRule();

    /** The rows a list shows: a section's title as "#title", an order as its patient's name. */
    static List<String> rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView section = row.findViewById(R.id.cons_section_txt);
            TextView name = row.findViewById(R.id.cons_list_name);
            if (section != null) rows.add("#" + section.getText());
            else if (name != null) rows.add(name.getText().toString());
        }
        return rows;
    }

    @Test
    public void taskListShowsTheOrdersWithTheUnreadDotDeletesADraftAndRefreshesIntoSections() {
        Accounts.Doctor me = rule.login("13710100001", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710100002", "pw", "李主任");
        Orders orders = rule.server.orders;
        orders.add(me, expert, "张伟");
        Orders.Order draft = orders.draft(me, "赵磊");
        orders.answered(me, expert, "刘芳", "建议三个月后复查");

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        HHConsulationFragment tab = fragment(main, HHConsulationFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        // The draft comes before the active order, and the answered order is left out of the task
        // list.
        await(() -> rows(list).equals(Arrays.asList("赵磊", "张伟")));
        // No time is set for them, so no time line shows.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tips).getVisibility());
        // The answered order is history now, but its reply is unread.
        await(() -> main.findViewById(R.id.main_tab_dot).getVisibility() == View.VISIBLE);

        // Row 0 is the draft, so it opens HHCreateAct with the draft's model.
        list.getChildAt(0).performClick();
        Intent edit = next(main);
        assertEquals(HHCreateAct.class.getName(), edit.getComponent().getClassName());
        assertEquals(draft.orderid, ((HHConsulationModel) edit.getSerializableExtra("hh_order_model")).orderid);
        Activity editor = open(edit);
        // Menu item 1, once confirmed, deletes the draft from the server, after which the list
        // shows only the active order.
        shadowOf(editor).clickMenuItem(1);
        confirm();
        await(() -> orders.order(draft.orderid) == null);
        await(() -> rows(list).equals(Arrays.asList("张伟")));

        // An order where the logged-in doctor is the expert makes the refreshed list split into a
        // requested section and a replied section.
        orders.video(expert, me, "陈静");
        tab.onRefresh();
        await(() -> rows(list).equals(Arrays.asList("#我的咨询", "张伟", "#我的回复", "陈静")));
    }

    @Test
    public void searchFiltersTheRequestedOrdersByPatientAndADraftOpensTheEditor() {
        Accounts.Doctor me = rule.login("13710100011", "王医生");
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710100012", "pw", "李主任");
        Orders orders = rule.server.orders;
        orders.add(me, expert, "张伟");
        Orders.Order draft = orders.draft(me, "张小梅");
        orders.add(me, expert, "刘芳");
        orders.video(expert, me, "张强");

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        HHConsulationFragment tab = fragment(main, HHConsulationFragment.class);
        RecyclerView list = tab.getView().findViewById(R.id.recycler);
        // Six rows: the two section headers, the three requested orders and the one video order
        // addressed to the logged-in doctor.
        await(() -> rows(list).size() == 6);

        tab.getView().findViewById(R.id.search).performClick();
        Activity search = openNext(main, HHSearchConsultationAct.class);
        RecyclerView found = search.findViewById(R.id.recycler);
        // Search lists only the doctor's own requested orders, the draft included, so the video
        // order never appears.
        assertEquals(Arrays.asList("刘芳", "张小梅", "张伟"), rows(found));
        ((EditText) search.findViewById(R.id.search)).setText("张");
        assertEquals(Arrays.asList("张小梅", "张伟"), rows(found));
        for (int i = 0; i < found.getChildCount(); i++) {
            // Search rows never show the hh_mini_tips view.
            assertNotEquals(View.VISIBLE, found.getChildAt(i).findViewById(R.id.hh_mini_tips).getVisibility());
        }

        found.getChildAt(0).performClick();
        Intent edit = next(search);
        assertEquals(HHCreateAct.class.getName(), edit.getComponent().getClassName());
        HHConsulationModel model = (HHConsulationModel) edit.getSerializableExtra("hh_order_model");
        assertEquals(draft.orderid, model.orderid);
        assertEquals("张小梅", model.patient.patientname);
    }

    @Test
    public void searchDoesNothingBeforeTheListHasLoaded() {
        rule.login("13710100015", "王医生");
        // With the server stopped the list never loads, so tapping search must start nothing.
        rule.server.stop();
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        fragment(main, HHConsulationFragment.class).getView().findViewById(R.id.search).performClick();
        // ButterKnife takes clicks again once the main looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void historyListsTheClosedOrdersRequestedAnsweredAndTheCaseBook() {
        Accounts.Doctor me = rule.login("13710100021", "王医生");
        Accounts.Doctor other = rule.server.accounts.addDoctor("13710100022", "pw", "李主任");
        Orders orders = rule.server.orders;
        Orders.Order answered = orders.answered(me, other, "张伟", "良性");
        orders.add(me, other, "刘芳");
        orders.answered(other, me, "陈静", "复查");
        // Answered orders leave the task list for history, and the BINGLI order goes to the case
        // book page, leaving only the active order in the task list.
        orders.add(me, other, "赵磊").orderType = "BINGLI";

        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        HHConsulationFragment tab = fragment(main, HHConsulationFragment.class);
        await(() -> rows(tab.getView().findViewById(R.id.recycler)).equals(Arrays.asList("刘芳")));
        Toolbar toolbar = tab.getView().findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.history, 0);
        HHistoryAct history = openNext(main, HHistoryAct.class);
        ViewPager pager = history.findViewById(R.id.viewpager);
        List<String> titles = new ArrayList<>();
        List<List<String>> lists = new ArrayList<>();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Each page is selected before its fragment's view is read, and its adapter is awaited
            // before the rows are collected.
            pager.setCurrentItem(i, false);
            RecyclerView page = ((HHFragmentAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.recycler);
            await(() -> page.getAdapter() != null);
            titles.add(pager.getAdapter().getPageTitle(i).toString());
            lists.add(rows(page));
        }
        assertEquals(Arrays.asList("我的咨询", "我的回复", "我的讨论组", "我的科室", "移动病历本"), titles);
        // The requested and answered pages each hold one closed order, the discussion and
        // department pages are empty, and the case book page holds the BINGLI order.
        assertEquals(Arrays.asList(Arrays.asList("张伟"), Arrays.asList("陈静"), Arrays.asList(), Arrays.asList(),
                Arrays.asList("赵磊")), lists);

        pager.setCurrentItem(0, false);
        ((RecyclerView) ((HHFragmentAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.recycler)).getChildAt(0).performClick();
        Intent detail = next(history);
        assertEquals(HHConsulationDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(answered.orderid, detail.getStringExtra("orderId"));
        // A detail opened from history carries history true, where the task list sends false.
        assertTrue(detail.getBooleanExtra("history", false));
    }
}
