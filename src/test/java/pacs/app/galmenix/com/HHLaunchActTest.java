/*
 * Robolectric tests of startup: HHLaunchAct's privacy dialogs, the move to HHLoginAct after
 * consent, and login through HHLoginAct's fields against the rule's server, ending on HHMainAct.
 * Each test builds its activity with setup, which runs it through resume, then clicks views found
 * by id and reads the next started activity or the latest toast. The consent store is cleared
 * before each test, so every launch behaves as the first one.
 */
package pacs.app.galmenix.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.privacy.config.HHPrivacySharedPreferences;
import pacs.app.galmenix.com.user.HHLoginAct;
import standin.StandInRule;

/**
 * The start of the program: the privacy prompt, login and the main screen, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class HHLaunchActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    @Before
    public void forgetEarlierConsent() throws Exception {
        // The consent store keeps the last application's preferences in a static field.
        Field store = HHPrivacySharedPreferences.class.getDeclaredField("mSharePre");
        // The field is reached by reflection and set to null. If it is renamed, every test fails
        // here with NoSuchFieldException.
        store.setAccessible(true);
        store.set(null, null);
    }

    /**
     * Returns the latest dialog, failing the test when no dialog was shown or the latest one is
     * hidden.
     */
    private static Dialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void firstLaunchAsksForConsentAndRefusingTwiceCloses() {
        Activity launch = Robolectric.buildActivity(HHLaunchAct.class).setup().get();
        Dialog confirm = privacyDialog();

        // Refusing the first dialog opens a second one rather than closing the app. Only refusing
        // that one too finishes the launch screen, without starting another activity.
        confirm.findViewById(R.id.not_agree).performClick();
        Dialog reject = privacyDialog();
        // Reference inequality proves that a new dialog was shown, rather than the first one still
        // being open.
        assertTrue(reject != confirm);
        reject.findViewById(R.id.not_agree).performClick();

        assertTrue(launch.isFinishing());
        assertEquals(null, shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void agreeingGoesOnToLogin() {
        Activity launch = Robolectric.buildActivity(HHLaunchAct.class).setup().get();
        privacyDialog().findViewById(R.id.agree).performClick();
        // The main looper is advanced by 1.1 seconds so that anything posted with a delay up to
        // that long runs before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(HHLoginAct.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Types into the login fields and clicks enter, then returns at once, before any reply, so
     * callers must await the outcome.
     */
    private static Activity submitLogin(String account, String password) {
        Activity login = Robolectric.buildActivity(HHLoginAct.class).setup().get();
        ((EditText) login.findViewById(R.id.login_account)).setText(account);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        login.findViewById(R.id.login_enter).performClick();
        return login;
    }

    @Test
    public void loginWithTheRightPasswordOpensTheMainScreenWithFourTabs() {
        rule.server.accounts.addDoctor("13700000001", "pass01", "孙医生");
        Activity login = submitLogin("13700000001", "pass01");
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the started intent; a one-element array is used
        // because a lambda may write into it.
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(HHMainAct.class.getName(), next[0].getComponent().getClassName());

        // HHMainAct is built from the very intent that login started, so its extras reach the main
        // screen.
        Activity main = Robolectric.buildActivity(HHMainAct.class, next[0]).setup().get();
        assertEquals(4, ((TabLayout) main.findViewById(R.id.main_tabs)).getTabCount());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        rule.server.accounts.addDoctor("13700000002", "pass02", "周医生");
        Activity login = submitLogin("13700000002", "nope");
        // The toast must be the server's message exactly. String.valueOf turns a missing toast
        // into the text "null", which never matches, so await keeps polling.
        await(() -> "账号或密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyPasswordIsCheckedBeforeAnyRequest() {
        Activity login = submitLogin("13700000003", "");
        // The account does not exist on the server, and the toast uses the same resource as
        // canLogin, so it comes from the local check.
        assertEquals(login.getString(R.string.hh_user_login_password_empty), ShadowToast.getTextOfLatestToast());
        // No await is needed because the local check answers within the click itself.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }
}
