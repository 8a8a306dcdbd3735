/*
 * Screen where the user decides on insurance for an order before paying. It binds its layout to an
 * InsuranceVM built from the launching intent and registers itself as that model's next step. When
 * the model moves on, it opens payment for the order with request code 100. A successful payment
 * result is passed back to this screen's caller and the screen closes.
 */
package pacs.app.galmenix.com.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.databinding.ActivityInsuranceLayoutBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.uikit.HHUIViewModel;

public class HHInsuranceAct extends HHBindActivity implements HHUIViewModel.OnNext {
    private InsuranceVM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and pans the window instead of resizing it when the
        // keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ActivityInsuranceLayoutBinding binding = DataBindingUtil.setContentView(HHInsuranceAct.this, R.layout.activity_insurance_layout);
        mViewModel = new InsuranceVM(HHInsuranceAct.this, getIntent());
        // Must be set before any click reaches the model, because the model calls mNext without a
        // null check.
        mViewModel.mNext = HHInsuranceAct.this;
        binding.setViewModel(mViewModel);
        initActionBar(binding.toolbar);
    }

    @Override
    public void next() {
        HHConsulationRoute.pay(HHInsuranceAct.this, mViewModel.mOrderId, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 matches the request code used in next(). Any other result leaves the screen open.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
