/*
 * Holds a profile form: name, hospital, department, title and orientation. The owning screen sets
 * the hidden ids, phone, password and certificate file path directly. The click listeners are
 * public and left unset here, so that screen must assign them. canSubmit validates the form, then
 * requestBody builds the map to send.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.cache.HHCacheFile;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;

public class HHUserInfoViewModel extends HHUIViewModel {
    public ObservableField<String> mName = new ObservableField<>();
    public ObservableField<String> mHospital = new ObservableField<>();
    public ObservableField<String> mDepart = new ObservableField<>();
    public ObservableField<String> mTitle = new ObservableField<>();

    /**
     * The text fields start with hints, so these flags are what show that a value was really
     * chosen.
     */
    public ObservableBoolean haveHospital = new ObservableBoolean();
    public ObservableBoolean haveDepart = new ObservableBoolean();
    public ObservableBoolean haveTitle = new ObservableBoolean();
    public ObservableBoolean haveOrientation = new ObservableBoolean();
    //orientation
    public ObservableField<String> mOrientation = new ObservableField<>();

    public View.OnClickListener mTitleClick;
    public View.OnClickListener mDepartClick;
    public View.OnClickListener mHospitalClick;
    public View.OnClickListener mOrientationClick;
    public View.OnClickListener mSubmitClick;

    /**
     * Public and written by the caller; requestBody reads them as they stand.
     */
    public String mHospitalId;
    public long mDepartId;
    public String mTitleId;
    public long mStandId;

    public String mPath;
    public String mPhone;
    public String mPassword;

    public HHUserInfoViewModel(Context context) {
        super(context);
        initHint();
    }

    private void initHint() {
        mHospital.set(mContext.getString(R.string.hh_hospital_hint));
        mDepart.set(mContext.getString(R.string.hh_depart_dir_hint));
        mTitle.set(mContext.getString(R.string.hh_select_title_hint));
        mOrientation.set(mContext.getString(R.string.hh_depart_dir_hint));
    }

    /**
     * Checks run in order and stop at the first failure with one tip. The department is not
     * checked.
     */
    public boolean canSubmit(){
        if (TextUtils.isEmpty(mName.get())){
            errorTips(mContext.getString(R.string.hh_empty_name));
            return false;
        }
        if (!haveHospital.get()){
            errorTips(mContext.getString(R.string.hh_empty_hospital));
            return false;
        }
        if (!haveTitle.get()){
            errorTips(mContext.getString(R.string.hh_empty_title));
            return false;
        }
        if (!haveOrientation.get()){
            errorTips(mContext.getString(R.string.hh_empty_orientation));
            return false;
        }
        return true;
    }
    /**
     * Every field is added unconditionally. Guava's ImmutableMap.Builder.put throws
     * NullPointerException on a null value, so mPhone, mTitleId and mHospitalId must be set first.
     * mDepartId and mStandId are longs and default to 0.
     */
    public ImmutableMap<String, Object> requestBody() {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("mobile", mPhone);
        builder.put("password", HHStringUtils.getSHA1(mPassword));
        builder.put("role", 1);
        builder.put("eulaversion", "1.7");
        builder.put("name", mName.get());
        builder.put("title", mTitle.get());
        builder.put("titleid", mTitleId);
        builder.put("hospitalName", mHospital.get());
        builder.put("hospitalId", mHospitalId);
        builder.put("deptName", mDepart.get());
        builder.put("deptId", mDepartId);
        builder.put("standardid",mStandId);
        builder.put("standardDeptname",mOrientation.get());
        // The certificate file at mPath is read and base64-encoded. The key is added only if the
        // result is non-empty, so an unreadable or empty file simply leaves it out.
        if (!TextUtils.isEmpty(mPath)){
            String str = HHStringUtils.base64(HHCacheFile.getFileContent(mPath));
            if (!TextUtils.isEmpty(str)) builder.put("certifyCardUrl",str);
        }
        return builder.build();
    }
}
