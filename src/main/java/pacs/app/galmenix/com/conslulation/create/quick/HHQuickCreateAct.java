/*
 * Quick variant of the consultation-creation screen. It swaps in HHQuickViewModel for both the
 * intent and the cached-model paths, fetches components over the network only when the view model
 * asks for it, and asks the user to confirm the patient's details before finishing a submission.
 */
package pacs.app.galmenix.com.conslulation.create.quick;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.HHCreateAct;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCreateViewModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationModel;

public class HHQuickCreateAct extends HHCreateAct {

    @Override
    protected HHCreateViewModel getViewModelFromIntent() {
        return new HHQuickViewModel(this, getIntent());
    }

    @Override
    protected HHCreateViewModel getViewModelFromCache(HHConsulationModel model) {
        return new HHQuickViewModel(this, model);
    }

    @Override
    protected void initComponent() {
        // Either fetches components from the server or binds the data already held by the view
        // model.
        if (mViewModel.needRequestComponent()) {
            updateComponent();
        } else {
            bindData();
        }
    }

    @Override
    protected void updateComponent() {
        // Progress is shown before the asynchronous request, whose outcome reaches
        // mComponentListener.
        showProgress();
        this.mDataController.requestComponent(mComponentListener);
    }

    @Override
    protected void submitSuccess(){
        String info = ((HHQuickViewModel)mViewModel).getPatientInfo();
        // With no patient info, no dialog appears and afterSubmit is not called from here; Cancel
        // only dismisses, and Confirm runs afterSubmit.
        if(!TextUtils.isEmpty(info)) {
            new AlertDialog.Builder(this).setTitle(R.string.hh_alert_tips).setMessage(info)
                    .setNegativeButton(R.string.hh_cancel, null).setPositiveButton(R.string.hh_confirmed, (dialog, which) -> afterSubmit()).show();
        }
    }
}
