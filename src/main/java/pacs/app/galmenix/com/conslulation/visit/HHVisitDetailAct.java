/*
 * Consultation detail screen for visit orders. A click on the pay entry opens payment with request
 * code 19, and a Visit_Confirm event opens the confirmation screen. After paying, the pay message
 * is swapped for a notice in the list. After confirming, the bottom menu switches to its confirmed
 * state and the detail is reloaded. Any other click or event goes to the parent screen.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.content.Intent;
import android.view.View;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationDetailAct;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHCEventType;
import pacs.app.galmenix.com.conslulation.event.HHConsulationEvent;
import pacs.app.galmenix.com.message.HHMessageAdapter;

public class HHVisitDetailAct extends HHConsulationDetailAct<HHVisitDetailViewModel> {

    @Override
    protected void onChildItemClick(View view, int position) {
        if(R.id.pay_layout == view.getId()){
            // 19: pay request code
            HHConsulationRoute.pay(this, mViewModel.getDetailData().order, 19);
        }else{
            super.onChildItemClick(view, position);
        }

    }

    @Override
    protected HHVisitDetailViewModel initViewModel() {
        // The detail model is taken from the data controller, so it must already be a
        // HHConsulationDetailController when this runs.
        return new HHVisitDetailViewModel(this, ((HHConsulationDetailController) mDataController).mData);
    }

    @Override
    public void handleEvent(HHConsulationEvent event) {
        if(event.mType == HHCEventType.Visit_Confirm) mViewModel.confirm();
        else super.handleEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results change nothing here, and the parent's handling always runs afterward.
        if(RESULT_OK == resultCode){
            switch (requestCode){
                case 19:
                    ((HHMessageAdapter)mAdapter).setNewData(((HHVisitDetailViewModel)mViewModel).getPaySuccessList());
                    updateListStatus("");
                    break;
                case HHVisitDetailViewModel.CONFIRM_REQUEST:
                    // Must match the request code passed in HHVisitDetailViewModel.confirm.
                    confirmSuccess(data);
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void confirmSuccess(Intent data){
        // Without returned data nothing is refreshed, even for an OK result.
        if(data != null) {
            bottomMenu();
            loadData();
            updateListStatus("");
        }
    }

    /**
     * Clears the view model's mTouchCancelKeyboard flag after the reply total is updated.
     */
    @Override
    protected void updateAfterReplyTotal() {
        ((HHVisitDetailViewModel)mViewModel).mTouchCancelKeyboard = false;
    }

    @Override
    protected void afterDsupp() {
        // Only the requesting doctor sends a supplement, and the visit menu is the expert's.
        super.afterDsupp();
        ((HHVisitDetailViewModel)mViewModel).mTouchCancelKeyboard = false;
    }

    /**
     * The menu is marked confirmed before updateBottom redraws it, so the redraw sees the new
     * state.
     */
    private void bottomMenu(){
        mViewModel.confirmed();
        updateBottom();
    }
}
