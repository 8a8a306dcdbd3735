package pacs.app.galmenix.com.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import android.graphics.Bitmap;

import io.github.prirevex.annca.internal.ui.AnncaCaptureActivity;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowserAct;
import pacs.app.galmenix.com.main.HHMainAct;
import standin.Accounts;
import standin.Patients;
import standin.Shown;
import standin.StandInRule;

/**
 * The patients tab and a patient's record: the lists, search, records to complete, the record
 * read-only and as a form with operation photos, and its evaluation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PatientJobsTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    private Accounts.Doctor doctor;
    private Map<String, Object> open;
    private Map<String, Object> done;

    @Before
    public void records() {
        doctor = rule.login("13713000001", "钱医生");
        open = rule.server.patients.addRecord(doctor, "张三", 1, 0);
        done = rule.server.patients.addRecord(doctor, "李四", 3, 1);
        done.put("mainSuit", "头痛三月");
        done.put("diagnose", "脑积水");
        done.put("operationTime", "2024年03月01日");
        rule.server.patients.addRecord(doctor, "王五", 2, 1);
    }

    private static String list(View root) {
        RecyclerView recycler = root.findViewById(R.id.recycler);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return Shown.text(recycler);
    }

    /** The page of the pager that shows this text. */
    private static View page(ViewPager pages, String text) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (Shown.text(pages.getChildAt(i)).contains(text)) return pages.getChildAt(i);
        }
        return null;
    }

    @Test
    public void patientsTabListsAllAndFollowedSearchesAndListsRecordsToComplete() {
        HHMainAct main = Robolectric.buildActivity(HHMainAct.class).setup().get();
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(1, false);
        ViewPager pages = main.findViewById(R.id.patient_view_pager);
        await(() -> page(pages, "患者 3 人\n待手术 1 人") != null);
        String names = list(page(pages, "患者 3 人"));
        assertTrue(names, names.indexOf("张三") < names.indexOf("王五") && names.indexOf("王五") < names.indexOf("李四"));

        pages.setCurrentItem(1, false);
        await(() -> page(pages, "患者 2 人\n待手术 0 人") != null);
        assertFalse(list(page(pages, "患者 2 人")).contains("张三"));

        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientHomeFragment) tab = f.getView();
        }
        tab.findViewById(R.id.search).performClick();
        PatientSearchAct search = Shown.open(main, PatientSearchAct.class);
        EditText box = search.findViewById(R.id.search);
        box.setText("李");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list(search.getWindow().getDecorView()).contains("李四"));
        assertFalse(list(search.getWindow().getDecorView()).contains("张三"));

        tab.findViewById(R.id.add_patient).performClick();
        AddPatientListAct toComplete = Shown.open(main, AddPatientListAct.class);
        await(() -> list(toComplete.getWindow().getDecorView()).contains("张三 | 男 | 45"));
        assertFalse(list(toComplete.getWindow().getDecorView()).contains("李四"));
        RecyclerView rows = toComplete.findViewById(R.id.recycler);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Shown.started(toComplete);
        assertEquals(open.get("id"), detail.getStringExtra(MedicDetailAct.KeyRecordID));
    }
}
