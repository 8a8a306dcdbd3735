package start;

import static org.robolectric.Shadows.shadowOf;
import static standin.StandInRule.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import pacs.app.galmenix.com.R;
import standin.StandInRule;

/**
 * The start command (see README): runs the program from the launcher intent against the stand-in
 * server, acting as the user (agree, log in with the demo account), and saves a PNG of each screen
 * under target/screens/. It asserts nothing and is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Rule
    public final StandInRule rule = new StandInRule();
    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        standin.Accounts.Doctor demo = rule.server.accounts.addDoctor("13800000000", "123456", "王医生");
        rule.server.dicom.addExam("张三_胸部CT", demo.hospitalid, demo.hospital, null);
        rule.server.dicom.addPathology("P2024-001 胃窦活检", demo.hospitalid, demo.hospital, null, "HE 1", "HE 2");
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        save("privacy", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        Activity login = open(shadowOf(first).getNextStartedActivity());
        save("login", login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.login_account)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("123456");
        login.findViewById(R.id.login_enter).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);

        Activity main = open(next[0]);
        ViewPager pager = main.findViewById(R.id.main_pager);
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            pager.setCurrentItem(tab, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            save("main-tab" + (tab + 1), main.getWindow().getDecorView());
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    private void save(String name, View view) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        screens.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
