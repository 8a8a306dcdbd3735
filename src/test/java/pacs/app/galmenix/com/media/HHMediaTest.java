/*
 * Opens media from consultation messages the way the app's screens do, and checks what the user
 * sees, under Robolectric with native graphics so bitmaps hold real pixels. Files are put on the
 * server that StandInRule runs and reached by their download addresses, and the tests then wait
 * with settle or await for the asynchronous loads. Where Robolectric neither decodes nor plays,
 * the tests fire the player's prepared and completion callbacks themselves or fix every clip's
 * length through ShadowMediaPlayer. ButterKnife's click guard is why the main looper is idled
 * between successive taps on one view.
 */
package pacs.app.galmenix.com.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.settle;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.github.lzyzsd.circleprogress.DonutProgress;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;
import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.media.image.HHImageBrowser;
import pacs.app.galmenix.com.media.player.HHPlayer;
import pacs.app.galmenix.com.media.voice.widget.HHVoiceView;
import pacs.app.galmenix.com.message.widget.HHMessageKeyboard;
import standin.Accounts;
import standin.Orders;
import standin.Screens;
import standin.StandInRule;

/**
 * Media of a consultation's messages, opened as the app opens them: pictures full screen, a video,
 * a voice clip recorded from the chat bar and a received one. The device's media player plays any
 * clip for the length a test gives it (Robolectric's player decodes nothing).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HHMediaTest {
    @Rule
    public final StandInRule rule = new StandInRule();
    /** The screen a message is tapped on. */
    private final Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    /** Lets ButterKnife's click guard (set free by a post) take clicks again before the next test. */
    @After
    public void runPendingPosts() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A picture of one colour stored on the stand-in, as an upload leaves it; its address. */
    private String picture(int colour, int width, int height) {
        // Erased to one colour and saved as a lossless PNG, so any pixel of the decoded picture
        // reads back as exactly that colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // put stores the bytes and returns their key; url turns the key into the address the app
        // downloads from.
        return rule.server.media.url(rule.server.media.put("photo.png", "image/png", png.toByteArray(), null));
    }

    /** Clicks the nearest clickable view around the one showing this text. */
    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // The sheet's rows may be laid out after the click, so this polls until a view with the
        // text exists; findViewsWithText adds to found, and only the first match is used.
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
            // Pages whose picture has not arrived yet hold no BitmapDrawable and are skipped, so
            // the list grows as loads finish; a 40 by 30 picture is sampled at pixel 20, 15.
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
        // Index 1 opens the second (blue) picture first, which is why the counter reads "2/2".
        HHConsulationRoute.forwardImageBrowser(host, images, 1);
        HHImageBrowser browser = Screens.openNext(host, HHImageBrowser.class);
        assertEquals("2/2", ((TextView) browser.findViewById(R.id.pages_number)).getText().toString());
        ViewPager pager = browser.findViewById(R.id.pageView);
        // both pages are loaded, the second (blue) one shown
        settle(() -> pageColours(pager).containsAll(List.of(Color.RED, Color.BLUE)));
        assertEquals(1, pager.getCurrentItem());

        browser.findViewById(R.id.save).performClick();
        // save opens a sheet dialog; tapping its "保存图片" row starts the download and the save.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet.getWindow().getDecorView(), "保存图片");
        // Saving runs off the main thread; it shows up once the saved file's path is handed to the
        // media scanner.
        settle(() -> !ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        File saved = new File(ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        assertEquals("HHDoctor", saved.getParentFile().getName());
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        // JPEG is lossy, so the colour check below allows a margin instead of exact blue 255 and
        // red 0.
        Bitmap copy = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(40, copy.getWidth());
        // the shown (blue) picture, as a JPEG
        assertTrue(Color.blue(copy.getPixel(20, 15)) > 240 && Color.red(copy.getPixel(20, 15)) < 16);
    }

    @Test
    public void aPictureThatCannotBeFetchedIsNotSavedAndTheLoadingTipCloses() {
        HHCaseImageModel image = new HHCaseImageModel();
        // Nothing was put under this key, so the server has no file at the address and the
        // download fails.
        image.imageurl = rule.server.media.url("media/missing.png");
        HHConsulationRoute.forwardImageBrowser(host, new ArrayList<>(List.of(image)), 0);
        HHImageBrowser browser = Screens.openNext(host, HHImageBrowser.class);
        browser.findViewById(R.id.save).performClick();
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存图片");
        // Taken right after the tap, the latest dialog is the loading tip, which must be dismissed
        // once the failure toast shows.
        Dialog loading = ShadowDialog.getLatestDialog();
        settle(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading.isShowing());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void aVideoMessagePlaysItsClipToTheEnd() {
        Accounts.Doctor me = rule.login("13790100001", "王医生");
        Orders.Order order = rule.server.orders.add(me, rule.server.accounts.addDoctor("13790100002", "pw", "李主任"), "张伟");
        // Four bytes only: the clip is never decoded, since the test reports its readiness and its
        // end itself.
        String clip = rule.server.media.url(rule.server.media.put("clip.mp4", "video/mp4", new byte[]{0, 0, 0, 24}, null));
        Orders.Image message = new Orders.Image();
        // Picture and thumbnail both point at the clip; the play badge checked below is how the
        // chat row marks it as a video.
        message.imageurl = message.smallImage = clip;
        rule.server.orders.ask(order, me, Orders.ASK, null).caseImageList = List.of(message);
        HHConsulationDetailAct<?> detail = Screens.detail(HHConsulationDetailAct.class, order);
        // The detail screen loads the order's messages from the server, so the row's image view
        // exists only after they arrive.
        StandInRule.await(() -> detail.findViewById(R.id.h_chat_image) != null);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.h_chat_video_play).getVisibility());
        detail.findViewById(R.id.h_chat_image).performClick();
        HHPlayer player = Screens.openNext(detail, HHPlayer.class);
        com.dueeeke.videoplayer.player.VideoView view = player.findViewById(R.id.player_view);
        // The player view's first child is a platform VideoView, the view on which Robolectric's
        // shadow records the address.
        VideoView video = (VideoView) view.getChildAt(0);
        assertEquals(clip, shadowOf(video).getVideoURIString());
        // the device's decoder reports the clip ready, then its end
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertTrue(view.isPlaying());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertFalse(view.isPlaying());
        // the controller's end screen (its second part) is over the video
        assertEquals(View.VISIBLE, ((ViewGroup) view.getChildAt(1)).getChildAt(1).getVisibility());
        player.findViewById(R.id.close).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void aVoiceClipIsRecordedPlayedBackAndSentFromTheChatBar() {
        // Both grants let the recorder start without a permission prompt.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device plays every clip for 3 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The bar is built by hand with no attributes; the listener set below collects each path
        // the bar reports on send.
        HHMessageKeyboard bar = new HHMessageKeyboard(host, null);
        List<String> sent = new ArrayList<>();
        bar.bindActivity(host);
        bar.mRecordListener = sent::add;
        host.setContentView(bar);
        // the voice button is the first in the bar
        ((ViewGroup) ((ViewGroup) bar.getChildAt(0)).getChildAt(0)).getChildAt(0).performClick();
        // start begins recording and shows the recording popup, found below as the application's
        // latest popup window.
        bar.findViewById(R.id.start).performClick();

        settle(() -> shadowOf(host.getApplication()).getLatestPopupWindow() != null);
        PopupWindow window = shadowOf(host.getApplication()).getLatestPopupWindow();
        View record = window.getContentView();
        TextView time = record.findViewById(R.id.time);
        // Waiting for the timer to reach one second gives the recording a length before
        // stop_or_play stops it and shows the bottom buttons.
        settle(() -> "00:01".equals(time.getText().toString()));
        record.findViewById(R.id.stop_or_play).performClick();
        assertEquals(View.VISIBLE, record.findViewById(R.id.bottom_layout).getVisibility());

        // ButterKnife takes the next tap once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap on the same button plays the recording back.
        record.findViewById(R.id.stop_or_play).performClick();
        DonutProgress progress = record.findViewById(R.id.donut_progress);
        settle(() -> progress.getProgress() > 0);
        // Progress rises while the 3 s playback runs and falls back to 0 when it ends; only then
        // is send tapped.
        settle(() -> progress.getProgress() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        record.findViewById(R.id.send).performClick();
        // Send closes the popup and reports exactly one file, an AMR recording by its name.
        assertFalse(window.isShowing());
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).endsWith(".amr"));
    }

    @Test
    public void aVoiceMessageIsDownloadedShowsItsLengthAndPlays() {
        // The voice view's clip is downloaded, so the rule's download service is bound first.
        rule.bindDownloadService();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Only an AMR header is stored; the 3000 ms the player reports come from the media info
        // provider, not from these bytes.
        String clip = rule.server.media.url(rule.server.media.put("voice.amr", "audio/amr", "#!AMR\n".getBytes(), null));
        // a received voice message's row, bound as HHMessageAdapter binds it
        View row = LayoutInflater.from(host).inflate(R.layout.hh_message_voice_receive, null);
        HHVoiceView voice = row.findViewById(R.id.h_chat_voice);
        voice.loadVoiceUrl(clip);
        TextView length = voice.findViewById(R.id.h_voice_time);
        // 3000 ms are shown as "3.0″": seconds with one decimal and a double prime.
        settle(() -> "3.0″".equals(length.getText().toString()));

        ImageView icon = voice.findViewById(R.id.h_chat_voice_icon);
        voice.findViewById(R.id.voice_layout).performClick();
        // While the clip plays the icon runs an AnimationDrawable; after the 3 s it is swapped
        // back, which the second wait sees.
        assertTrue(icon.getDrawable() instanceof AnimationDrawable);
        settle(() -> !(icon.getDrawable() instanceof AnimationDrawable));
    }
}
