/*
 * Binds HHRegisteViewModel to the registration layout and forwards every OK result that has data
 * to it, together with the request code, so the view model can tell which picker answered; on
 * destroy it calls the view model's onDestory.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhuserRegisteBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.viewModel.HHRegisteViewModel;

/**
 * Registration. The view model does the work and, on success, returns the phone and password to
 * the login screen; the pickers it opens report back here.
 */
public class HHRegisterAct extends HHBindActivity {
    private HHRegisteViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHhuserRegisteBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hhuser_registe);
        initActionBar(binding.toolbarLayout.toolbar);
        setTitle(R.string.hh_user_register_title);
        mViewModel = new HHRegisteViewModel(this);
        binding.setViewModel(mViewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or have no intent stop here, so result only sees RESULT_OK
        // with non-null data.
        if (resultCode == RESULT_OK && data != null) {
            mViewModel.result(requestCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, on the view model created in onCreate, which is the only
        // place mViewModel is assigned.
        mViewModel.onDestory();
    }
}
