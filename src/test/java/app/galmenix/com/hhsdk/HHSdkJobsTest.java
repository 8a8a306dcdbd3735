package app.galmenix.com.hhsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;
import static standin.StandInRule.signIn;
import static standin.StandInRule.signInAgain;

import android.content.Context;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.datacontroller.HHNewsDataController;
import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import app.galmenix.com.hhsdk.datacontroller.HHVersionDataController;
import app.galmenix.com.hhsdk.model.HHNewsModel;
import app.galmenix.com.hhsdk.model.HHVersionModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import standin.Accounts;
import standin.StandInRule;

/**
 * The SDK's own jobs against the stand-in server: login, automatic login, SMS codes, version
 * check and news.
 */
@RunWith(RobolectricTestRunner.class)
public class HHSdkJobsTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void loginWithTheRightPasswordCachesTheAccountAndDoctorInfo() {
        rule.server.accounts.addDoctor("13900000001", "secret1", "李医生");

        assertEquals("ok", signIn("13900000001", "secret1"));

        assertEquals("13900000001", HHAccountCache.getLoginModel().mail);
        assertEquals("李医生", HHAccount.getInstance(context).getmDoctorInfo().name);
        assertEquals("13900000001", HHAccountCache.getLoginHistory(context).get(0).getPhoneNumber());
    }

    @Test
    public void loginWithAWrongPasswordGetsTheServersMessage() {
        rule.server.accounts.addDoctor("13900000002", "secret2", "赵医生");

        assertEquals("账号或密码错误", signIn("13900000002", "wrong"));
    }

    @Test
    public void autoLoginSignsInTheCachedAccount() {
        Accounts.Doctor doctor = rule.server.accounts.addDoctor("13900000003", "secret3", "钱医生");
        signIn("13900000003", "secret3");
        doctor.name = "钱主任";

        assertEquals("ok", signInAgain());
        assertEquals("钱主任", HHAccount.getInstance(context).getmDoctorInfo().name);
    }

    @Test
    public void smsCodeIsSentAndOnlyTheSentCodePassesTheCheck() {
        HHSmsCodeDataController controller = new HHSmsCodeDataController(context);
        AtomicReference<String> sent = new AtomicReference<>();
        controller.getCode("13900000004", HHSmsCodeDataController.HHSmsType.registe, (ok, error) -> sent.set(ok ? "ok" : error));
        await(() -> sent.get() != null);
        assertEquals("ok", sent.get());
        String code = rule.server.accounts.smsCode("13900000004");
        assertNotNull(code);

        AtomicReference<String> wrong = new AtomicReference<>();
        controller.checkCode("13900000004", code.equals("000000") ? "111111" : "000000", (ok, error) -> wrong.set(ok ? "ok" : error));
        await(() -> wrong.get() != null);
        assertEquals("验证码错误", wrong.get());

        AtomicReference<String> right = new AtomicReference<>();
        controller.checkCode("13900000004", code, (ok, error) -> right.set(ok ? "ok" : error));
        await(() -> right.get() != null);
        assertEquals("ok", right.get());
    }

    @Test
    public void versionCheckOffersAnUpdateOnlyWhenTheServerHasANewerVersion() {
        AtomicReference<HHVersionModel> newer = new AtomicReference<>();
        rule.server.accounts.latestVersion = "99.0";
        new HHVersionDataController(context).checkVersion((canUpdate, model) -> newer.set(canUpdate ? model : null));
        await(() -> newer.get() != null);
        assertEquals(rule.server.accounts.downloadUrl, newer.get().versionUpdate.downloadUrl);

        AtomicReference<Boolean> same = new AtomicReference<>();
        rule.server.accounts.latestVersion = HHConfig.mVersion;
        new HHVersionDataController(context).checkVersion((canUpdate, model) -> same.set(canUpdate));
        await(() -> same.get() != null);
        assertFalse(same.get());
    }

    @Test
    public void newsReturnsTheServersLatestNotice() {
        AtomicReference<HHNewsModel> news = new AtomicReference<>();
        new HHNewsDataController(context).getNews(news::set);
        await(() -> news.get() != null);
        assertEquals(rule.server.accounts.news, news.get().content);
    }

    @Test
    public void anUnreachableServerIsReportedAsANetworkFailure() {
        rule.server.stop();
        AtomicReference<String> error = new AtomicReference<>();
        new HHSmsCodeDataController(context).getCode("13900000005", HHSmsCodeDataController.HHSmsType.find, (ok, e) -> error.set(ok ? "ok" : e));
        await(() -> error.get() != null);
        assertTrue(error.get(), error.get().startsWith("网络连接失败"));
    }
}
