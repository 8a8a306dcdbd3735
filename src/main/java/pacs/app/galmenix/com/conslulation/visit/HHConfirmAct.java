/*
 * Screen where a visit is confirmed for the order id passed in the "orderId" extra. The view model
 * owns the form and its validation, and the data controller sends the request. On success the form
 * values go back to the caller as an OK result and the screen closes; on failure the returned
 * message is shown and the screen stays open.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.visit.data.HHConfirmDataController;
import pacs.app.galmenix.com.databinding.ActivityHhvisitConfirmBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

public class HHConfirmAct extends HHBindActivity {
    ActivityHhvisitConfirmBinding mBind;
    private HHConfirmViewModel mViewModel;
    private HHConfirmDataController mDataController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_hhvisit_confirm);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initActionBar(mBind.toolbar);
        // The submit listener is set here, before the binding receives the view model below, so
        // the bound button has its handler.
        initViewModel();
        initData();
        mBind.setViewModel(mViewModel);
    }

    private void initViewModel() {
        mViewModel = new HHConfirmViewModel(this);
        mViewModel.mSubmitClick = v -> submit();

    }

    private void initData() {
        mDataController = new HHConfirmDataController(this, getIntent().getStringExtra("orderId"));
    }

    private void submit() {
        // Validation shows its own error tip, so nothing more is needed when it fails.
        if (!mViewModel.canSubmit()) return;
        showProgress();
        mDataController.submit(mViewModel.getRequestParam(), (success, msg) -> {
            // The progress dialog is closed for both outcomes before the result is handled.
            dismissProgress();
            if (success) submitSuccess();
            else errorTips(msg);
        });
    }

    private void submitSuccess() {
        successTips(getString(R.string.hh_visit_confirm_success));
        setResult(RESULT_OK, mViewModel.getIntentData());
        finish();
    }
}
