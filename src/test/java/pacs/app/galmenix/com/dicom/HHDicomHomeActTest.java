/*
 * Checks how HHDicomHomeAct lists exams in its two entry modes. From the me tab it shows only the
 * signed-in doctor's hospital exams, titled with that hospital, and a tapped exam opens the
 * viewer. Started with an orderId extra, it finds the exam by that order, even in another
 * hospital, and takes that hospital as its title. Each test waits for the adapter before reading
 * rows.
 */
package pacs.app.galmenix.com.dicom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.settle;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;
import standin.Accounts;
import standin.Screens;
import standin.StandInRule;

/**
 * The exam lists: my images from the me tab, and a consultation's images.
 */
@RunWith(RobolectricTestRunner.class)
public class HHDicomHomeActTest {
    @Rule
    public final StandInRule rule = new StandInRule();

    /**
     * findViewHolderForAdapterPosition returns null for a position not laid out, so this only
     * works for visible rows.
     */
    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void myImagesListTheHospitalsExamsAndOpenOneInTheViewer() {
        Accounts.Doctor doctor = rule.login("13712000001", "刘医生");
        rule.server.dicom.addExam("张三_胸部CT", doctor.hospitalid, doctor.hospital, null);
        // This exam belongs to another hospital and must not appear in the doctor's images.
        rule.server.dicom.addExam("王五_CT", "2", "第二人民医院", null);

        HHDicomHomeAct home = Screens.openNext(Screens.fromMeTab("我的影像"), HHDicomHomeAct.class);
        RecyclerView list = home.findViewById(R.id.recycler);
        settle(() -> list.getAdapter() != null);
        assertEquals(doctor.hospital, home.getTitle().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("张三_胸部CT", rowText(list, 0, R.id.dicom_name));
        // The row's second line shows the exam's count of checks.
        assertEquals("共 3 个检查", rowText(list, 0, R.id.study_name));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(HHDicomViewerAct.class.getName(), viewer.getComponent().getClassName());
        assertEquals("张三_胸部CT", viewer.getStringExtra(HHDicomViewerAct.TITLE));
        // The viewer receives the exam name as the selected path inside its request param, which
        // it uses to find the study.
        assertEquals("张三_胸部CT", ((HHDicomRequestParam) viewer.getSerializableExtra(HHDicomViewerAct.PARAM)).mSelectedPath);
    }

    @Test
    public void aConsultationsImagesAreFoundByItsOrder() {
        Accounts.Doctor doctor = rule.login("13712000002", "陈医生");
        // The order's exam sits in another hospital, so it can only be found through the order id.
        rule.server.dicom.addExam("赵六_会诊影像", "2", "第二人民医院", "7001");
        rule.server.dicom.addExam("张三_胸部CT", doctor.hospitalid, doctor.hospital, null);

        // the extras HHConsulationRoute.forward2Dicom puts in from the detail header
        Intent intent = new Intent().setClassName("pacs.app.galmenix.com", HHDicomHomeAct.class.getName()).putExtra("orderId", "7001");
        HHDicomHomeAct home = Screens.open(intent);
        RecyclerView list = home.findViewById(R.id.recycler);
        settle(() -> list.getAdapter() != null);
        assertEquals("第二人民医院", home.getTitle().toString());
        // The doctor's own hospital exam is left out; only the order's exam is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("赵六_会诊影像", rowText(list, 0, R.id.dicom_name));
    }
}
