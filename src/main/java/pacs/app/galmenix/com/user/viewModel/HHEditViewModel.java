/*
 * Backs a doctor-profile edit screen. It seeds its observable fields from the cached HHDoctorInfo,
 * opens a selection screen through HHUserRoute for each pick (hospital, department, title,
 * research orientation), and writes the returned choice back through result(). canSave validates
 * the form, data() builds the request map, and editSuccess copies the edited values into the
 * cached info object. The have* flags record whether a value is present; they drive both
 * validation and which keys data() sends.
 */
package pacs.app.galmenix.com.user.viewModel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;
import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;
import app.galmenix.com.hhsdk.model.HHospital;

import com.google.common.collect.ImmutableMap;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHUIViewModel;
import pacs.app.galmenix.com.user.HHUserRoute;
import pacs.app.galmenix.com.user.data.HHTitleDataController;

public class HHEditViewModel extends HHUIViewModel {
    //我的擅长
    public ObservableField<String> mSpeciality = new ObservableField<>();
    //我的履历
    public ObservableField<String> mIntroduction = new ObservableField<>();
    //所在医院
    public ObservableField<String> mHospital = new ObservableField<>();
    //所在科室
    public ObservableField<String> mDepart = new ObservableField<>();
    //我的职称
    public ObservableField<String> mTitle = new ObservableField<>();

    /**
     * checkInfo requires haveHospital, haveTitle and haveOrientation; haveDepart is set but never
     * checked before saving.
     */
    public ObservableBoolean haveHospital = new ObservableBoolean();
    public ObservableBoolean haveDepart = new ObservableBoolean();
    public ObservableBoolean haveTitle = new ObservableBoolean();
    public ObservableBoolean haveOrientation = new ObservableBoolean();

