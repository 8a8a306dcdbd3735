/*
 * Drives a doctor sign-up screen on top of the inherited phone, SMS-code and password flow.
 * Hospital, department, title and orientation pickers are opened through HHUserRoute. Their
 * answers come back through result(), which fills the display fields, the have* flags and the
 * hidden ids. The next-step click validates the form and verifies the SMS code with the inherited
 * checkCode. It then sends the requestBody map to HHUpdateController.registe, and on success
 * returns phone and password to the caller as RESULT_OK. Title and orientation pickers share one
 * title download that is fetched on demand and cached.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.datacontroller.HHSmsCodeDataController;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;
import app.galmenix.com.hhsdk.model.HHospital;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.browser.HHBrowser;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHProtocolDataController;
import pacs.app.galmenix.com.user.data.HHTitleDataController;
import pacs.app.galmenix.com.user.data.HHUpdateController;

public class HHRegisteViewModel extends HHFindPasswordViewModel {
    public ObservableBoolean mCheckProtocol = new ObservableBoolean();
    //name
    public ObservableField<String> mName = new ObservableField<>();
    //hospital
    public ObservableField<String> mHospital = new ObservableField<>();
    public ObservableField<String> mDepart = new ObservableField<>();
    public ObservableField<String> mTitle = new ObservableField<>();

    /**
     * The display fields start with hint text and are never empty, so these flags are what record
     * that a real answer came back from a picker.
     */
    public ObservableBoolean haveHospital = new ObservableBoolean();
    public ObservableBoolean haveDepart = new ObservableBoolean();
    public ObservableBoolean haveTitle = new ObservableBoolean();
    public ObservableBoolean haveOrientation = new ObservableBoolean();
    //orientation
    public ObservableField<String> mOrientation = new ObservableField<>();

    /**
     * Bound from the layout; each listener only dispatches to the private method that does the
     * work.
     */
    public View.OnClickListener mTitleClick =view -> selectTitle();
    public View.OnClickListener mDepartClick = view -> selectDepart();
    public View.OnClickListener mHospitalClick = view -> hospitals();
    public View.OnClickListener mOrientationClick = view -> selectOrientation();

    public View.OnClickListener mNextStep = view -> doRegister();
    public View.OnClickListener mProtocolClick = view -> HHUserRoute.protocol(mContext, HHProtocolDataController.ProtocolType.user);
    public View.OnClickListener mPrivacyClick = view -> forward2Privacy();

    /**
     * Kept as an Activity, not just a Context, because the pickers are opened from it and
     * success() calls setResult and finish on it.
     */
    private Activity mActivity;

    /**
     * These ids are never shown; the update methods fill them and only requestBody reads them. A
     * null mHospitalId or a zero mDepartId means the user chose not to give one.
     */
    private String mHospitalId;
    private long mDepartId;
    private String mTitleId;
    private long mStandId;
    public HHRegisteViewModel(Activity context) {
        super(context);
        mActivity = context;
        mCheckProtocol.set(false);
        // Prompts are set here so the pick fields show hints rather than blanks.
        initHint();
    }
    private void initHint(){
        mHospital.set(mContext.getString(R.string.hh_hospital_hint));
        mDepart.set(mContext.getString(R.string.hh_depart_dir_hint));
        mTitle.set(mContext.getString(R.string.hh_select_title_hint));
        mOrientation.set(mContext.getString(R.string.hh_depart_dir_hint));
    }

    @Override
    protected HHSmsCodeDataController.HHSmsType getCodeType() {
        // Makes the inherited SMS-code logic ask for a registration-type code.
        return HHSmsCodeDataController.HHSmsType.registe;
    }

    /**
     * Checks run in order and stop at the first failure, so only one tip shows at a time. For
     * example, a 10-digit phone fails at once and the password is not looked at. The phone check
     * only needs at least 11 characters, and the password at least 6.
     */
    private boolean checkRegiste() {
        if (TextUtils.isEmpty(mPhone.get()) || mPhone.get().length() < 11) {
            errorTips(mContext.getString(R.string.hh_phone_error));
            return false;
        }
        if (TextUtils.isEmpty(mCode.get())) {
            errorTips(mContext.getString(R.string.hh_phonecode_error));
            return false;
        }
        if (TextUtils.isEmpty(mPassword.get()) || mPassword.get().length() < 6) {
            errorTips(mContext.getString(R.string.hh_password_hint));
            return false;
        }
        if(!checkInfo()) return false;
        return true;
    }

    /**
     * The department is optional here because haveDepart is never tested.
     */
    private boolean checkInfo() {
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

    private void hospitals() {
        HHUserRoute.selectHospital(mActivity, false);
    }

    /**
     * Goes straight to the picker when titles are cached; otherwise it downloads them first and
     * opens the picker only if the download succeeds.
     */
    private void selectTitle() {
        if (HHTitleDataController.haveTitlesInCache()){
            forwardTitles();
        } else {
            loadTitles(() -> forwardTitles());
        }
    }
    private void forwardTitles() {
        HHUserRoute.selectTitle(mActivity, HHTitleDataController.getTitles(), -1);
    }

    /**
     * The progress indicator is dismissed in the callback on both outcomes, and next runs only on
     * success.
     */
    private void loadTitles(Next next) {
        showProgress();
        new HHTitleDataController(mActivity).requestTitle((boolean isSuccess, String error) -> {
            dismissProgress();
            if (isSuccess) next.onNext();
            else errorTips(error);
        });
    }

    private void selectOrientation() {
        if (HHTitleDataController.haveTitlesInCache()){
            forwardOrientation();
        } else {
            loadTitles(() -> forwardOrientation());
        }
    }

    private void forwardOrientation() {
        HHUserRoute.selectOrientation(mActivity, HHTitleDataController.getSubDeptList());
    }

    /**
     * Departments are listed per hospital, so a real hospital id is required. Choosing no hospital
     * sets mHospitalId to null, and the picker then refuses with the empty-hospital tip.
     */
    private void selectDepart() {
        if (!(haveHospital.get() && !TextUtils.isEmpty(mHospitalId))) {
            errorTips(mContext.getString(R.string.hh_empty_hospital));
            return ;
        }
        HHUserRoute.selectDepart(mActivity, mHospitalId);
    }

    /**
     * Any other request code leaves the form unchanged.
     */
    public void result(int requestCode, Intent data) {
        // request codes: 1 title, 2 depart, 3 hospital, 5 orientation
        switch (requestCode) {
            case 1:{
                updateTitle(data);
            }
            break;
            case 3:{
                updateHospital(data);
            }
            break;
            case 2:{
                updateDepart(data);
            }
            break;
            case 5:{
                updateOrientation(data);
            }
            break;
        }
    }

    private void updateTitle(Intent data) {
        HHDoctorTitle hhDoctorTitle = (HHDoctorTitle) data.getSerializableExtra("select_title");
        mTitle.set(hhDoctorTitle.value);
        haveTitle.set(true);
        mTitleId = hhDoctorTitle.keyStr;
    }

    /**
     * The hospital picker can also return a department, so both flags are set even when both
     * extras are absent. A missing hospital stores a placeholder label and a null id, and a
     * missing department stores a placeholder and id 0; requestBody then leaves those fields out.
     */
    private void updateHospital(Intent data) {
        HHospital hHospital = (HHospital) data.getSerializableExtra("select_hospital");
        HHSubDept hhSubDept = (HHSubDept) data.getSerializableExtra("select_depart");
        haveHospital.set(true);
        haveDepart.set(true);
        if (hHospital != null) {
            mHospital.set(hHospital.name);
            mHospitalId = hHospital.hospitalid;
        } else {
            mHospital.set("暂不填写医院");
            mHospitalId = null;
        }
        if (hhSubDept != null) {
            mDepart.set(hhSubDept.name);
            mDepartId = hhSubDept.id;
        }else {
            mDepart.set("暂不填写科室");
            mDepartId = 0;
        }
    }

    private void updateDepart(Intent data) {
        HHSubDept hhSubDept = (HHSubDept) data.getSerializableExtra("select_depart");
        haveDepart.set(true);
        if (hhSubDept != null) {
            mDepart.set(hhSubDept.name);
            mDepartId = hhSubDept.id;
        }else {
            mDepart.set("暂不填写科室");
            mDepartId = 0;
        }
    }

    /**
     * Unlike hospital and department, a missing extra here is not an explicit "none". The earlier
     * orientation and its flag stay as they were.
     */
    private void updateOrientation(Intent data) {
        HHSubDept hhSubDept = (HHSubDept) data.getSerializableExtra("select_depart");
        if (hhSubDept == null) return ;
        mOrientation.set(hhSubDept.name);
        haveOrientation.set(true);
        mStandId = hhSubDept.id;
    }

    /**
     * Hands the entered phone and the unhashed password back to the caller in the result Intent,
     * then closes the screen.
     */
    private void success() {
        Intent data = new Intent();
        data.putExtra("phone", mPhone.get());
        data.putExtra("password", mPassword.get());
        mActivity.setResult(Activity.RESULT_OK, data);
        mActivity.finish();
    }

    /**
     * The progress indicator stays up across both the code check and registration. It is dismissed
     * here only when the check fails; otherwise onRegisterNet's callback dismisses it.
     */
    private void doRegister(){
        if(!checkRegiste()) return;
        showProgress();
        checkCode((isSuccess, content) -> {
            if(isSuccess){
                onRegisterNet();
            }else{
                dismissProgress();
                errorTips(content);
            }
        });
    }

    private void forward2Privacy() {
        HHBrowser.web(mContext, "https://sec.medical-app.example/patient_web/agreement/index.html?pid=10397&ref=d2d", "隐私政策");
    }
    private void onRegisterNet() {
        HHUpdateController controller = new HHUpdateController(mActivity);
        ImmutableMap<String, Object> body = requestBody();
        controller.registe(body, (isSuccess, msg) -> {
            dismissProgress();
            if(isSuccess){
                success();
            }else{
                errorTips(msg);
            }
        });
    }

    /**
     * Hospital fields go in only when a hospital id exists, and department fields only when
     * mDepartId is not 0. For example, a hospital picked with no department sends hospitalName and
     * hospitalId but no deptName or deptId. The password is sent as the value from
     * HHStringUtils.getSHA1, not as typed. Guava's ImmutableMap rejects null values, and mTitleId
     * is non-null because validation requires a picked title.
     */
    private ImmutableMap<String, Object> requestBody() {
        ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
        builder.put("mobile", mPhone.get());
        builder.put("password", HHStringUtils.getSHA1(mPassword.get()));
        builder.put("role", 1);
        builder.put("eulaversion", "1.7");
        builder.put("name", mName.get());
        builder.put("title", mTitle.get());
        builder.put("titleid", mTitleId);
        if (!TextUtils.isEmpty(mHospitalId)) {
            builder.put("hospitalName", mHospital.get());
            builder.put("hospitalId", mHospitalId);
        }
        if (mDepartId != 0) {
            builder.put("deptName", mDepart.get());
            builder.put("deptId", mDepartId);
        }
        builder.put("standardid", mStandId);
        builder.put("standardDeptname", mOrientation.get());
        return builder.build();
    }
    /**
     * Run once the title download succeeds.
     */
    interface Next {
        void onNext();
    }
}
