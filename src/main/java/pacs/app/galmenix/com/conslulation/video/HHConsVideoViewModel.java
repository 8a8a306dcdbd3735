/*
 * View model for the video detail screen, built over the order detail data. It records whether the
 * order had a time when built, writes each newly chosen time into the order, and builds the time
 * message and notice that the activity shows.
 */
package pacs.app.galmenix.com.conslulation.video;

import android.app.Activity;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.utils.HHDateUtils;

import java.util.Date;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.HHDetailMenuFactory;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsDetailViewModel;
import pacs.app.galmenix.com.message.HHMessageMultiEntity;
import pacs.app.galmenix.com.message.HHMessageType;
import pacs.app.galmenix.com.message.HHMessageUtils;
import pacs.app.galmenix.com.message.HHMessageViewModel;
import pacs.app.galmenix.com.uikit.widget.HHNotifyView;

class HHConsVideoViewModel extends HHConsDetailViewModel {
    /**
     * Taken once in the constructor and not updated afterwards, while setedTime reads the order on
     * each call.
     */
    private boolean mSetedTime;

    HHConsVideoViewModel(Activity context, HHConsulationDetailModel data) {
        super(context, data);
        mSetedTime = setedTime();
    }
    private boolean setedTime(){
        // A stored time above 1000 counts as set, so zero means no time.
        return mDetailData.order.provideTime > 1000;
    }
    private String getVideoTime(Date date) {
        cancelAllShowUpdateTime();
        String result;
        // Checked before the new time is written below, so the first choice uses the set wording
        // and later choices use the edit wording.
        if (setedTime()) {
            result = mContext.getString(R.string.hh_av_edit_time_notify_str, HHDateUtils.formatTime(date.getTime()));
        } else {
            result = mContext.getString(R.string.hh_av_set_time_notify, HHDateUtils.formatTime(date.getTime()));
        }
        mDetailData.order.provideTime = date.getTime();
        return result;
    }

    HHMessageViewModel createTimeViewModel(Date time) {
        HHMessageViewModel model = new HHMessageViewModel();
        model.isMySend = true;
        model.mType = HHMessageType.notify_time;
        model.mAvater = HHAccount.getInstance(mContext).getmDoctorInfo().SqureUrl();
        // The suffix is the marker that cancelAllShowUpdateTime looks for to drop old edit links.
        model.mContent = getVideoTime(time) + HHMessageUtils.EDIT_TIME;
        model.canClick = true;
        return model;
    }

    private void cancelAllShowUpdateTime() {
        // Walks the list in order and clears canClick on each entity it passes. At the first
        // entity holding the marker, it cuts the content at that point and stops. The message
        // being built is not yet an entity in the list, so it keeps canClick.
        for (HHMessageMultiEntity entity : mMessageList) {
            entity.getModel().canClick = false;
            if (!TextUtils.isEmpty(entity.getModel().mContent)
                    && entity.getModel().mContent.contains(HHMessageUtils.EDIT_TIME)) {
                int index = entity.getModel().mContent.indexOf(HHMessageUtils.EDIT_TIME);
                entity.getModel().mContent = entity.getModel().mContent.substring(0, index);
                break;
            }
        }
    }

    boolean ismSetedTime() {
        return mSetedTime;
    }

    String getUpdateStatus() {
        // Returns null when the order already had a time at opening and an empty string otherwise;
        // the activity passes this to updateListStatus.
        if (ismSetedTime()) {
            return null;
        }
        return "";
    }

    void updateMenuControl() {
        mMenuControl = HHDetailMenuFactory.createControl(mContext, mDetailData.order);
    }

    HHNotifyView.HHNotifyViewModel getNotifyTime() {
        HHNotifyView.HHNotifyViewModel model = new HHNotifyView.HHNotifyViewModel();
        // Uses the live order time, so the notice stops asking once a time is chosen; the text
        // depends on isRequest.
        model.needNotify = !setedTime();
        model.notifyString = mContext.getString(isRequest() ? R.string.hh_av_notify_doctor_time
                : R.string.hh_av_notify_expert_set_time);
        return model;
    }

    boolean isForMini() {
        // Returns false when the detail data or the order is missing.
        if (mDetailData == null || mDetailData.order == null)
            return false;
        return mDetailData.order.fromWMP();
    }

    boolean isFromTrtc() {
        if (mDetailData == null || mDetailData.order == null)
            return false;
        return mDetailData.order.fromTrtc();
    }
}
