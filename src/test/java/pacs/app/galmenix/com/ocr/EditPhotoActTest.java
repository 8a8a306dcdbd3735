/*
 * Opens the photo markup editor the way the app does and checks that a drawn stroke is saved into
 * the photo. The test writes a wide white PNG to the cache and calls the editor's companion
 * `start`, so the request code and extras come from app code. It then builds the editor from the
 * recorded intent. A black stroke is dispatched as down, move and up events through the decor
 * view. After saving, the file named in the result intent is decoded and its pixels are checked,
 * which needs native graphics mode.
 */
package pacs.app.galmenix.com.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.settle;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import pacs.app.galmenix.com.R;

/**
 * Photo markup, opened as the create screen opens it for a picked photo: a stroke drawn across
 * the photo is saved with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditPhotoActTest {
    @Test
    public void aStrokeDrawnOnThePhotoIsSavedWithIt() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The editor writes the marked photo to storage on save, so this permission is granted
        // first.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(host.getCacheDir(), "picked.png");
        // At 60×40 the photo is wider than tall, which tells it apart from the square loading icon
        // in both aspect checks.
        Bitmap white = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EditPhotoAct.Companion.start(host, photo.getPath());
        // Robolectric records the start-for-result instead of launching, so the intent and request
        // code are read back here.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(EditPhotoAct.REQUEST_CODE, started.requestCode);
        EditPhotoAct editor = Robolectric.buildActivity(EditPhotoAct.class, started.intent).setup().get();
        ViewGroup photoView = editor.findViewById(R.id.hh_photo_edit);
        ImageView source = (ImageView) photoView.getChildAt(0);
        // the (wide) photo in place of the (square) loading icon
        settle(() -> source.getDrawable().getIntrinsicWidth() > source.getDrawable().getIntrinsicHeight());

        // Black gives the strongest contrast with the white photo, so the stroke shows as a low
        // red channel.
        editor.findViewById(R.id.color_black).performClick();
        // a finger across the middle of the drawing layer, through the screen's views
        View layer = photoView.getChildAt(1);
        int[] at = new int[2];
        // Touches go through the decor view, so coordinates must be in window space; this gives
        // the layer's top-left corner there.
        layer.getLocationInWindow(at);
        // The vertical middle of the layer; if its top were at 200 and its height 400, y would be
        // 400.
        float y = at[1] + layer.getHeight() / 2f;
        View screen = editor.getWindow().getDecorView();
        long time = SystemClock.uptimeMillis();
        // All three events share one down time, and x runs from 5 px inside the left edge to 5 px
        // inside the right, so the gesture stays on the layer.
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + 5, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, at[0] + layer.getWidth() / 2f, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, at[0] + layer.getWidth() - 5, y, 0));
        // Runs any drawing or invalidation posted by the touch handling before saving.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.save_btn).performClick();
        // Saving ends by finishing the editor, so waiting for that guarantees the result code and
        // intent are set.
        settle(editor::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        File saved = new File(shadowOf(editor).getResultIntent().getStringExtra(EditPhotoAct.PATH));
        byte[] bytes = Files.readAllBytes(saved.toPath());
        Bitmap marked = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Still wider than tall, so the saved image is the photo and not the icon.
        assertTrue(marked.getWidth() > marked.getHeight());
        // the stroke crosses the middle row; the corners stay white
        assertTrue(Color.red(marked.getPixel(marked.getWidth() / 2, marked.getHeight() / 2)) < 40);
        // The corner at (2, 2) lies far from the middle row, so it should keep the photo's white.
        assertTrue(Color.red(marked.getPixel(2, 2)) > 220);
    }
}
