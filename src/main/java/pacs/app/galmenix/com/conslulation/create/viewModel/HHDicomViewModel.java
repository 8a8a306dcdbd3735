/*
 * Drives the DICOM upload section of a create form. Three click listeners pick the none, self or
 * uploader channel; each sets the three exclusive flags and stores the channel code "", "0" or "1"
 * in the nested HHDicomInfoViewModel. The constructor can restore a previous choice and details
 * from JSON, and getDicomJson writes the channel, dates, regions and types back with Gson.
 * canSubmitIfMust and checkDataIfHaveInfo combine the channel flags with the nested model's own
 * check.
 */
package pacs.app.galmenix.com.conslulation.create.viewModel;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;

import pacs.app.galmenix.com.conslulation.model.HHDicomInfoModel;

public class HHDicomViewModel extends BaseObservable {

    public ObservableBoolean isSelfUpload;
    public ObservableBoolean needDicomInfo;
    public ObservableBoolean noneDicom;
    /**
     * Owns the detail fields (dates, types, body region, number hint) that are validated only for
     * the uploader channel and serialized by getDicomJson.
     */
    public  HHDicomInfoViewModel mInfoViewModel;
    public boolean haveUploader;

    public boolean mustUpload;
    private static final String TIPS_NORMAL = "请及时上传DICOM，上传后对方才能收到咨询单\n在电脑打开网址https://dicom.example/dicom/upload上传";
    private static final String TIPS_INNER = "可以通过网页 https://dicom.example/dicom/upload 上传";
    public ObservableField<String> mTips;

    public HHDicomViewModel(boolean selectDate,String json,String hint) {
        isSelfUpload = new ObservableBoolean();
        needDicomInfo = new ObservableBoolean();
        noneDicom = new ObservableBoolean();
        mTips = new ObservableField<>();
        this.haveUploader = selectDate;
        this.mInfoViewModel = new HHDicomInfoViewModel();
        mInfoViewModel.mDicomNumberHint = hint;
        // Default tips text; setInnerTips swaps in the shorter variant.
        mTips.set(TIPS_NORMAL);
        if(!TextUtils.isEmpty(json)) {
            initDicomInfo(json);
        }
    }

    public void setInnerTips() {
        mTips.set(TIPS_INNER);
    }

    private void initDicomInfo(String json) {
        HHDicomInfoModel model = new Gson().fromJson(json,HHDicomInfoModel.class);
        // With no parsed model, all flags stay false and nothing is restored.
        if(model == null) {
            return;
        }
        mInfoViewModel.createTimeViewModel(model.dicomDates);
        mInfoViewModel.updateDicomType(model.dicomTypes);
        mInfoViewModel.mDicomBody.set(model.dicomRegions);
        // A missing channel leaves all three flags false, unlike an empty string, which selects
        // "none"; an unrecognised code also selects nothing.
        if(model.dicomUploadChannel == null) {
            return;
        }
        switch (model.dicomUploadChannel) {
            case "":
                //none
                selectNone();
                break;
            case "0":
                //self
                selectSelf();
                break;
            case "1":
                //uploader
                selectUploader();
                break;
        }
    }

    public View.OnClickListener mClickNone = (view) -> {
        selectNone();
    };
    public View.OnClickListener mClickSelf = (view) -> {
        selectSelf();
    };
    public View.OnClickListener mClickUploader = (view) -> {
        selectUploader();
    };

    /**
     * Each select method sets exactly one of the three flags so the bound views show a single
     * choice; the stored code is what needDicom and getDicomJson read.
     */
    private void selectUploader() {
        noneDicom.set(false);
        isSelfUpload.set(false);
        needDicomInfo.set(true);
        mInfoViewModel.mChannel = "1";
    }

    private void selectSelf() {
        noneDicom.set(false);
        isSelfUpload.set(true);
        needDicomInfo.set(false);
        mInfoViewModel.mChannel = "0";
    }

    private void selectNone() {
        noneDicom.set(true);
        isSelfUpload.set(false);
        needDicomInfo.set(false);
        mInfoViewModel.mChannel = "";
    }

    /**
     * True for self ("0") or uploader ("1"), false for the none choice ("").
     */
    public boolean needDicom() {
        return !TextUtils.isEmpty(mInfoViewModel.mChannel);
    }

    public String getDicomJson() {
        HHDicomInfoModel model = new HHDicomInfoModel();
        model.dicomUploadChannel = mInfoViewModel.mChannel;
        model.dicomDates = mInfoViewModel.getDates();
        model.dicomRegions = mInfoViewModel.mDicomBody.get();
        model.dicomTypes = mInfoViewModel.getDicomType();
        return new Gson().toJson(model);
    }

    /**
     * Returns false whenever mustUpload is off, even with complete data. Otherwise it needs self
     * or uploader, and for uploader the detail check must pass. Example: mustUpload true and self
     * chosen gives true without looking at details.
     */
    public boolean canSubmitIfMust() {
        if(!mustUpload) {
            return false;
        }
        if((isSelfUpload.get() || needDicomInfo.get())
                && checkDataIfHaveInfo()) {
            return true;
        }
        return false;
    }

    public boolean checkDataIfHaveInfo() {
        // Detail validation applies only to the uploader channel; none and self always pass here.
        if(needDicomInfo.get() && !mInfoViewModel.checkData()) {
            return false;
        }
        return true;
    }
    /**
     * Builds JSON carrying channel "0"; every other field is whatever a new HHDicomInfoModel
     * holds.
     */
    public static String selfDicomJson() {
        HHDicomInfoModel model = new HHDicomInfoModel();
        model.dicomUploadChannel = "0";
        return new Gson().toJson(model);
    }
}
