/*
 * Drives the profile screens that the me tab opens from HHMainAct, against rule.server: editing
 * the profile, doctor certification, the saved signature and the broker view. Each test seeds the
 * server through the login helper, which sets fixed title, department and direction values.
 * openTab then opens the tab and waits until the cached doctor info carries standardid 101, the
 * value from the server's profile. Storage permissions are granted before each test.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.galmenix.com.hhsdk.account.HHAccount;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.user.sign.SignAct;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;
import standin.User;

/**
 * The profile screens the me tab opens: edit profile with its pickers, doctor certification,
 * signature and broker, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class HHProfileTest {
    /** A 1x1 PNG, the photo the doctor uploaded earlier. */
    private static final String PHOTO = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    @Rule
    public final StandInRule rule = new StandInRule();
    /**
     * Set by openTab and used by each test to reach its screen from the me tab.
     */
    private HHMainAct main;
    private RecyclerView tab;

    @Before
    public void grantStorage() {
        // Granted before each test, so the screens run as if the user had already allowed storage
        // access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The doctor logs in, and the server holds this profile. */
    private Accounts.Doctor login(String phone, String name) {
        Accounts.Doctor doctor = rule.login(phone, name);
        User.Profile profile = rule.server.user.profile(doctor);
        // These values are what the edit test expects to survive or change: titleid 1 stays, while
        // deptid 11 is replaced once a new department is picked. standardid 101 is also openTab's
        // ready signal.
        profile.titleid = 1;
        profile.deptid = 11;
        profile.standardid = 101;
        profile.standardDeptname = "医学影像";
        profile.speciality = "肺结节";
        profile.introduction = "从事影像诊断二十年";
        return doctor;
    }

    /** The main screen's me tab, once it shows the server's doctor info. */
    private void openTab() {
        main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        tab = Screens.meTab(main);
        await(() -> HHAccount.getInstance(main).getmDoctorInfo().standardid == 101);
    }

    @Test
    public void editingTheProfileKeepsTitleAndDirectionAndSavesThePickedHospital() {
        Accounts.Doctor doctor = login("13710140301", "杨医生");
        openTab();
        tab.findViewById(R.id.edit_btn).performClick();
        HHEditAct edit = Screens.openNext(main, HHEditAct.class);
        // The row showing the hospital name opens the hospital picker.
        Screens.tap(edit, "第一人民医院");
        HHospitalsAct hospitals = Screens.openNext(edit, HHospitalsAct.class);
        ((EditText) hospitals.findViewById(R.id.search)).setText("第二");
        Screens.tap(hospitals, "第二人民医院");
        HHDepartsAct departs = Screens.openNext(hospitals, HHDepartsAct.class);
        Screens.tap(departs, "影像科");
        Screens.back(departs, hospitals);
        Screens.back(hospitals, edit);
        ((EditText) edit.findViewById(R.id.speciality)).setText("肺结节、乳腺钼靶");
        // Menu item 1 saves the edit; the screen finishes once the server has taken the changes.
        shadowOf(edit).clickMenuItem(1);

        await(edit::isFinishing);
        User.Profile profile = rule.server.user.profile(doctor);
        // On the server, the hospital and department are new and deptid is now 21. The title,
        // titleid 1 and the direction are kept, and the new speciality is saved.
        assertEquals("第二人民医院 影像科 主任医师 21 1 医学影像 肺结节、乳腺钼靶", String.join(" ", doctor.hospital, doctor.department,
                doctor.title, "" + profile.deptid, "" + profile.titleid, profile.standardDeptname, profile.speciality));
    }

    @Test
    public void certificationShowsTheStoredPhotosAndSendsTheIdNumber() {
        Accounts.Doctor doctor = login("13710140302", "秦医生");
        // authhh is -1 before saving and must read 0 after the certification is sent.
        rule.server.user.profile(doctor).authhh = -1;
        User.Wallet wallet = rule.server.user.wallet(doctor);
        // Both photos are stored under the doctor, and the screen shows each one as a single item
        // in its list.
        wallet.superLicenseUrl = rule.server.user.store(PHOTO, doctor);
        wallet.cardurl2 = rule.server.user.store(PHOTO, doctor);
        openTab();
        Screens.meRow(tab, "医师认证").performClick();
        DoctorAuthAct auth = Screens.openNext(main, DoctorAuthAct.class);
        assertEquals(1, ((ViewGroup) auth.findViewById(R.id.doctor_license_list)).getChildCount());
        assertEquals(1, ((ViewGroup) auth.findViewById(R.id.doctor_card_list)).getChildCount());
        assertEquals("秦医生", ((EditText) auth.findViewById(R.id.name_edit)).getText().toString());
        Screens.type(auth, "请输入身份证号", "110101198001010011");
        // Saving sends the typed ID number, which lands on the wallet's cardId.
        auth.findViewById(R.id.save).performClick();

        await(auth::isFinishing);
        assertEquals(0, rule.server.user.profile(doctor).authhh);
        assertEquals("110101198001010011", wallet.cardId);
    }

    /** Real drawing: the signature's capture keeps one Canvas for the whole run (a static one). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedSignatureShowsAgain() {
        Accounts.Doctor doctor = login("13710140303", "尤医生");
        openTab();
        Screens.meRow(tab, "我的签名").performClick();
        SignAct sign = Screens.openNext(main, SignAct.class);
        View draw = sign.findViewById(R.id.draw);
        // A down, move and up stroke across the pad, giving the save a drawing to upload.
        draw.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 80, 40, 0));
        draw.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 30, 0));
        sign.findViewById(R.id.save_btn).performClick();
        User.Profile profile = rule.server.user.profile(doctor);
        // The toast confirms the save; the uploaded file's key is then stored on the profile as
        // signature.
        await(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNotNull(rule.server.media.file(profile.signature));
        // The address the app stores is the server's download path followed by that key.
        String address = rule.server.url() + "/upload/download.do?file_key=" + profile.signature;
        // The me tab reads the cached doctor info, which the saving refreshes from the server.
        await(() -> address.equals(HHAccount.getInstance(main).getmDoctorInfo().signature));
        // The signature screen must finish closing before it is opened again from the tab.
        StandInRule.settle(sign::isFinishing);

        Screens.meRow(tab, "我的签名").performClick();
        SignAct again = Screens.openNext(main, SignAct.class);
        // Reopened with a saved signature, the screen gets the address as its urlKey extra and
        // shows the stored image instead of the drawing pad.
        assertEquals(address, again.getIntent().getStringExtra(SignAct.urlKey));
        assertEquals(View.VISIBLE, again.findViewById(R.id.sign).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.draw).getVisibility());
    }

    @Test
    public void theBrokerScreenShowsTheServersBroker() {
        Accounts.Doctor doctor = login("13710140304", "许医生");
        // The broker comes from the profile's agentManager map, using its name and phoneno keys.
        rule.server.user.profile(doctor).agentManager = Map.of("name", "李经纪", "phoneno", "13900000000");
        openTab();
        Screens.meRow(tab, "我的经纪人").performClick();
        HHBrokerAct broker = Screens.openNext(main, HHBrokerAct.class);
        assertEquals("李经纪", ((TextView) broker.findViewById(R.id.name)).getText().toString());
        assertEquals("13900000000", ((TextView) broker.findViewById(R.id.phone)).getText().toString());
        // The call button is visible for this broker.
        assertEquals(View.VISIBLE, broker.findViewById(R.id.call).getVisibility());
    }
}
