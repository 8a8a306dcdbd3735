/*
 * Runs HHDicomViewerAct on an exam opened with the same extras the exam list sends, with native
 * graphics so pixels can be read. @Before binds the download service, signs in, opens the exam and
 * waits for the first window's picture. The tests then drive slices, windowing, ROI, auto play,
 * the two-window point sync, the localizer line and the DSA clip. The helpers read bitmaps,
 * visible texts and slider labels. drag turns image pixel coordinates into view touches, and
 * tapSeries makes sure a strip item is laid out before clicking it. Every check polls with settle,
 * because images and pixel data load after the UI updates.
 */
package pacs.app.galmenix.com.dicom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.settle;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.request.HHDicomRequestParam;
import pacs.app.galmenix.com.dicom.service.parser.DUtils;
import pacs.app.galmenix.com.dicom.widget.window.HHDicomWindowView;
import standin.Accounts;
import standin.StandInRule;

/**
 * The viewer of an exam, opened as the exam list opens it, against the stand-in's generated study
 * (axial and sagittal CT, a localizer, a colour series, a DSA clip).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HHDicomViewerActTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    private HHDicomViewerAct viewer;
    private HHDicomWindowView first;
    private HHDicomWindowView second;

    @Before
    public void openTheExam() {
        rule.bindDownloadService();
        Accounts.Doctor doctor = rule.login("13712000021", "吴医生");
        rule.server.dicom.addExam("张三_胸部CT", doctor.hospitalid, doctor.hospital, null);
        // the extras HHDicomHomeAct puts in for a tapped exam
        HHDicomRequestParam param = new HHDicomRequestParam();
        param.mHospitalId = doctor.hospitalid;
        param.mSelectedPath = "张三_胸部CT";
        Intent intent = new Intent().setClassName("pacs.app.galmenix.com", HHDicomViewerAct.class.getName())
                .putExtra(HHDicomViewerAct.PARAM, param).putExtra(HHDicomViewerAct.TITLE, "张三_胸部CT");
        viewer = Robolectric.buildActivity(HHDicomViewerAct.class, intent).setup().get();
        first = viewer.findViewById(R.id.hh_dicom_window_first);
        second = viewer.findViewById(R.id.hh_dicom_window_second);
        // Every test starts from a drawn first slice, so picture(first) is never null in the
        // tests.
        settle(() -> picture(first) != null);
    }

    private static Bitmap picture(HHDicomWindowView window) {
        ImageView image = window.findViewById(R.id.dicom_image);
        // Returns null while the image holds no bitmap drawable, which the settle calls treat as
        // not loaded yet.
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only a TextView's own visibility is checked; the walk goes into every ViewGroup, so a
        // visible text inside a hidden container is still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static String slider(HHDicomWindowView window) {
        return ((TextView) window.findViewById(R.id.slider_text)).getText().toString();
    }

    private static boolean pixelDataLoaded(HHDicomWindowView window) {
        // Pixel data loads separately from the shown picture; windowing and ROI are computed from
        // it.
        return window.syncViewModel().mDicomViewModel.haveDicomFile();
    }

    /** A finger on the view at the image pixel (x, y), moved to (toX, toY) and lifted. */
    private static void drag(View view, ImageView image, int x, int y, int toX, int toY) {
        // resumePoint maps an image pixel to view coordinates, so the gesture hits the same pixel
        // whatever the scaling.
        Point from = DUtils.resumePoint(new Point(x, y), image);
        Point to = DUtils.resumePoint(new Point(toX, toY), image);
        long time = SystemClock.uptimeMillis();
        // Down, move and up are sent 10 ms apart with no meta state, forming one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, to.x, to.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, to.x, to.y, 0));
        // Idling runs the handlers the gesture posted, such as redraws and label updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tapSeries(int position) {
        RecyclerView strip = viewer.findViewById(R.id.hh_dicom_series);
        // Scrolling and then idling for 100 ms lays out the item, so its view holder is not null
        // when clicked.
        strip.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        strip.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.series_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scrollingWindowingAndRoiWorkOnTheSlicesPixelData() {
        RecyclerView strip = viewer.findViewById(R.id.hh_dicom_series);
        // The study has 7 series in the strip.
        assertEquals(7, strip.getAdapter().getItemCount());
        assertTrue(texts(strip).containsAll(List.of("CT1000", "检查日期：2024-05-01", "8", "7")));
        // The slider reads as current slice over slice count, 1 of the 8 axial slices.
        assertEquals("1/8", slider(first));
        assertTrue(texts(first).containsAll(List.of("Se:1 Im:1", "64 x 64", "WW:400 WL:40", "张三", "男45Y")));

        ((SeekBar) first.findViewById(R.id.my_seek_bar)).setProgress(3);
        settle(() -> "4/8".equals(slider(first)) && texts(first).contains("Se:1 Im:4"));
        // The window dialog and ROI need the slice's pixel data, so the test waits for it.
        settle(() -> pixelDataLoaded(first));

        viewer.findViewById(R.id.hh_dicom_wc).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is prefilled with the current width of 400.
        assertEquals("400", ((EditText) dialog.findViewById(R.id.hh_dicom_ww_input)).getText().toString());
        ((EditText) dialog.findViewById(R.id.hh_dicom_ww_input)).setText("2000");
        ((EditText) dialog.findViewById(R.id.hh_dicom_wl_input)).setText("0");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> texts(first).contains("WW:2000 WL:0"));
        // the lung (-800 HU) drawn from the pixel data at the new window: 200 * 255 / 2000
        settle(() -> picture(first).getPixel(44, 30) == Color.rgb(25, 25, 25));

        ImageView image = first.findViewById(R.id.dicom_image);
        drag(image, image, 10, 10, 20, 10);
        // 43 view pixels to the right, each widening by the slice's range / 256: (700 + 1000) / 256
        settle(() -> texts(first).contains("WW:2285 WL:0"));

        viewer.findViewById(R.id.hh_dicom_roi).performClick();
        // With ROI on, the drag goes to the drawer overlay and marks a 4-pixel square around the
        // lung pixel (44, 30).
        drag(first.findViewById(R.id.drawer), image, 42, 28, 46, 32);
        TextView roi = first.findViewById(R.id.roi_result);
        // Every pixel inside is -800, so the mean, maximum and minimum are -800 and the SD is 0;
        // only the text up to the area label is checked.
        settle(() -> roi.getText().toString().startsWith(" 平均：-800.000  SD：0.000 \n 最大：-800  最小：-800 \n面积："));
    }

    @Test
    public void autoPlayRunsToTheLastSliceAndStops() {
        View play = viewer.findViewById(R.id.hh_dicom_auto_play);
        play.performClick();
        // The button stays selected while playing and is deselected when play stops at the last
        // slice.
        assertTrue(play.isSelected());
        settle(() -> "8/8".equals(slider(first)) && !play.isSelected());
    }

    @Test
    public void twoWindowsSyncAPointAndTheLocalizerLineFollowsTheSlice() {
        viewer.findViewById(R.id.hh_dicom_multi_window).performClick();
        // Multi-window shows the second window, which starts at the first slice of the same
        // series.
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals("1/8", slider(second));
        // the second window gets the first one's exam: its pictures and its pixel data
        settle(() -> picture(second) != null && pixelDataLoaded(second));

        long time = SystemClock.uptimeMillis();
        // A touch down on the second window makes it the active one, so the next series tap loads
        // there.
        second.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5, 5, 0));
        tapSeries(2);
        // Series 2 has 7 slices, shown as "1/7".
        assertEquals("1/7", slider(second));

        viewer.findViewById(R.id.hh_dicom_space).performClick();
        assertTrue(viewer.findViewById(R.id.hh_dicom_space).isSelected());
        // A height of 32 marks the sagittal slice as drawn in the second window.
        settle(() -> picture(second).getHeight() == 32);
        // a point on the axial slice (z 0) at x 18 mm: the sagittal slice at x 16 mm is the nearest
        ImageView image = first.findViewById(R.id.dicom_image);
        // A drag that starts and ends at the same pixel places a single point, which moves the
        // second window to slice 2 of 7.
        drag(first.findViewById(R.id.drawer), image, 18, 30, 18, 30);
        assertEquals("2/7", slider(second));

        viewer.findViewById(R.id.hh_dicom_localizer_button).performClick();
        View localizer = viewer.findViewById(R.id.hh_dicom_localizer);
        // The localizer takes the second window's place, so that window is hidden.
        settle(() -> localizer.getVisibility() == View.VISIBLE && second.getVisibility() == View.GONE);
        ((SeekBar) first.findViewById(R.id.my_seek_bar)).setProgress(3);
        // the axial slice at z 12 mm is row 12 of the coronal localizer
        ImageView picture = localizer.findViewById(R.id.localizer_image);
        View drawer = localizer.findViewById(R.id.drawer);
        settle(() -> {
            // The check returns false until the localizer has an image and a laid-out overlay,
            // then draws the overlay into a bitmap and reads the mapped pixel at column 32, row
            // 12.
            if (picture.getDrawable() == null || drawer.getWidth() == 0) return false;
            Point row = DUtils.resumePoint(new Point(32, 12), picture);
            Bitmap lines = Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888);
            drawer.draw(new Canvas(lines));
            return lines.getPixel(row.x, row.y) == Color.YELLOW;
        });
    }

    @Test
    public void aDsaSeriesPlaysItsClip() {
        // Position 6, the last of the 7 series, is the DSA series.
        tapSeries(6);
        View player = viewer.findViewById(R.id.hh_dicom_dsa_player);
        assertEquals(View.VISIBLE, player.getVisibility());
        // While the clip plays, the image windows are hidden.
        assertEquals(View.GONE, viewer.findViewById(R.id.hh_dicom_windows).getVisibility());
        String clip = shadowOf((VideoView) ((ViewGroup) player).getChildAt(0)).getVideoURIString();
        String prefix = rule.server.url() + "/upload/download.do?file_key=";
        assertTrue(clip, clip.startsWith(prefix));
        // The clip's URI uses the server's download path, and its key must resolve to the stored
        // dsa.mp4.
        assertEquals("dsa.mp4", rule.server.media.file(clip.substring(prefix.length())).fileName);
    }
}
