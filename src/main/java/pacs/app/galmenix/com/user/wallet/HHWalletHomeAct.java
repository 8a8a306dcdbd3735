/*
 * Binds the wallet home layout to an HHWalletHomeViewModel created in onCreate. On every onResume
 * it asks that view model to load; on success the broadcast view shows the server's notice, and on
 * failure the error message is shown as a tip.
 */
package pacs.app.galmenix.com.user.wallet;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhWalletHomeLayoutBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

/**
 * Wallet home. The account info is loaded again each time the screen shows, so a withdrawal or
 * edited withdrawal info is reflected on return.
 */
public class HHWalletHomeAct extends HHBindActivity {
    private HhWalletHomeLayoutBinding mBinding;
    private HHWalletHomeViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.hh_wallet_home_layout);
        initActionBar(mBinding.toolbar);
        setTitle(R.string.hh_user_money);
        // onCreate runs before onResume, so the view model always exists when load is called.
        mViewModel = new HHWalletHomeViewModel(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModel.load((success, msg) -> {
            if (success) {
                // getTips is read only after a successful load, because load's callback runs after
                // bind has filled the data it reads.
                mBinding.broadcastView.setContent(mViewModel.getTips());
            } else {
                errorTips(msg);
            }
        });
    }
}