    /**
     * Set true when a department result comes back without a department. Every new selection
     * clears it through endEditDepart.
     */
    public ObservableBoolean editDepart = new ObservableBoolean();
    private Observable.OnPropertyChangedCallback editCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
        }
    };

    //所在研究方向
    public ObservableField<String> mOrientation = new ObservableField<>();

    public View.OnClickListener mTitleClick = view -> selectTitle();

    public View.OnClickListener mDepartClick = view -> selectDepart();

    public View.OnClickListener mHospitalClick = view -> hospitals(true);

    public View.OnClickListener mOrientationClick = view -> selectOrientation();

    private Activity mActivity;
    /**
     * Ids that go with the display fields. mDepartId and mStandId use 0 or less to mean none, and
     * an empty mHospitalId means no hospital.
     */
    private String mHospitalId;
    private long mDepartId;
    private int mTitleId;
    private long mStandId;

    public HHEditViewModel(Activity activity) {
        super(activity);
        mActivity = activity;
        addEditCallback();
        initData();
    }

    /**
     * Text fields are copied as they are, but a have* flag is set only when its id is present: a
     * non-empty hospital id, or a positive department, title or standard id. The orientation text
     * is copied only when standardid > 0. With no cached info, every field stays empty and every
     * flag stays false.
     */
    private void initData() {
        HHDoctorInfo info = HHAccount.getInstance(mContext).getmDoctorInfo();
        if(info != null){
            mHospitalId = info.hospitalid;
            if (!TextUtils.isEmpty(mHospitalId))
                haveHospital.set(true);
            mHospital.set(info.hospital);
            mDepartId = info.deptid;
            if(mDepartId > 0)
                haveDepart.set(true);
            mDepart.set(info.department);
            mTitleId = info.titleid;
            if(mTitleId > 0)
                haveTitle.set(true);
            mTitle.set(info.title);
            mStandId = info.standardid;
            if(mStandId > 0){
                mOrientation.set(info.standardDeptname);
                haveOrientation.set(true);
            }
            mSpeciality.set(info.speciality);
            mIntroduction.set(info.introduction);
        }
    }

    private void addEditCallback() {
        mSpeciality.addOnPropertyChangedCallback(editCallback);
    }

    /**
     * Checks run in order (hospital, title, orientation, speciality, introduction), and the first
     * failure shows its tip and returns false, so the user sees one message at a time.
     */
    public boolean canSave() {
        if(!checkInfo())
            return false;
        if(TextUtils.isEmpty(mSpeciality.get())){
            errorTips("我的擅长不能为空");
            return false;
        }
        if(TextUtils.isEmpty(mIntroduction.get())){
            errorTips("我的履历不能为空");
            return false;
        }
        return true;
    }

    /**
     * title, titleid, introduction, speciality and doctorid are always sent. Hospital keys are
     * sent only with a non-empty id, deptid only when it is positive, and the orientation pair
     * only when mStandId > 0. Guava's builder rejects null values, so fields that are always put
     * must be non-null. canSave checks speciality and introduction, but not the title text.
     */
    public ImmutableMap<String, Object> data() {
        HHDoctorInfo info = HHAccount.getInstance(mContext).getmDoctorInfo();
        ImmutableMap.Builder<String,Object> values = ImmutableMap.builder();
        values.put("title", mTitle.get());
        values.put("titleid", mTitleId);
        if(!TextUtils.isEmpty(mHospitalId)){
            values.put("hospital", mHospital.get());
            values.put("hospitalid", mHospitalId);
        }
        if(mDepart.get() != null)
            values.put("department", mDepart.get());
        if(mDepartId > 0)
            values.put("deptid", mDepartId);
        if(mStandId > 0){
            values.put("standardid", mStandId);
            values.put("standardDeptname", mOrientation.get());
        }
        values.put("introduction", mIntroduction.get());
        values.put("speciality", mSpeciality.get());
        // The cached doctor info must exist here, because its doctorid is read without a null
        // check.
        values.put("doctorid", info.doctorid);
        return values.build();
    }

    /**
     * Returns the speciality length, which is 0 when it is unset. For example, "abc" gives 3.
     */
    public int selection(){
        int length = getSpeciality().length();
        return length;
    }

    public String getSpeciality() {
        if(TextUtils.isEmpty(mSpeciality.get()))
            return "";
        return mSpeciality.get();
    }

    /**
     * Mutates the cached HHDoctorInfo in place so the account reflects the saved values. It is
     * meant to run only after the save request succeeds.
     */
    public void editSuccess() {
        HHDoctorInfo info = HHAccount.getInstance(mContext).getmDoctorInfo();
        info.speciality = mSpeciality.get();
        info.introduction = mIntroduction.get();
        //save
        info.hospitalid = mHospitalId;
        info.hospital = mHospital.get();
        info.deptid = mDepartId;
        info.department = mDepart.get();
        info.titleid = mTitleId;
        info.title = mTitle.get();
        info.standardid = mStandId;
        info.standardDeptname = mOrientation.get();
    }



    private void hospitals(boolean needAnim){
        endEditDepart();
        HHUserRoute.selectHospital(mActivity, needAnim);
    }

    /**
     * If titles are not cached yet, they are loaded first, and the picker opens only from the
     * success callback.
     */
    private void selectTitle() {
        if(!HHTitleDataController.haveTitlesInCache())
            loadTitles(this::forwardTitles);
        else
            forwardTitles();
    }

    private void forwardTitles() {
        endEditDepart();
        HHUserRoute.selectTitle(mActivity, HHTitleDataController.getTitles(), -1);
    }

    /**
     * Shared by the title and orientation pickers, because both read their lists from the
     * HHTitleDataController cache. On failure the tip is shown and next is not run.
     */
    private void loadTitles(final HHRegisteViewModel.Next next) {
        showProgress();
        HHTitleDataController controller = new HHTitleDataController(mActivity);
        controller.requestTitle((success, msg) -> {
            dismissProgress();
            if (success) {
                next.onNext();
            } else {
                errorTips(msg);
            }
        });
    }

    private void selectOrientation() {
        if(!HHTitleDataController.haveTitlesInCache())
            loadTitles(this::forwardOrientation);
        else
            forwardOrientation();
    }

    private void forwardOrientation() {
        endEditDepart();
        HHUserRoute.selectOrientation(mActivity, HHTitleDataController.getSubDeptList());
    }

    /**
     * A department can only be chosen once a hospital id is known, because the route needs it to
     * list that hospital's departments.
     */
    private void selectDepart() {
        endEditDepart();
        if(haveHospital.get() && !TextUtils.isEmpty(mHospitalId))
            HHUserRoute.selectDepart(mActivity, mHospitalId);
        else
            errorTips(mContext.getString(R.string.hh_empty_hospital));
    }

    public void endEditDepart(){
        editDepart.set(false);
    }

    /**
     * Request codes map to pickers: 3 is hospital, 2 department, 1 title and 5 orientation. Any
     * other code is ignored. data must be non-null for the handled codes.
     */
    public void result(int request, Intent data){
        switch (request){
            case 3:
                updateHospital(data);
                break;
            case 2:
                updateDepart(data);
                break;
            case 1:
                updateTitle(data);
                break;
            case 5:
                updateOrientation(data);
                break;
        }
    }

    /**
     * If keyStr is empty, mTitleId keeps its previous value while the text changes. A non-numeric
     * keyStr makes Integer.parseInt throw NumberFormatException.
     */
    private void updateTitle(Intent data){
        HHDoctorTitle title = (HHDoctorTitle) data.getSerializableExtra("select_title");
        mTitle.set(title.value);
        haveTitle.set(true);
        if(!TextUtils.isEmpty(title.keyStr)){
            mTitleId = Integer.parseInt(title.keyStr);
        }
    }

    private void updateHospital(Intent data){
        HHospital hospital = (HHospital) data.getSerializableExtra("select_hospital");
        haveHospital.set(true);
        if(hospital != null) {
            mHospital.set(hospital.name);
            mHospitalId = hospital.hospitalid;
        }
        // A hospital result also carries the department. If it has none, mDepartId resets to 0 and
        // editDepart turns on, but mDepart keeps its old text. For example, switching hospital
        // without choosing a department gives deptid 0, so data() omits deptid.
        updateDepart(data);
    }

    private void updateDepart(Intent data){
        HHSubDept dept = (HHSubDept) data.getSerializableExtra("select_depart");
        haveDepart.set(true);
        if(dept != null){
            mDepart.set(dept.name);
            mDepartId = dept.id;
        }
        else{
            mDepartId = 0;
            editDepart.set(true);
        }
    }

    private void updateOrientation(Intent data){
        // Reads the same "select_depart" key as a department result. A null result leaves the
        // previous orientation and mStandId unchanged.
        HHSubDept dept = (HHSubDept) data.getSerializableExtra("select_depart");
        if(dept != null){
            mOrientation.set(dept.name);
            haveOrientation.set(true);
            mStandId = dept.id;
        }
    }

    private boolean checkInfo(){
        if(!haveHospital.get()){
            errorTips(mContext.getString(R.string.hh_empty_hospital));
            return false;
        }
        if(!haveTitle.get()){
            errorTips(mContext.getString(R.string.hh_empty_title));
            return false;
        }
        if(!haveOrientation.get()){
            errorTips(mContext.getString(R.string.hh_empty_orientation));
            return false;
        }
        return true;
    }
}
