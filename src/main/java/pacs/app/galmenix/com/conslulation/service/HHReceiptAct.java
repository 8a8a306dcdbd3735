/*
 * Screen for submitting an invoice request. onCreate inflates the data-bound layout and then calls
 * initData, which builds an HHReceiptViewModel from the launching intent and routes its submit
 * click to submit(). submit validates through the view model, sends the form and reacts to the
 * callback.
 */
package pacs.app.galmenix.com.conslulation.service;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHPatientModel;
import pacs.app.galmenix.com.databinding.ActivityHhreceiptBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;

public class HHReceiptAct extends HHBindActivity {


    private HHReceiptViewModel mViewModel;
    private ActivityHhreceiptBinding mBingding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBingding = DataBindingUtil.setContentView(this,bindContentlayout());
        initActionBar(mBingding.toolbar);
        initData();
    }

    private void initData() {
        // The intent must carry a "patient" extra, because its name and phone are read at once and
        // become the receiver and phone fallbacks.
        HHPatientModel model = (HHPatientModel)getIntent().getSerializableExtra("patient");
        mViewModel = new HHReceiptViewModel(this,model.patientname,model.patientphone);
        mViewModel.mSubmitClick = v -> submit();
        mViewModel.orderId = getIntent().getStringExtra("orderId");
        mBingding.setViewModel(mViewModel);
    }

    private void submit() {
        if(mViewModel.canSubmit()){
            // On success a toast confirms the request and the screen closes; on failure the
            // message is shown and the form stays open.
            mViewModel.submit((success, message) -> {
                dismissProgress();
                if(success){
                    successTips(getString(R.string.hh_fapiao_submit_success_tips));
                    finish();
                }else{
                    errorTips(message);
                }
            });
        }
    }

    protected int bindContentlayout() {
        return R.layout.activity_hhreceipt;
    }
}
