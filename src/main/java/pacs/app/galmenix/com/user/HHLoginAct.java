package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.account.HHLoginAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityLoginBinding;
import pacs.app.galmenix.com.main.HHMainAct;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.viewModel.HHLoginUserViewModel;
import pacs.app.galmenix.com.user.widget.LoginHistoryPop;

/**
 * Login screen. It stays at the bottom of the task under the main screen, so a logout
 * (HHAppUtils.reLogin, CLEAR_TOP with SINGLE_TOP) comes back to this same screen. With a cached
 * login it signs in automatically and then goes on to the main screen.
 */
public class HHLoginAct extends HHBindActivity {
    private ActivityLoginBinding mBinding;
    private HHLoginUserViewModel mViewModel;
    private LoginHistoryPop mHistoryPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mViewModel = new HHLoginUserViewModel(this);
        mBinding.setLoginModel(mViewModel);
        mBinding.loginEnter.setOnClickListener(v -> login());
        mBinding.findPassword.setOnClickListener(v -> HHUserRoute.findPassword(this));
        mBinding.accountHistory.setOnClickListener(v -> showHistory());
        if (HHAccount.getInstance(this).isLogin()) autoLogin();
    }

    /**
     * The saved session signs in again: the main screen opens once the server takes it, and a
     * refusal stays here with the server's message.
     */
    private void autoLogin() {
        HHAccount.getInstance(this).autoLoginWithCallback(new HHLoginListener() {
            @Override
            public void onSuccess() {
                forwardMain();
            }

            @Override
            public void onFail(String error) {
                errorTips(error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateHistoryButton();
    }

    private void login() {
        if (!mViewModel.canLogin()) return;
        showProgress(null);
        HHAccount.getInstance(this).login(mViewModel.mUserName.get(), mViewModel.mUserPassword.get(), new HHLoginListener() {
            @Override
            public void onSuccess() {
                dismissProgress();
                HHDoctorInfo info = HHAccount.getInstance(HHLoginAct.this).getmDoctorInfo();
                // A registration may leave the hospital out; such a profile is completed first,
                // and its result comes back under REGISTE like a registration's.
                if (info != null && TextUtils.isEmpty(info.hospitalid)) {
                    HHUserRoute.addUserInfo(HHLoginAct.this, mViewModel.mUserName.get(), mViewModel.mUserPassword.get());
                } else {
                    forwardMain();
                }
            }

            @Override
            public void onFail(String error) {
                dismissProgress();
                errorTips(error);
            }
        });
    }

    private void forwardMain() {
        startActivity(new Intent(this, HHMainAct.class));
    }

    /**
     * The saved accounts drop down under the form; picking one fills account and password.
     */
    private void showHistory() {
        ArrayList<HHLoginAccount> accounts = HHAccountCache.getLoginHistory(this);
        if (accounts == null || accounts.isEmpty()) return;
        if (mHistoryPop == null) {
            mHistoryPop = new LoginHistoryPop(this, account -> {
                mViewModel.fill(account.getPhoneNumber(), account.getPassword());
                return null;
            }, () -> {
                updateHistoryButton();
                return null;
            });
        }
        mHistoryPop.show(mBinding.loginContent, accounts);
    }

    private void updateHistoryButton() {
        ArrayList<HHLoginAccount> accounts = HHAccountCache.getLoginHistory(this);
        mBinding.accountHistory.setVisibility(accounts == null || accounts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Registration and completing a profile return the phone and password under REGISTE.
        if (requestCode == HHUserRoute.REGISTE && resultCode == RESULT_OK && data != null) {
            mViewModel.fill(data.getStringExtra(HHUserRoute.PHONE), data.getStringExtra(HHUserRoute.PASSWORLD));
        }
    }
}
