/*
 * Drives the settings screen opened from the me tab through four flows: clearing the cache,
 * keeping a switch, calling support, the about and protocol pages, feedback and a password change.
 * Each test logs in a doctor with its own phone number, so the records on rule.server never mix
 * between tests. openSettings logs in, taps the settings row on a freshly built main screen and
 * returns the HHSetAct it started, keeping the doctor so later checks can match what the server
 * stored. Results are read as a user sees them (toasts, shown texts, started intents), or from the
 * server's lists and a fresh sign-in.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.more.HHAboutAct;
import pacs.app.galmenix.com.user.more.HHEditPasswordAct;
import pacs.app.galmenix.com.user.more.HHFeedbackAct;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;

/**
 * Settings from the me tab: the cache, the switches, the support call, the about and protocol
 * pages, feedback and changing the password, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HHSettingsTest {
    /**
     * The rule starts a new server before every test, and every helper below that reaches the app
     * depends on it.
     */
    @Rule
    public final StandInRule rule = new StandInRule();
    private Accounts.Doctor doctor;

    private HHSetAct openSettings(String phone) {
        // login sets the password to "pw" plus the phone, which the password test types back as
        // the original password.
        doctor = rule.login(phone, "施医生");
        return Screens.openNext(Screens.fromMeTab("设置"), HHSetAct.class);
    }

    private static SwitchCompat originalPictures(HHSetAct set) {
        // The label and its switch share one row layout, so the switch_view under the label's
        // parent is that row's switch. The lookup is repeated on each call, so it also works on a
        // second HHSetAct.
        return ((View) Screens.shown(set, "上传原图").getParent()).findViewById(R.id.switch_view);
    }

    @Test
    public void settingsClearTheCacheKeepASwitchAndCallSupport() {
        // Android requires CALL_PHONE for ACTION_CALL, so it is granted before the screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        HHSetAct set = openSettings("13710140501");
        Screens.tap(set, "清除缓存");
        // Clearing finishes asynchronously, so the test waits for the toast before it expects the
        // size to read 0.0M.
        await(() -> "缓存已清除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        Screens.shown(set, "0.0M");
        // The switch is flipped from whatever state it has now, so the test does not depend on its
        // default.
        boolean original = originalPictures(set).isChecked();
        originalPictures(set).setChecked(!original);
        // StandInRule turns on checkActivities, so starting ACTION_CALL with a tel: URI would
        // throw unless some app on the device takes that filter.
        IntentFilter dialer = new IntentFilter(Intent.ACTION_CALL);
        dialer.addDataScheme("tel");
        Screens.deviceApp(dialer);
        Screens.tap(set, "联系客服");
        Intent call = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());

        // A second HHSetAct built from scratch reads the switch again, so seeing the flipped value
        // shows the choice was stored and not only held by the first screen's view.
        HHSetAct again = Robolectric.buildActivity(HHSetAct.class).setup().get();
        assertEquals(!original, originalPictures(again).isChecked());
    }

    @Test
    public void aboutOpensTheUserProtocolFromTheServer() {
        HHSetAct set = openSettings("13710140502");
        Screens.tap(set, "关于我们");
        HHAboutAct about = Screens.openNext(set, HHAboutAct.class);
        about.findViewById(R.id.protocol).performClick();
        HHProtocolAct protocol = Screens.openNext(about, HHProtocolAct.class);
        Screens.shown(protocol, "版本：1.7");
        assertTrue(((TextView) protocol.findViewById(R.id.content)).getText().toString().startsWith("《用户协议》"));
    }

    @Test
    public void feedbackReachesTheServer() {
        HHSetAct set = openSettings("13710140503");
        Screens.tap(set, "意见反馈");
        HHFeedbackAct feedback = Screens.openNext(set, HHFeedbackAct.class);
        ((EditText) feedback.findViewById(R.id.content)).setText("希望增加夜间模式");
        feedback.findViewById(R.id.submit).performClick();
        // Submitting finishes the screen once the server has answered, so the toast and the server
        // record are checked only after that.
        await(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // Exactly one feedback must reach the server, filed under the logged-in doctor's id with
        // the typed text.
        assertEquals(1, rule.server.user.feedbacks.size());
        assertEquals(doctor.doctorid, rule.server.user.feedbacks.get(0).doctorid);
        assertEquals("希望增加夜间模式", rule.server.user.feedbacks.get(0).comments);
    }

    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() {
        HHSetAct set = openSettings("13710140504");
        Screens.tap(set, "修改密码");
        HHEditPasswordAct edit = Screens.openNext(set, HHEditPasswordAct.class);
        Screens.type(edit, "请输入原密码", "pw13710140504");
        Screens.type(edit, "请输入至少6位的新密码", "changed1");
        Screens.type(edit, "请再次输入新密码", "changed1");
        Screens.tap(edit, "确定");
        await(edit::isFinishing);

        // signIn goes through the app's own login against the server, so "ok" means the server now
        // takes the new password.
        assertEquals("ok", StandInRule.signIn("13710140504", "changed1"));
    }
}
