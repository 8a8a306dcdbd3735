/*
 * Exercises the patients tab and MedicDetailAct against records held on the server that
 * StandInRule runs; a doctor is logged in and three records are added before each test. Screens
 * are read as their visible text after a short idle of the main looper, and the tests wait with
 * await for the server's replies. Changes the app submits are checked in the server's record maps
 * themselves. Records added with 1 as third number open as a form to fill in, those with 2 or 3
 * read-only, and a submit moves 1 to 2 and 2 to 3; the 2000dp-tall screen gives lists room to lay
 * out their rows.
 */
package pacs.app.galmenix.com.patient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.github.prirevex.annca.internal.ui.AnncaCaptureActivity;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowserAct;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.patient.entity.PhotoCellEntity;
import standin.Accounts;
import standin.Patients;
import standin.Screens;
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
    /**
     * The server's own maps for the first two records; what the app submits lands in them, so the
     * tests read changes straight from here.
     */
    private Map<String, Object> open;
    private Map<String, Object> done;

    @Before
    public void records() {
        doctor = rule.login("13713000001", "钱医生");
        open = rule.server.patients.addRecord(doctor, "张三", 1, 0);
        // The two records added with 1 last are the two the followed page counts; the first, added
        // with 0, is absent from it.
        done = rule.server.patients.addRecord(doctor, "李四", 3, 1);
        // Filled in so the read-only view has these values to show.
        done.put("mainSuit", "头痛三月");
        done.put("diagnose", "脑积水");
        done.put("operationTime", "2024年03月01日");
        rule.server.patients.addRecord(doctor, "王五", 2, 1);
    }

    private static String list(View root) {
        // Idling 50 ms lets posted work and short delays finish before the text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return Screens.text(root);
    }

    /** The page of the pager that shows this text. */
    private static View page(ViewPager pages, String text) {
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (Screens.text(pages.getChildAt(i)).contains(text)) return pages.getChildAt(i);
        }
        // null while no page shows the text yet, which await reads as not done.
        return null;
    }

    @Test
    public void patientsTabListsAllAndFollowedSearchesAndListsRecordsToComplete() {
        ActivityController<HHMainAct> controller = Robolectric.buildActivity(HHMainAct.class).setup();
        HHMainAct main = controller.get();
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(1, false);
        ViewPager pages = main.findViewById(R.id.patient_view_pager);
        // The counts are part of the page's summary text, so this waits for the all-patients page
        // with three patients, one of them awaiting operation.
        await(() -> page(pages, "患者 3 人\n待手术 1 人") != null);
        String names = list(page(pages, "患者 3 人"));
        // Rows come in the order first, third, second of how they were added, not in adding order.
        assertTrue(names, names.indexOf("张三") < names.indexOf("王五") && names.indexOf("王五") < names.indexOf("李四"));

        pages.setCurrentItem(1, false);
        await(() -> page(pages, "患者 2 人\n待手术 0 人") != null);
        // The followed page lacks the record that is still open.
        assertFalse(list(page(pages, "患者 2 人")).contains("张三"));

        View tab = null;
        // The search and add buttons sit on the tab fragment's own view, not on its pages; tab
        // stays null if no such fragment is attached.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PatientHomeFragment) tab = f.getView();
        }
        tab.findViewById(R.id.search).performClick();
        PatientSearchAct search = Screens.openNext(main, PatientSearchAct.class);
        EditText box = search.findViewById(R.id.search);
        box.setText("李");
        // Firing the IME search action runs the search as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> list(search.getWindow().getDecorView()).contains("李四"));
        assertFalse(list(search.getWindow().getDecorView()).contains("张三"));

        tab.findViewById(R.id.add_patient).performClick();
        AddPatientListAct toComplete = Screens.openNext(main, AddPatientListAct.class);
        // Only the open record is listed to complete, shown as name, sex and age joined by " | ".
        await(() -> list(toComplete.getWindow().getDecorView()).contains("张三 | 男 | 45"));
        assertFalse(list(toComplete.getWindow().getDecorView()).contains("李四"));
        RecyclerView rows = toComplete.findViewById(R.id.recycler);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Screens.next(toComplete);
        // The row opens MedicDetailAct with the record's id as its extra.
        assertEquals(open.get("id"), detail.getStringExtra(MedicDetailAct.KeyRecordID));

        // re-created, as on rotation, the tab brings back the followed page with its own list
        ViewPager restored = controller.recreate().get().findViewById(R.id.patient_view_pager);
        await(() -> page(restored, "患者 2 人\n待手术 0 人") != null);
    }

    private static MedicDetailAct record(Map<String, Object> record) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MedicDetailAct.class);
        intent.putExtra(MedicDetailAct.KeyRecordID, (String) record.get("id"));
        MedicDetailAct act = Robolectric.buildActivity(MedicDetailAct.class, intent).setup().get();
        // The title is set once the record arrives from the server, so a non-empty title means the
        // screen is filled.
        await(() -> act.getTitle().length() > 0);
        return act;
    }

    @Test
    public void aCompleteRecordOpensReadOnly() {
        MedicDetailAct act = record(done);
        assertEquals("病历详情", act.getTitle().toString());
        String shown = list(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("头痛三月") && shown.contains("脑积水") && shown.contains("2024年03月01日"));
        // A completed record hides the bottom bar.
        assertEquals(View.GONE, act.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void anOpenRecordIsFilledInWithAnOperationPhotoAndSubmitted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MedicDetailAct act = record(open);
        assertEquals("填写病历", act.getTitle().toString());
        RecyclerView cells = act.findViewById(R.id.hh_write_recycler);
        // Called only to let the form's rows bind before their view holders are read.
        list(act.getWindow().getDecorView());
        ((EditText) cells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hh_input)).setText("术前头痛");
        // Row 6 is the pre-operation photo cell; its photo button starts the capture screen for a
        // result.
        cells.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.select_photo).performClick();

        // A one-slot array lets the lambda hand out the intent it polled for.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        await(() -> (started[0] = shadowOf(act).getNextStartedActivityForResult()) != null);
        Intent camera = started[0].intent;
        assertEquals(AnncaCaptureActivity.class.getName(), camera.getComponent().getClassName());
        // A real 40 by 30 JPEG is written to the app's files and its path returned the way the
        // capture screen returns it.
        File photo = new File(act.getFilesDir(), "operation.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> paths = new ArrayList<>(List.of(photo.getPath()));
        shadowOf(act).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(AnncaCaptureActivity.EXTRA_FILE_PATHS, paths));
        PhotoCellEntity before = (PhotoCellEntity) act.getMVM().getList().get(6);
        // The wait ends once the cell holds a single entry starting with "media/", the form the
        // server's file keys take.
        await(() -> before.getContent().size() == 1 && before.getContent().get(0).startsWith("media/"));

        act.findViewById(R.id.submit).performClick();
        await(act::isFinishing);
        // Submitting the open record moves its state from 1 to 2 and stores the complaint and the
        // photo's key, whose file the server holds.
        assertEquals(2, open.get("canUpdateState"));
        assertEquals("术前头痛", open.get("mainSuit"));
        String key = ((List<?>) open.get("beforeOperationDicomList")).get(0).toString();
        assertTrue(key, rule.server.media.file(key) != null);
    }

    @Test
    public void aRecordOpenForPhotosOnlyIsCompletedByItsSubmitAndThenRefusesChanges() {
        // Added with 2 and 0, this record opens read-only yet still has a submit; that submit
        // moves it to 3.
        Map<String, Object> photosOnly = rule.server.patients.addRecord(doctor, "赵六", 2, 0);
        MedicDetailAct act = record(photosOnly);
        assertEquals("病历详情", act.getTitle().toString());
        act.findViewById(R.id.submit).performClick();
        await(act::isFinishing);
        assertEquals(3, photosOnly.get("canUpdateState"));

        // The finishing screen still takes a second tap, which is turned down with a toast now
        // that the record is complete.
        act.findViewById(R.id.submit).performClick();
        await(() -> "档案已完成，不可修改".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void evaluationGoesFromTheRecordThroughStagesAndPapersToThePapersPage() throws Exception {
        String id = (String) done.get("id");
        // Stage 1 gets one paper; stage 2, added with 0, has none and is the one the app refuses
        // as not yet started.
        rule.server.patients.addStage(id, 1, "术前评估", 2).papers.add(new Patients.Stage(11, "mRS 量表", 1));
        rule.server.patients.addStage(id, 2, "术后评估", 0);
        MedicDetailAct record = record(done);
        RecyclerView cells = record.findViewById(R.id.hh_write_recycler);
        list(record.getWindow().getDecorView());
        // The last cell of the record opens its evaluation.
        cells.findViewHolderForAdapterPosition(cells.getAdapter().getItemCount() - 1).itemView.performClick();

        EvaluateAct stages = Screens.openNext(record, EvaluateAct.class);
        await(() -> list(stages.getWindow().getDecorView()).contains("术后评估"));
        RecyclerView rows = stages.findViewById(R.id.recycler);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("该阶段评估尚未开始", ShadowToast.getTextOfLatestToast());
        // The refused stage starts no screen.
        assertEquals(null, shadowOf(stages).getNextStartedActivity());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The same EvaluateAct shows a stage's papers, titled with the stage's name.
        EvaluateAct papers = Screens.openNext(stages, EvaluateAct.class);
        assertEquals("术前评估", papers.getTitle().toString());
        await(() -> list(papers.getWindow().getDecorView()).contains("mRS 量表"));
        ((RecyclerView) papers.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        HHBrowserAct page = Screens.openNext(papers, HHBrowserAct.class);
        WebView web = page.findViewById(R.id.webView);
        String url = shadowOf(web).getLastLoadedUrl();
        // Robolectric's WebView renders nothing, so the page is fetched directly from the server
        // to check it is the paper's.
        assertTrue(url, url.startsWith(rule.server.url() + "/"));
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<title>mRS 量表</title>"));
    }
}
