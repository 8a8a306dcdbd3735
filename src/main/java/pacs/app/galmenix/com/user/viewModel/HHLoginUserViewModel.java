/*
 * Holds the login form's state. canLogin is the local check before any request: it shows a tip and
 * returns false at the first empty field. fill overwrites both fields at once.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.HHUserRoute;

/**
 * The login form: account and password are bound two-way to the login screen's fields; the
 * register button opens registration, whose result comes back to the activity under REGISTE.
 */
public class HHLoginUserViewModel extends HHUIViewModel {
    public ObservableField<String> mUserName = new ObservableField<>();
    public ObservableField<String> mUserPassword = new ObservableField<>();

    public View.OnClickListener mRegisterClick;

    public HHLoginUserViewModel(Activity activity) {
        super(activity);
        // The listener is built in the constructor rather than at the field declaration, so that
        // it can capture the activity handed to HHUserRoute.register.
        mRegisterClick = view -> HHUserRoute.register(activity);
    }

    /**
     * Shows why the form cannot be sent yet: an empty account, then an empty password.
     */
    public boolean canLogin() {
        // Only emptiness is checked here, and both null and an empty string count as empty. Unlike
        // the change-password form, no minimum length applies.
        if (TextUtils.isEmpty(mUserName.get())) {
            errorTips(mContext.getString(R.string.hh_user_login_account_empty));
            return false;
        }
        if (TextUtils.isEmpty(mUserPassword.get())) {
            errorTips(mContext.getString(R.string.hh_user_login_password_empty));
            return false;
        }
        return true;
    }

    /**
     * Fills the form, for a saved account or the phone and password a registration returned.
     */
    public void fill(String account, String password) {
        // Setting the observable fields updates the bound inputs. Passing null clears a field.
        mUserName.set(account);
        mUserPassword.set(password);
    }
}
