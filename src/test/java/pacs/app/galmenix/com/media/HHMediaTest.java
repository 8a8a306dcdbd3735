package pacs.app.galmenix.com.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.settle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.media.image.HHImageBrowser;
import pacs.app.galmenix.com.media.player.HHPlayer;
import standin.StandInRule;

/**
 * Media of a consultation's messages, opened as the app opens them: pictures full screen, a video.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HHMediaTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    /** The screen a message is tapped on. */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** A picture of one colour stored on the stand-in, as an upload leaves it; its address. */
    private String picture(int colour, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return rule.server.media.url(rule.server.media.put("photo.png", "image/png", png.toByteArray(), null));
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Clicks the nearest clickable view around the one showing this text. */
    static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        settle(() -> {
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        View view = found.get(0);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    private static List<Integer> pageColours(ViewPager pager) {
        List<Integer> colours = new ArrayList<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.image);
            if (image.getDrawable() instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
                colours.add(bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
            }
        }
        return colours;
    }

    @Test
    public void picturesShowFullScreenAndOneIsSavedToTheGallery() throws Exception {
        ArrayList<HHCaseImageModel> images = new ArrayList<>();
        for (int colour : new int[]{Color.RED, Color.BLUE}) {
            HHCaseImageModel image = new HHCaseImageModel();
            image.imageurl = picture(colour, 40, 30);
            images.add(image);
        }
        HHConsulationRoute.forwardImageBrowser(host, images, 1);
        HHImageBrowser browser = open(HHImageBrowser.class);
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.pages_number)).getText().toString());
        ViewPager pager = browser.findViewById(R.id.pageView);
        // both pages are loaded, the second (blue) one shown
        settle(() -> pageColours(pager).containsAll(List.of(Color.RED, Color.BLUE)));
        assertEquals(1, pager.getCurrentItem());

        browser.findViewById(R.id.save).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet.getWindow().getDecorView(), "保存图片");
        settle(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals("HHDoctor", saved.getParentFile().getName());
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        Bitmap copy = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(40, copy.getWidth());
        // the shown (blue) picture, as a JPEG
        assertTrue(Color.blue(copy.getPixel(20, 15)) > 240 && Color.red(copy.getPixel(20, 15)) < 16);
    }

    @Test
    public void aVideoMessagePlaysItsClipToTheEnd() {
        String clip = rule.server.media.url(rule.server.media.put("clip.mp4", "video/mp4", new byte[]{0, 0, 0, 24}, null));
        HHPlayer.forward2Play(host, clip, "");
        HHPlayer player = open(HHPlayer.class);
        ViewGroup view = player.findViewById(R.id.player_view);
        VideoView video = (VideoView) view.getChildAt(0);
        assertEquals(clip, shadowOf(video).getVideoURIString());
        // the device's decoder reports the clip ready, then its end
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        settle(() -> view.getChildAt(1) != null);
        player.findViewById(R.id.close).performClick();
        assertTrue(player.isFinishing());
    }
}
