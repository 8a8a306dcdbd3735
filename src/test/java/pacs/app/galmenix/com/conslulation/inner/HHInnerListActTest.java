/*
 * Runs the in-hospital discussion flow end to end under Robolectric against the rule's server,
 * switching the signed-in doctor twice within one test. The starter seeds discussions, opens the
 * list from the me tab and posts a message. The colleague then signs in, answers from the
 * participated section and leaves. The starter signs back in, refreshes, finishes the discussion
 * and checks the history and colleague screens. The starter's list and detail activities stay
 * alive across both account switches, so the later assertions read the same instances after they
 * reload from the server. rows, send and text read and drive those screens; logInAs swaps accounts
 * through the app's own logout path.
 */
package pacs.app.galmenix.com.conslulation.inner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.fromMeTab;
import static standin.Screens.keyboardShown;
import static standin.Screens.meTab;
import static standin.Screens.menu;
import static standin.Screens.next;
import static standin.Screens.openNext;
import static standin.Screens.tap;
import static standin.StandInRule.await;
import static standin.StandInRule.signIn;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.message.widget.HHMessageKeyboard;
import standin.Accounts;
import standin.Inner;
import standin.Orders;
import standin.Screens;
import standin.StandInRule;

/**
 * Inner discussions from the me tab: the open list, a discussion's detail with its chat between
 * the starter and a participant, finishing it, the history and the colleagues to start one with.
 */
