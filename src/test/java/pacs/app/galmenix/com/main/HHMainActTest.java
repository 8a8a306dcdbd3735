package pacs.app.galmenix.com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.Screens.confirm;
import static standin.Screens.meTab;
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

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.HHLoginAct;
import standin.Accounts;
import standin.StandInRule;

/**
 * The main screen as it opens after login: the update notice, the news, the unread dot, and the
 * logout in the me tab's footer.
 */
@RunWith(RobolectricTestRunner.class)
public class HHMainActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    /** The texts of the dialogs on screen. */
    static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) texts.addAll(texts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    @Test
    public void mainScreenShowsUpdateNewsAndUnreadDotAndTheFooterLogsOut() {
        rule.server.accounts.latestVersion = "99.0";
        rule.server.accounts.news = "系统维护通知：今晚停机一小时。";
        Accounts.Doctor doctor = rule.login("13710140001", "吴医生");
        rule.server.orders.answered(doctor, rule.server.accounts.addDoctor("13710140002", "pw", "郑主任"), "何敏", "建议复查。");
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        await(() -> dialogTexts().contains("新版本 99.0") && dialogTexts().contains("系统维护通知：今晚停机一小时。"));
        TabLayout tabs = main.findViewById(R.id.main_tabs);
        View dot = tabs.getTabAt(0).getCustomView().findViewById(R.id.main_tab_dot);
        await(() -> dot.getVisibility() == View.VISIBLE);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) dialog.dismiss();
        RecyclerView tab = meTab(main);
        tab.scrollToPosition(tab.getAdapter().getItemCount() - 1);
        tap(main, "退出登录");
        confirm();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(HHLoginAct.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertFalse(HHAccount.getInstance(main).isLogin());
    }
}
