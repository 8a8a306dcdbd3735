package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.account.HHAccountCache;
import app.galmenix.com.hhsdk.account.HHLoginAccount;
import app.galmenix.com.hhsdk.account.HHLoginListener;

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
 * login it goes straight on to the main screen.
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
        if (HHAccount.getInstance(this).isLogin()) {
            HHAccount.getInstance(this).autoLogin();
            forwardMain();
        }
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
                forwardMain();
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
        // Registration returns the new account's phone and password under REGISTE.
        if (requestCode == HHUserRoute.REGISTE && resultCode == RESULT_OK && data != null) {
            mViewModel.fill(data.getStringExtra(HHUserRoute.PHONE), data.getStringExtra(HHUserRoute.PASSWORLD));
        }
    }
}
