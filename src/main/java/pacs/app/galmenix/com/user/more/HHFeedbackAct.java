/*
 * Feedback screen. initView wires the toolbar, the title, the content field and the submit button.
 * submit trims the text, rejects blank input locally, then sends it with a progress dialog shown
 * until the callback arrives.
 */
package pacs.app.galmenix.com.user.more;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.user.data.HHFeedbackDataController;

/**
 * Feedback: one text sent through HHFeedbackDataController; the screen closes once it is sent.
 */
public class HHFeedbackAct extends HHActivity {
    private EditText mContent;

    @Override
    protected void initView() {
        initActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle(R.string.hh_set_feedback);
        mContent = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimming comes before the check, so text made only of spaces counts as empty and is
        // never sent.
        String content = mContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            errorTips(getString(R.string.hh_user_feedback_empty));
            return;
        }
        showProgress(null);
        // The callback always dismisses the progress dialog first. On failure the activity stays
        // open with the text kept, so it can be sent again.
        new HHFeedbackDataController(this).send(content, (success, msg) -> {
            dismissProgress();
            if (success) {
                successTips(getString(R.string.hh_user_feedback_success));
                finish();
            } else {
                errorTips(msg);
            }
        });
    }

    @Override
    protected int bindContentLayout() {
        return R.layout.hh_user_feedback_layout;
    }
}
