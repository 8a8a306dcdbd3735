/*
 * Binds HHFindPasswordViewModel to the reset layout, hands it this screen's finish as the callback
 * to run when it is done, and calls the view model's onDestory when the screen goes away.
 */
package pacs.app.galmenix.com.user;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhfindPasswordBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.viewModel.HHFindPasswordViewModel;

/**
 * Resets a forgotten password with an SMS code; the screen closes once the new password is set.
 */
public class HHFindPasswordAct extends HHBindActivity {
    private HHFindPasswordViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHhfindPasswordBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_hhfind_password);
        initActionBar(binding.toolbarLayout.toolbar);
        setTitle(R.string.hh_user_find_password_title);
        // The method reference ties the callback to this activity instance, and the view model
        // decides when to call it.
        mViewModel = new HHFindPasswordViewModel(this, this::finish);
        binding.setViewModel(mViewModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mViewModel is assigned only in onCreate, so this reaches the view model created there.
        mViewModel.onDestory();
    }
}
