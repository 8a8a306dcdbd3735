/*
 * Backs the change-password screen. The submit listener runs canSubmit's checks in order, then
 * sends a body built by getBody through HHEditUserDataController, with progress shown until the
 * callback returns. On failure, the server's message is shown and the typed fields stay as they
 * were, so the user can correct them and submit again. The activity passed to the constructor is
 * the one finished on success.
 */
package pacs.app.galmenix.com.user.more;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.data.HHEditUserDataController;

/**
 * Change password form: the old password, the new one and its confirmation, bound two-way. The
 * passwords are sent as SHA-1, like every other password the app sends; the screen closes on
 * success.
 */
public class HHEditPasswordViewModel extends HHUIViewModel {
    public ObservableField<String> mOld = new ObservableField<>();
    public ObservableField<String> mNew = new ObservableField<>();
    public ObservableField<String> mConfirm = new ObservableField<>();

    public View.OnClickListener mSubmitClick = view -> submit();

    private final Activity mActivity;

    public HHEditPasswordViewModel(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    /**
     * Nothing is sent unless every check passes. Both branches of the callback dismiss the
     * progress shown before the request, so any new branch must also dismiss it.
     */
    private void submit() {
        if (!canSubmit()) return;
        showProgress();
        new HHEditUserDataController(mContext).editPassword(getBody(), (isSuccess, msg) -> {
            dismissProgress();
            if (isSuccess) {
                successTips(mContext.getString(R.string.hh_user_password_edit_success));
                mActivity.finish();
            } else {
                errorTips(msg);
            }
        });
    }

    /**
     * Only the old and new passwords are hashed and sent. The confirmation never leaves the form
     * because canSubmit has already matched it to the new one. The role is always 1.
     */
    private ImmutableMap<String, Object> getBody() {
        return ImmutableMap.of("role", 1,
                "oldPwd", HHStringUtils.getSHA1(mOld.get()),
                "newPwd", HHStringUtils.getSHA1(mNew.get()));
    }

    /**
     * The checks stop at the first failure, so only one tip shows at a time. The order is: old
     * password empty; then new password empty or shorter than six characters (five characters
     * fail, six pass); then confirmation different from the new one. A null confirmation never
     * equals a non-empty new password.
     */
    private boolean canSubmit() {
        if (TextUtils.isEmpty(mOld.get())) {
            errorTips(mContext.getString(R.string.hh_user_password_old_empty));
            return false;
        }
        if (TextUtils.isEmpty(mNew.get()) || mNew.get().length() < 6) {
            errorTips(mContext.getString(R.string.hh_password_new_error));
            return false;
        }
        if (!TextUtils.equals(mNew.get(), mConfirm.get())) {
            errorTips(mContext.getString(R.string.hh_user_password_confirm_error));
            return false;
        }
        return true;
    }
}
