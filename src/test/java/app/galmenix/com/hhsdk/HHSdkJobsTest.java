/*
 * Robolectric tests of the SDK's data controllers against the rule's server. Each callback stores
 * either "ok" or the error text in an AtomicReference, and await polls until it is set before the
 * asserts run. The SMS test reads the issued code back from the server's accounts. The version
 * test sets the server's latest version before each check. The last test stops the server before
 * making its request.
 */
package app.galmenix.com.hhsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;

import android.content.Context;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import app.galmenix.com.hhsdk.datacontroller.HHVersionDataController;
import app.galmenix.com.hhsdk.model.HHVersionModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import standin.StandInRule;

/**
 * The SDK's own jobs against the stand-in server that no screen's test covers: SMS codes, the
 * version check when there is no newer version, and an unreachable server.
 */
@RunWith(RobolectricTestRunner.class)
public class HHSdkJobsTest {
    /**
     * rule.server is the server whose accounts, SMS codes and latest version these tests read and
     * set.
     */
    @Rule
    public final StandInRule rule = new StandInRule();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void smsCodeIsSentAndOnlyTheSentCodePassesTheCheck() {
        HHSmsCodeDataController controller = new HHSmsCodeDataController(context);
        AtomicReference<String> sent = new AtomicReference<>();
        // Callbacks arrive asynchronously, so the result goes into an AtomicReference and await
        // waits for it to become non-null.
        controller.getCode("13900000004", HHSmsCodeDataController.HHSmsType.registe, (ok, error) -> sent.set(ok ? "ok" : error));
        await(() -> sent.get() != null);
        assertEquals("ok", sent.get());
        String code = rule.server.accounts.smsCode("13900000004");
        assertNotNull(code);

        AtomicReference<String> wrong = new AtomicReference<>();
        // The wrong code is chosen so it always differs from the issued one: 000000, unless that
        // is the issued code, in which case 111111.
        controller.checkCode("13900000004", code.equals("000000") ? "111111" : "000000", (ok, error) -> wrong.set(ok ? "ok" : error));
        await(() -> wrong.get() != null);
        // The failure text is the server's message, compared exactly.
        assertEquals("验证码错误", wrong.get());

        AtomicReference<String> right = new AtomicReference<>();
        controller.checkCode("13900000004", code, (ok, error) -> right.set(ok ? "ok" : error));
        await(() -> right.get() != null);
        assertEquals("ok", right.get());
    }

    @Test
    public void versionCheckOffersAnUpdateOnlyWhenTheServerHasANewerVersion() {
        AtomicReference<HHVersionModel> newer = new AtomicReference<>();
        // A version far above the app's makes the check offer an update. The callback stores the
        // model only when canUpdate is true, so await keeps waiting otherwise.
        rule.server.accounts.latestVersion = "99.0";
        new HHVersionDataController(context).checkVersion((canUpdate, model) -> newer.set(canUpdate ? model : null));
        await(() -> newer.get() != null);
        // The download URL in the returned model must be the one the server holds.
        assertEquals(rule.server.accounts.downloadUrl, newer.get().versionUpdate.downloadUrl);

        AtomicReference<Boolean> same = new AtomicReference<>();
        // Setting the server's version to the app's own HHConfig.mVersion must mean no update. A
        // Boolean reference is used so that a false result still ends the wait.
        rule.server.accounts.latestVersion = HHConfig.mVersion;
        new HHVersionDataController(context).checkVersion((canUpdate, model) -> same.set(canUpdate));
        await(() -> same.get() != null);
        assertFalse(same.get());
    }

    @Test
    public void anUnreachableServerIsReportedAsANetworkFailure() {
        // With the server stopped, the request cannot connect, and the error is matched only by
        // its start.
        rule.server.stop();
        AtomicReference<String> error = new AtomicReference<>();
        new HHSmsCodeDataController(context).getCode("13900000005", HHSmsCodeDataController.HHSmsType.find, (ok, e) -> error.set(ok ? "ok" : e));
        await(() -> error.get() != null);
        assertTrue(error.get(), error.get().startsWith("网络连接失败"));
    }
}