@RunWith(RobolectricTestRunner.class)
public class HHInnerListActTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own rule, server and login
     * state.
     */
    @Rule
    public final StandInRule rule = new StandInRule();

    /** A list's rows: a section's title as "#title", an order as its patient, a doctor as the name. */
    static List<String> rows(Activity screen) {
        // Idling the main looper first runs pending adapter updates and layout, so the children
        // match the latest server data; the awaits below rely on rows being recomputed on every
        // poll.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recycler);
        List<String> rows = new ArrayList<>();
        // Only attached children are read, not every adapter item, so rows scrolled off screen are
        // not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The row's kind is chosen by which view it has: a section header gives "#title", an
            // order row its patient name, and anything else must hold R.id.name or the cast line
            // throws; e.g. the starter's list yields "#提交的病历", "张伟", "#参与的病历", "刘芳".
            TextView section = row.findViewById(R.id.cons_section_txt), name = row.findViewById(R.id.cons_list_name);
            if (section != null) rows.add("#" + section.getText());
            else if (name != null) rows.add(name.getText().toString());
            else rows.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return rows;
    }

    /** Types the text into the detail's chat bar and sends it. */
    private static void send(Activity detail, String text) {
        HHMessageKeyboard keyboard = detail.findViewById(R.id.keyboard_bar);
        keyboard.getEtChat().setText(text);
        // Clicking send assumes the keyboard bar is showing; the starter taps "回复" before the
        // first send.
        keyboard.getBtnSend().performClick();
    }

    /** Logs out from the me tab's footer, as the user does, and logs in as the doctor of the phone. */
    private static void logInAs(String phone, String password) {
        // A fresh main activity is built because the logout entry lives at the foot of its me tab,
        // which must be scrolled to the last item before it can be tapped.
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        RecyclerView tab = meTab(main);
        tab.scrollToPosition(tab.getAdapter().getItemCount() - 1);
        tap(main, "退出登录");
        // confirm accepts the logout dialog; signIn must then report "ok" or the rest of the test
        // runs as the wrong doctor.
        confirm();
        assertEquals("ok", signIn(phone, password));
    }

    /** The texts the detail's messages show. */
    private static String text(Activity detail) {
        // Narrowing to the swipe layout's recycler keeps the check to message texts, not menu or
        // header labels.
        return Screens.text(detail.findViewById(R.id.swipeLayout).findViewById(R.id.recycler));
    }

    @Test
    public void doctorOpensADiscussionFromTheMeTabChatsWithAColleagueFinishesItAndFindsItInTheHistory() {
        Inner inner = rule.server.inner;
        Accounts.Doctor me = rule.login("13710400001", "王医生");
        Accounts.Doctor colleague = rule.server.accounts.addDoctor("13710400002", "pw", "李主任");
        rule.server.accounts.addDoctor("13710400003", "pw", "赵医生");
        inner.allow(me);
        inner.allow(colleague);
        Orders.Order mine = inner.add(me, colleague, "张伟");
        inner.add(colleague, me, "刘芳");
        // The finished order never appears in the open list, only in the history.
        inner.add(me, colleague, "陈静").state = Orders.FINISHED;
        // An ordinary order between the same two doctors is seeded so the list check shows that
        // only inner discussions are listed.
        rule.server.orders.add(me, colleague, "普通会诊");
        // The app fetches the doctor's info again, now with the privilege.
        HHAccount account = HHAccount.getInstance(RuntimeEnvironment.getApplication());
        // The privilege is granted after login, so the cached doctor info lacks it until it is
        // fetched again; the await holds the test until the info carries Inner.TYPE before the me
        // tab entry is opened.
        account.autoRequestDoctorInfo(HHAccountCache.getLoginModel(), null);
        await(() -> account.getmDoctorInfo().containsProperties(Inner.TYPE));

        Activity list = openNext(fromMeTab("院内会诊"), HHInnerListAct.class);
        await(() -> rows(list).equals(Arrays.asList("#提交的病历", "张伟", "#参与的病历", "刘芳")));

        ((RecyclerView) list.findViewById(R.id.recycler)).getChildAt(1).performClick();
        HHInnderDetailAct detail = openNext(list, HHInnderDetailAct.class);
        await(() -> menu(detail).contains("结束会诊"));
        assertEquals(Arrays.asList("更换专家", "编辑", "结束会诊", "回复"), menu(detail));
        tap(detail, "回复");
        send(detail, "请看一下CT");
        // Waiting on the server's ask list confirms the message was posted, not just shown
        // locally.
        await(() -> mine.orderaskList.size() == 1);

        // The colleague opens it from the discussions taken part in, sees the message and answers.
        logInAs("13710400002", "pw");
        Activity theirs = openNext(fromMeTab("院内会诊"), HHInnerListAct.class);
        await(() -> rows(theirs).equals(Arrays.asList("#提交的病历", "刘芳", "#参与的病历", "张伟")));
        ((RecyclerView) theirs.findViewById(R.id.recycler)).getChildAt(3).performClick();
        // The detail is built from next(theirs) through a controller, so the test can later pause,
        // stop and destroy it.
        ActivityController<HHInnderDetailAct> answering = Robolectric.buildActivity(HHInnderDetailAct.class, next(theirs)).setup();
        HHInnderDetailAct answer = answering.get();
        await(() -> text(answer).contains("请看一下CT") && keyboardShown(answer));
        send(answer, "考虑良性结节");
        await(() -> mine.orderaskList.size() == 2);
        // The colleague leaves the discussion (pausing, its screen's voice player loads its sound).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        answering.pause().stop().destroy();

        // Back as the starter, pulling the detail to refresh shows the colleague's answer.
        logInAs("13710400001", "pw13710400001");
        // onRefresh is called directly, as a pull on the swipe layout would call it, on the
        // starter's detail kept from before the switch.
        detail.onRefresh();
        await(() -> text(detail).contains("考虑良性结节") && text(detail).contains("请看一下CT"));
        tap(detail, "结束会诊");
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定结束本次院内会诊吗？结束后将不能继续讨论。",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        confirm();
        await(() -> mine.state == Orders.FINISHED);
        // Finishing removes 张伟 from the open list and leaves the submitted section empty, while
        // the participated 刘芳 stays.
        await(() -> rows(list).equals(Arrays.asList("#提交的病历", "#参与的病历", "刘芳")));
        // A finished discussion offers no menu actions and hides the chat bar.
        await(() -> menu(detail).isEmpty() && !keyboardShown(detail));

        shadowOf(list).clickMenuItem(R.id.history);
        Activity history = openNext(list, HHInnerHistoryAct.class);
        // The history lists both finished discussions, 陈静 seeded finished and 张伟 finished just
        // now.
        await(() -> rows(history).equals(Arrays.asList("陈静", "张伟")));

        shadowOf(list).clickMenuItem(Menu.FIRST);
        Activity colleagues = openNext(list, HHInnerExpertAct.class);
        // Only 李主任 is offered: 赵医生 was never allowed into inner discussions and the signed-in
        // doctor is not listed.
        await(() -> rows(colleagues).equals(Arrays.asList("李主任")));
    }
}
