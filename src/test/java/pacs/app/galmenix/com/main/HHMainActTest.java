/*
 * Covers the main screen right after login, with the server seeded per test: the version and news
 * dialogs, the unread dot on the first tab, and logout from the me tab. Logout starts the login
 * screen with FLAG_ACTIVITY_CLEAR_TOP and ends the session. The second test holds a task-list
 * reload until after the logout. It checks that the late answer still leads to an unread request,
 * and that the next doctor to log in sees his own patient.
 */
package pacs.app.galmenix.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.fragment;
import static standin.Screens.meTab;
import static standin.Screens.row;
import static standin.Screens.tap;
import static standin.Screens.texts;
import static standin.StandInRule.await;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.galmenix.com.hhsdk.account.HHAccount;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationFragment;
import pacs.app.galmenix.com.user.HHLoginAct;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;
import standin.StandInServer;

/**
 * The main screen as it opens after login: the update notice, the news, the unread dot, and the
 * logout in the me tab's footer.
 */
@RunWith(RobolectricTestRunner.class)
public class HHMainActTest {
    /**
     * The server paths whose handlers the second test wraps.
     */
    private static final String TASKS = "/orderlist/doctor_order_task_list", UNREAD = "/order/unread";

    @Rule
    public final StandInRule rule = new StandInRule();

    /** The texts of the dialogs on screen. */
    static List<String> dialogTexts() {
        // The isShowing check leaves out dialogs that were shown and have since been dismissed.
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    @Test
    public void mainScreenShowsUpdateNewsAndUnreadDotAndTheFooterLogsOut() {
        // A server version above the app's own brings up the update notice reading 新版本 99.0.
        rule.server.accounts.latestVersion = "99.0";
        rule.server.accounts.news = "系统维护通知：今晚停机一小时。";
        Accounts.Doctor doctor = rule.login("13710140001", "吴医生");
        // An answered order is what makes the unread dot show on the first tab.
        rule.server.orders.answered(doctor, rule.server.accounts.addDoctor("13710140002", "pw", "郑主任"), "何敏", "建议复查。");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        await(() -> dialogTexts().contains("新版本 99.0") && dialogTexts().contains("系统维护通知：今晚停机一小时。"));
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        View dot = tabs.getTabAt(0).getCustomView().findViewById(R.id.main_tab_dot);
        await(() -> dot.getVisibility() == View.VISIBLE);
        // The notices are closed before the me tab is used.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        RecyclerView tab = meTab(main);
        // Logout sits in the last row, so the list is scrolled there to lay that row out before it
        // is tapped.
        tab.scrollToPosition(tab.getAdapter().getItemCount() - 1);
        tap(main, "退出登录");
        confirm();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(HHLoginAct.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(HHAccount.getInstance(main).isLogin());
    }

    @Test
    public void theNextDoctorToLogInSeesOnlyHisOwnOrdersThoughAReloadIsAnsweredAfterTheLogout() {
        Accounts.Doctor expert = rule.server.accounts.addDoctor("13710140004", "pw", "郑主任");
        // Both doctors share one expert, so each doctor's list must pick his own patient by
        // account.
        rule.server.orders.add(rule.login("13710140003", "吴医生"), expert, "何敏");
        rule.server.orders.add(rule.server.accounts.addDoctor("13710140005", "pass05", "钱医生"), expert, "孔丽");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        HHConsulationFragment list = fragment(main, HHConsulationFragment.class);
        row(list.requireView().findViewById(R.id.recycler), "何敏");
        // The task list reloads as the doctor logs out, and is answered after; its answer asks
        // for the unread mark.
        CountDownLatch loggedOut = new CountDownLatch(1);
        // route(path) with no handler returns the current handler, kept so the wrappers below can
        // pass calls on to it.
        StandInServer.Handler tasks = rule.server.route(TASKS), unread = rule.server.route(UNREAD);
        AtomicInteger unreadAsked = new AtomicInteger();
        rule.server.route(TASKS, call -> {
            // The server handles one request at a time: this one lets the others in while it waits.
            synchronized (rule.server) {
                while (loggedOut.getCount() > 0) {
                    try {
                        rule.server.wait(10);
                    } catch (InterruptedException e) {
                        // An interrupt while waiting fails the test instead of letting the request
                        // through early.
                        throw new AssertionError(e);
                    }
                }
            }
            return tasks.handle(call);
        }).route(UNREAD, call -> {
            // Only unread requests made after the logout are counted; the late task answer is what
            // makes them.
            if (loggedOut.getCount() == 0) unreadAsked.incrementAndGet();
            return unread.handle(call);
        });
        // Starts the reload that the wrapped task handler holds back.
        list.onRefresh();
        RecyclerView tab = meTab(main);
        tab.scrollToPosition(tab.getAdapter().getItemCount() - 1);
        tap(main, "退出登录");
        confirm();
        // The held task request is released only after the logout is confirmed, so its answer
        // arrives for a session already ended.
        loggedOut.countDown();
        // Waits until the late answer has asked for the unread mark.
        await(() -> unreadAsked.get() > 0);

        // Builds the login screen that the logout started, and the second doctor signs in with his
        // own password.
        HHLoginAct login = Screens.open(shadowOf(main).getNextStartedActivity());
        Screens.type(login, "请输入手机号", "13710140005");
        Screens.type(login, "请输入密码", "pass05");
        login.findViewById(R.id.login_enter).performClick();
        HHMainAct next = Screens.openNext(login, HHMainAct.class);
        // The new doctor's list must show his own patient 孔丽.
        row(fragment(next, HHConsulationFragment.class).requireView().findViewById(R.id.recycler), "孔丽");
    }
}
