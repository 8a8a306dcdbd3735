/*
 * Runs password recovery. The user requests an SMS code for an 11-digit phone number, and a
 * countdown disables the code button while it runs. Submit validates the input, verifies the code
 * with the server, and then sends the new password hashed with SHA-1. One progress indicator spans
 * both requests. On success the timer stops and the OnFindSuccess listener is notified.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.data.HHEditUserDataController;

public class HHFindPasswordViewModel extends HHUIViewModel {
    public ObservableField<String> mPhone = new ObservableField<>();
    public ObservableField<String> mCode = new ObservableField<>();
    public ObservableField<String> mPassword = new ObservableField<>();

    /**
     * mSmsCode is the code button's label and mCodeEnable its enabled state. The timer callbacks
     * drive both, and initSmsCode resets them.
     */
    public ObservableField<String> mSmsCode = new ObservableField<>();
    public ObservableBoolean mCodeEnable = new ObservableBoolean();

    public View.OnClickListener mFindClick = view -> submit();

    public View.OnClickListener mGetCodeClick = view -> getCode();

    private HHSmsCodeDataController mSmsDS;
    private HHTimerViewModel mTimer;
    /**
     * Handles the response to a code request. Only success starts the countdown; failure shows the
     * server message and leaves the button enabled.
     */
    private HHDataControllerListener mCodeListener = ((isSuccess, msg) -> {
        dismissProgress();
        if (isSuccess) {
            getCodeSuccess();
        } else {
            errorTips(msg);
        }
    });

    private OnFindSuccess mListener;

    /**
     * This constructor leaves mListener unset.
     */
    HHFindPasswordViewModel(Context context) {
        super(context);
        initSmsCode();
    }

    public HHFindPasswordViewModel(Context context, OnFindSuccess callback) {
        super(context);
        initSmsCode();
        mListener = callback;
    }


    private void initSmsCode() {
        mCodeEnable.set(true);
        mSmsCode.set(mContext.getString(R.string.hh_sms_code_btn));
    }

    /**
     * Progress is shown once here. It is dismissed right away if the code check fails, or
     * otherwise after the password request returns, so it stays visible across both calls.
     */
    private void submit() {
        if (canSubmit()) {
            showProgress();
            checkCode((isSuccess, data) -> {
                if (isSuccess) {
                    submitNewPassword();
                } else {
                    dismissProgress();
                    errorTips(data);
                }
            });
        }
    }

    public void checkCode(HHDataControllerListener listener) {
        // Uses the same lazily created controller that sent the code.
        createSmsDs().checkCode(mPhone.get(), mCode.get(), listener);
    }

    private void submitNewPassword() {
        HHEditUserDataController dataController = new HHEditUserDataController(mContext);
        dataController.findPaddword(getBody(), ((isSuccess, data) -> {
            dismissProgress();
            if (isSuccess) {
                // Stops the countdown before telling the listener, so no timer callbacks touch
                // this model afterwards.
                onDestory();
                errorTips(mContext.getString(R.string.hh_findpassword_success));
                mListener.onSuccess();
            } else {
                errorTips(data);
            }
        }));
    }

    /**
     * The password is sent as the result of HHStringUtils.getSHA1, never as the typed text.
     * loginId is the phone number.
     */
    private ImmutableMap<String, Object> getBody() {
        ImmutableMap<String, Object> data = ImmutableMap.of("loginId", mPhone.get(),
                "role", 1,
                "newPwd", HHStringUtils.getSHA1(mPassword.get()));
        return data;
    }


    private void getCode() {
        if (canGetCode()) {
            showProgress();
            createSmsDs().getCode(mPhone.get(), getCodeType(), mCodeListener);
        } else {
            errorTips(mContext.getString(R.string.hh_phone_error));
        }
    }

    /**
     * Overridable; this class always requests the find type of SMS code.
     */
    protected HHSmsCodeDataController.HHSmsType getCodeType() {
        return HHSmsCodeDataController.HHSmsType.find;
    }

    /**
     * Checks run in order: phone, then code, then password. A password needs at least 6
     * characters, so "12345" is rejected and "123456" passes.
     */
    private boolean canSubmit() {
        if (!canGetCode()) {
            errorTips(mContext.getString(R.string.hh_phone_error));
            return false;
        }
        if (TextUtils.isEmpty(mCode.get())) {
            errorTips(mContext.getString(R.string.hh_phonecode_error));
            return false;
        }
        if (TextUtils.isEmpty(mPassword.get()) || mPassword.get().length() < 6) {
            errorTips(mContext.getString(R.string.hh_password_new_error));
            return false;
        }
        return true;
    }

    private void getCodeSuccess() {
        createTimer().start();
        successTips(mContext.getString(R.string.hh_sms_code_geted));
    }

    private HHSmsCodeDataController createSmsDs() {
        if (mSmsDS == null) {
            mSmsDS = new HHSmsCodeDataController(mContext);
        }
        return mSmsDS;
    }

    /**
     * The timer is created once and reused. onStart disables the button and shows the seconds,
     * locking updates the label on each tick, and onCancel restores the label and re-enables the
     * button.
     */
    private HHTimerViewModel createTimer() {
        if (mTimer == null) {
            mTimer = new HHTimerViewModel(new HHTimerViewModel.OnTimerListener() {
                @Override
                public void onCancel() {
                    initSmsCode();
                }

                @Override
                public void locking(int last) {
                    mSmsCode.set(mContext.getString(R.string.hh_sms_last_time, last));
                }

                @Override
                public void onStart(int second) {
                    mCodeEnable.set(false);
                    mSmsCode.set(mContext.getString(R.string.hh_sms_last_time, second));
                }
            });
        }
        return mTimer;
    }

    private boolean canGetCode() {
        // Only the length is checked: exactly 11 characters, with no check that they are digits.
        return (!TextUtils.isEmpty(mPhone.get()) && mPhone.get().length() == 11);
    }

    /**
     * Does nothing if no code was ever requested, because the timer is created lazily.
     */
    public void onDestory() {
        if (mTimer != null) {
            mTimer.onDestory();
        }
    }

    public interface OnFindSuccess {
        void onSuccess();
    }
}
