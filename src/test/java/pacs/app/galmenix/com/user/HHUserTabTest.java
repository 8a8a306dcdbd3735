/*
 * Checks the main screen's me tab against the doctor profile the server returns. Each test changes
 * the server's profile after login, then builds a new HHMainAct so the tab loads those values, and
 * reads rows through Screens.meTab and Screens.meRow. In these tests an expertstatus of 1 shows
 * the online row as not taking patients, 0 shows it taking them, and -1 removes both switch rows;
 * ishospitalvisible drives the same-hospital row. Toggling the online switch is expected to write
 * expertstatus back on the server.
 */
package pacs.app.galmenix.com.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static standin.StandInRule.await;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;
import standin.User;

/**
 * The me tab's rows: the online and same-hospital switches and the QR card, against the stand-in
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class HHUserTabTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    /**
     * Reads the text of the TextView with that id inside a row; the cast fails if the view is not
     * a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theSwitchesFollowTheServerAndAToggleIsSent() {
        Accounts.Doctor doctor = rule.login("13710140101", "郑医生");
        // Changed on the server after the login: the tab shows the fresh doctor info.
        User.Profile profile = rule.server.user.profile(doctor);
        profile.expertstatus = 1;
        profile.ishospitalvisible = 1;
        RecyclerView list = Screens.meTab(Robolectric.buildActivity(HHMainAct.class).setup().get());
        // The tab can draw before the profile reply arrives, so the test waits for the state text
        // rather than reading it at once.
        await(() -> "暂不接诊".equals(text(Screens.meRow(list, "在线接诊"), R.id.switch_state)));
        View same = Screens.meRow(list, "同院医生可见");
        assertTrue(((SwitchCompat) same.findViewById(R.id.switch_view)).isChecked());
        assertEquals("可见", text(same, R.id.switch_state));

        ((SwitchCompat) Screens.meRow(list, "在线接诊").findViewById(R.id.switch_view)).setChecked(true);
        // setChecked fires the switch's listener. profile is the same object the server keeps, so
        // seeing 0 here proves the toggle reached the server.
        await(() -> profile.expertstatus == 0);
        assertEquals("正在接诊", text(Screens.meRow(list, "在线接诊"), R.id.switch_state));
    }

    @Test
    public void aNormalDoctorHasNoSwitches() {
        Accounts.Doctor doctor = rule.login("13710140102", "冯医生");
        rule.server.user.profile(doctor).expertstatus = -1;
        RecyclerView list = Screens.meTab(Robolectric.buildActivity(HHMainAct.class).setup().get());
        // The wait also requires the settings row, so the list has loaded before the missing rows
        // count as absent; otherwise a null could only mean nothing had loaded yet.
        await(() -> Screens.meRow(list, "在线接诊") == null && Screens.meRow(list, "设置") != null);
        assertNull(Screens.meRow(list, "同院医生可见"));
    }

    @Test
    public void theQrCardShowsThePictureTheServerMakes() {
        rule.login("13710140103", "陈医生");
        MyQrAct qr = Screens.openNext(Screens.fromMeTab("我的二维码名片"), MyQrAct.class);
        // The card's title is built from the name given at login.
        assertEquals("陈医生 的二维码名片", ((TextView) qr.findViewById(R.id.hh_qr_name)).getText().toString());
        ImageView picture = qr.findViewById(R.id.hh_qr);
        // The picture arrives from the server after the screen opens. The test waits for its
        // drawable, then expects the loading view hidden.
        await(() -> picture.getDrawable() != null);
        assertFalse(qr.findViewById(R.id.loading).getVisibility() == View.VISIBLE);
    }
}
