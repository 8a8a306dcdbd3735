/*
 * Launch screen that shows the privacy prompt and, only after the user agrees, sets up crash
 * reporting and moves on to the login screen after a one-second delay. Declining the prompt
 * finishes the activity without starting anything else.
 */
package pacs.app.galmenix.com;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import app.galmenix.com.hhsdk.config.HHConfig;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.bugly.crashreport.CrashReport;

import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.privacy.HHPrivacySDK;
import pacs.app.galmenix.com.user.HHLoginAct;
import pacs.app.galmenix.com.utils.Handlers;

public class HHLaunchAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launcher only brings an existing task to the front, this instance closes at
        // once, so a second splash or privacy prompt is not stacked on the running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_hhlaunch);
        HHPrivacySDK.Companion.alertPrivacy(this, null, getString(R.string.hh_privacy_content), "1003", isAgree -> {
            if (isAgree)
                next();
            else finish();
        });
        // Set as soon as onCreate runs, before the user has answered the privacy prompt.
        HHAppUtils.setMainTaskLaunching(true);
    }

    private void next() {
        initBugly();
        Handler handler = Handlers.newHandler(this);
        // The 1000 ms delay keeps the splash layout visible before login opens; the handler comes
        // from Handlers.newHandler with this activity.
        handler.postDelayed(this::forward, 1000);
    }

    private void initBugly() {
        // In debug builds crash reporting is skipped entirely, so when initCrashReport does run
        // its debug argument is always false.
        if (HHConfig.DEBUG) return;
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", HHConfig.DEBUG);
    }

    /**
     * Finishing after startActivity removes the splash from the back stack, so Back on the login
     * screen does not return here.
     */
    private void forward2Login() {
        startActivity(new Intent(this, HHLoginAct.class));
        finish();
    }

    private void forward() {
        forward2Login();
    }
}
