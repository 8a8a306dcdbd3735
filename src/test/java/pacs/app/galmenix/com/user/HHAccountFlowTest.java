/*
 * Runs the account screens from HHLoginAct against rule.server. It covers registration with an SMS
 * code and the hospital, title and direction pickers, password reset, automatic login from a saved
 * session, and forced profile completion when a doctor has no hospital. Screens are followed
 * through their started intents with Screens.openNext and left with Screens.back. Results are
 * checked both on the login form's fields and on the server's account records.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;

/**
 * Registering with its pickers, finding a password, the automatic login and completing a profile,
 * from the login screen against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HHAccountFlowTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    private HHLoginAct openLogin() {
        return Robolectric.buildActivity(HHLoginAct.class).setup().get();
    }

    /**
     * Reads a login form field's current text, to check what registration and profile completion
     * put back on the form.
     */
    private static String field(HHLoginAct login, int id) {
        return ((EditText) login.findViewById(id)).getText().toString();
    }

    /** Picks a hospital (searched by name) and one of its departments, a title and a direction. */
    static void pickProfile(Activity form, String search, String hospital, String depart, String title, String direction) {
        // The order of steps matters: the department list opens only from a picked hospital, and
        // the search text narrows the hospital list before the hospital is tapped.
        Screens.tap(form, "请选择医院");
        HHospitalsAct hospitals = Screens.openNext(form, HHospitalsAct.class);
        ((EditText) hospitals.findViewById(R.id.search)).setText(search);
        Screens.tap(hospitals, hospital);
        HHDepartsAct departs = Screens.openNext(hospitals, HHDepartsAct.class);
        Screens.tap(departs, depart);
        Screens.back(departs, hospitals);
        Screens.back(hospitals, form);
        Screens.tap(form, "请选择职称");
        HHSelectTitleAct titles = Screens.openNext(form, HHSelectTitleAct.class);
        Screens.tap(titles, title);
        Screens.back(titles, form);
        // The direction picker reuses HHDepartsAct; the direction chosen here is what the server
        // keeps as standardDeptname, as the registration test checks.
        Screens.tap(form, "请选择科室");
        HHDepartsAct directions = Screens.openNext(form, HHDepartsAct.class);
        Screens.tap(directions, direction);
        Screens.back(directions, form);
    }

    @Test
    public void registeringWithThePickersCreatesTheDoctorAndFillsTheLoginForm() {
        HHLoginAct login = openLogin();
        Screens.tap(login, "注册");
        HHRegisterAct register = Screens.openNext(login, HHRegisterAct.class);
        Screens.type(register, "请输入手机号", "13710140201");
        register.findViewById(R.id.get_code).performClick();
        // The code is read from the server once it has been sent, so the test waits for it before
        // typing.
        await(() -> rule.server.accounts.smsCode("13710140201") != null);
        Screens.type(register, "请输入验证码", rule.server.accounts.smsCode("13710140201"));
        Screens.type(register, "请输入真实姓名", "褚医生");
        Screens.type(register, "请设置至少6位的密码", "secret1");
        pickProfile(register, "第一", "第一人民医院", "病理科", "主治医师", "病理诊断");
        Screens.tap(register, "我已阅读并同意");
        Screens.tap(register, "提交");

        // After submitting, leaving the register screen finds the login form already filled with
        // the new phone and password.
        Screens.back(register, login);
        assertEquals("13710140201", field(login, R.id.login_account));
        assertEquals("secret1", field(login, R.id.login_pwd));
        Accounts.Doctor doctor = rule.server.accounts.doctor("13710140201");
        assertEquals("褚医生 第一人民医院 病理科 主治医师 病理诊断", String.join(" ", doctor.name, doctor.hospital,
                doctor.department, doctor.title, rule.server.user.profile(doctor).standardDeptname));
    }

    @Test
    public void aFoundPasswordIsTheOneThatLogsIn() {
        // The old password is set so that only the new one can carry the login below through to
        // the main screen.
        rule.server.accounts.addDoctor("13710140202", "oldpass", "卫医生");
        HHLoginAct login = openLogin();
        Screens.tap(login, "忘记密码");
        HHFindPasswordAct find = Screens.openNext(login, HHFindPasswordAct.class);
        Screens.type(find, "请输入手机号", "13710140202");
        find.findViewById(R.id.get_code).performClick();
        await(() -> rule.server.accounts.smsCode("13710140202") != null);
        Screens.type(find, "请输入验证码", rule.server.accounts.smsCode("13710140202"));
        Screens.type(find, "请输入至少6位的新密码", "newpass");
        Screens.tap(find, "确定");
        await(find::isFinishing);
        assertEquals("密码已重置，请重新登录", ShadowToast.getTextOfLatestToast());

        Screens.type(login, "请输入手机号", "13710140202");
        Screens.type(login, "请输入密码", "newpass");
        login.findViewById(R.id.login_enter).performClick();
        // Reaching HHMainAct is the check that the new password works.
        Screens.openNext(login, HHMainAct.class);
    }

    @Test
    public void aSavedSessionOpensTheMainScreenOnceTheServerTakesIt() {
        // rule.login leaves a saved session, so just opening the login screen moves on to the main
        // screen.
        rule.login("13710140203", "蒋医生");
        HHLoginAct login = openLogin();
        Screens.openNext(login, HHMainAct.class);
    }

    @Test
    public void aRefusedSessionStaysOnTheLoginScreenWithTheMessage() {
        Accounts.Doctor doctor = rule.login("13710140204", "沈医生");
        // Changing uuid after the session is saved makes the server refuse it: the toast appears
        // and no screen is started.
        doctor.uuid = 1;
        HHLoginAct login = openLogin();
        await(() -> "自动登录失败，请重新登录".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aProfileWithoutAHospitalIsCompletedBeforeTheMainScreen() {
        Accounts.Doctor doctor = rule.server.accounts.addDoctor("13710140205", "pass05", "韩医生");
        // With no hospital on the account, logging in leads to HHAddUserInfoAct instead of the
        // main screen.
        doctor.hospital = null;
        doctor.hospitalid = null;
        HHLoginAct login = openLogin();
        Screens.type(login, "请输入手机号", "13710140205");
        Screens.type(login, "请输入密码", "pass05");
        login.findViewById(R.id.login_enter).performClick();
        HHAddUserInfoAct info = Screens.openNext(login, HHAddUserInfoAct.class);
        Screens.type(info, "请输入真实姓名", "韩医生");
        pickProfile(info, "第二", "第二人民医院", "肿瘤科", "主任医师", "肿瘤科");
        Screens.tap(info, "提交");
        // Submitting returns to login with the account still filled in and the picked hospital
        // saved on the server.
        Screens.back(info, login);
        assertEquals("第二人民医院", doctor.hospital);
        assertEquals("13710140205", field(login, R.id.login_account));
    }
}
