/*
 * Detail view model for visit orders, adding the confirm step and the chat items around it.
 * confirm opens HHConfirmAct with CONFIRM_REQUEST, and the detail screen answers that result by
 * calling confirmed. The create methods build chat messages for the confirmed time, for the way
 * and for a notice. getPaySuccessList edits the shared message list in place and returns it, so
 * the adapter and this model hold the same list.
 */
package pacs.app.galmenix.com.conslulation.visit;

import android.app.Activity;
import android.content.Intent;

import app.galmenix.com.hhsdk.account.HHAccount;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.HHVisitMenuControl;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageType;
import pacs.app.galmenix.com.message.HHMessageViewModel;

public class HHVisitDetailViewModel extends HHConsDetailViewModel {
    /**
     * Request code the detail screen matches in onActivityResult to spot a finished confirmation.
     */
    public final static int CONFIRM_REQUEST = 7777;

    public HHVisitDetailViewModel(Activity context, HHConsulationDetailModel detailModel) {
        super(context, detailModel);
    }

    public void confirm(){
        Intent i = new Intent(mContext, HHConfirmAct.class);
        i.putExtra("orderId", getOrderId());
        mContext.startActivityForResult(i, CONFIRM_REQUEST);
    }

    /**
     * The menu control must be a HHVisitMenuControl here; any other type throws
     * ClassCastException.
     */
    public void confirmed(){
        ((HHVisitMenuControl)mMenuControl).setTime();
    }

    /**
     * Built as a sent, non-clickable text message carrying the current doctor's avatar, with the
     * time filled into the visit string resource.
     */
    public HHMessageViewModel createTimeViewModel(String time){
        HHMessageViewModel messageViewModel = new HHMessageViewModel();
        messageViewModel.isMySend = true;
        messageViewModel.mType = HHMessageType.text;
        messageViewModel.mAvater = HHAccount.getInstance(mContext).getmDoctorInfo().SqureUrl();
        messageViewModel.mContent = mContext.getString(R.string.hh_visit_des, time);
        messageViewModel.canClick = false;
        return messageViewModel;
    }

    /**
     * Same as the time message, but with the way filled into its own string resource.
     */
    public HHMessageViewModel createWayiewModel(String way){
        HHMessageViewModel messageViewModel = new HHMessageViewModel();
        messageViewModel.isMySend = true;
        messageViewModel.mType = HHMessageType.text;
        messageViewModel.mAvater = HHAccount.getInstance(mContext).getmDoctorInfo().SqureUrl();
        messageViewModel.mContent = mContext.getString(R.string.hh_visit_way_des, way);
        messageViewModel.canClick = false;
        return messageViewModel;
    }

    /**
     * Update-type item with no sender or avatar, only the confirmation notice text.
     */
    public HHMessageViewModel createNotify(){
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.mType = HHMessageType.update;
        viewModel.mContent = mContext.getString(R.string.hh_visit_confirm_notify);
        viewModel.canClick = false;
        return viewModel;
    }

    /**
     * Each call removes at most one pay message and appends one notice, so calling it twice adds
     * two notices.
     */
    public ArrayList<HHMessageMultiEntity> getPaySuccessList(){
        removePayMessage();
        // 10: notice item type
        HHMessageMultiEntity addEntity = new HHMessageMultiEntity(10, getPayNotifyViewModel());
        mMessageList.add(addEntity);
        return mMessageList;
    }

    private void removePayMessage(){
        HHMessageMultiEntity findEntity = null;
        // The match is kept and removed after the loop, since removing while iterating the list
        // would fail; only the first pay message is removed.
        for(HHMessageMultiEntity entity: mMessageList){
            // 17: pay message item type
            if(entity.getItemType() == 17){
                findEntity = entity;
                break;
            }
        }
        if(findEntity != null)mMessageList.remove(findEntity);
    }

    private HHMessageViewModel getPayNotifyViewModel(){
        HHMessageViewModel viewModel = new HHMessageViewModel();
        viewModel.mType = HHMessageType.notice;
        viewModel.mContent = mContext.getString(R.string.hh_message_pay_success);
        return viewModel;
    }
}
