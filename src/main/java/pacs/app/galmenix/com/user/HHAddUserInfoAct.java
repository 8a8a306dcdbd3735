/*
 * Form screen driven by HHUserInfoViewModel. onCreate fills the view model with the phone and
 * password from the Intent and wires its click handlers to the pickers, the title loader and
 * submit. Each picker returns through onActivityResult, where a matching update method copies the
 * chosen value, its id and a have flag into the view model. submit sends requestBody through
 * HHUpdateController and finishes with the phone and password as the result.
 */
package pacs.app.galmenix.com.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.galmenix.com.hhsdk.model.HHDoctorTitle;
import app.galmenix.com.hhsdk.model.HHSubDept;
import app.galmenix.com.hhsdk.model.HHospital;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.ActivityHhuserInfoBinding;
import pacs.app.galmenix.com.uikit.HHBindActivity;
import pacs.app.galmenix.com.user.data.HHTitleDataController;
import pacs.app.galmenix.com.user.data.HHUpdateController;
import pacs.app.galmenix.com.user.viewModel.HHUserInfoViewModel;
import pacs.app.galmenix.com.user.widget.HHUserCardView;
import pacs.app.galmenix.com.utils.HImageUtils;

/**
 * Second registration step (HHUserRoute.addUserInfo): name, hospital, department, title,
 * direction and a certificate photo for the phone and password passed in. On success the phone and
 * password go back under REGISTE, like a plain registration.
 */
public class HHAddUserInfoAct extends HHBindActivity {
    private ActivityHhuserInfoBinding mBinding;
    private HHUserInfoViewModel mViewModel;
    /**
     * Path returned when the camera is started; read when the result comes back, because that
     * branch uses no Intent data.
     */
    private String mTakePhotoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_hhuser_info);
        initActionBar(mBinding.toolbar);
        setTitle(R.string.hh_user_add_info_title);
        mViewModel = new HHUserInfoViewModel(this);
        mViewModel.mPhone = getIntent().getStringExtra(HHUserRoute.PHONE);
        mViewModel.mPassword = getIntent().getStringExtra(HHUserRoute.PASSWORLD);
        // The hospital picker's result may also carry a department; see updateHospital.
        mViewModel.mHospitalClick = v -> HHUserRoute.selectHospital(this, false);
        mViewModel.mDepartClick = v -> selectDepart();
        // The title and direction lists both come from HHTitleDataController, so both clicks go
        // through loadTitles first.
        mViewModel.mTitleClick = v -> loadTitles(() -> HHUserRoute.selectTitle(this, HHTitleDataController.getTitles(), -1));
        mViewModel.mOrientationClick = v -> loadTitles(() -> HHUserRoute.selectOrientation(this, HHTitleDataController.getSubDeptList()));
        mViewModel.mSubmitClick = v -> submit();
        mBinding.setViewModel(mViewModel);
        mBinding.cardView.addOnSelectListener(new HHUserCardView.OnSelectPhotoWay() {
            @Override
            public void onPick() {
                HHUserRoute.onPicker(HHAddUserInfoAct.this);
            }

            @Override
            public void onTake() {
                mTakePhotoPath = HHUserRoute.onTakePhoto(HHAddUserInfoAct.this);
            }
        });
    }

    private void selectDepart() {
        // The department picker needs a hospital id, so it is refused with a tip until a hospital
        // is chosen.
        if (TextUtils.isEmpty(mViewModel.mHospitalId)) {
            errorTips(getString(R.string.hh_empty_hospital));
            return;
        }
        HHUserRoute.selectDepart(this, mViewModel.mHospitalId);
    }

    /**
     * Titles and directions come from one cached request; it is sent only when the cache is empty.
     */
    private void loadTitles(Runnable next) {
        if (HHTitleDataController.haveTitlesInCache()) {
            next.run();
            return;
        }
        // The progress is dismissed before either branch; next runs only after a successful
        // request, and on failure msg is shown.
        showProgress(null);
        new HHTitleDataController(this).requestTitle((success, msg) -> {
            dismissProgress();
            if (success) next.run();
            else errorTips(msg);
        });
    }

    private void submit() {
        // canSubmit alone decides; when it returns false, nothing is sent here.
        if (!mViewModel.canSubmit()) return;
        showProgress(null);
        new HHUpdateController(this).registe(mViewModel.requestBody(), (success, msg) -> {
            dismissProgress();
            if (success) {
                Intent data = new Intent();
                data.putExtra(HHUserRoute.PHONE, mViewModel.mPhone);
                data.putExtra(HHUserRoute.PASSWORLD, mViewModel.mPassword);
                setResult(RESULT_OK, data);
                finish();
            } else {
                errorTips(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored, so a cancelled picker keeps the previous values.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case HHUserRoute.SELECT_TITLE:
                if (data != null) updateTitle((HHDoctorTitle) data.getSerializableExtra(HHUserRoute.TITLE_DATA));
                break;
            case HHUserRoute.SELECT_Hospital:
                if (data != null) updateHospital(data);
                break;
            case HHUserRoute.SELECT_DEPART:
                if (data != null) updateDepart((HHSubDept) data.getSerializableExtra(HHUserRoute.DEPART_DATA));
                break;
            case HHUserRoute.SELECT_ORIENTATION:
                if (data != null) updateOrientation((HHSubDept) data.getSerializableExtra(HHUserRoute.DEPART_DATA));
                break;
            case 100:
                // A picked image arrives as a Uri and is turned into a file path; a result without
                // a Uri is skipped.
                if (data != null && data.getData() != null) updatePhoto(HImageUtils.convertUri(data.getData(), this));
                break;
            case 101:
                // This branch reads no Intent data and uses the path saved when the camera was
                // started.
                updatePhoto(mTakePhotoPath);
                break;
        }
    }

    private void updateTitle(HHDoctorTitle title) {
        // A missing extra leaves the title row as it was.
        if (title == null) return;
        mViewModel.mTitle.set(title.value);
        mViewModel.mTitleId = title.keyStr;
        mViewModel.haveTitle.set(true);
    }

    /**
     * The hospital picker passes the department picked after the hospital along; without a
     * hospital ("not found") the row keeps its hint.
     */
    private void updateHospital(Intent data) {
        HHospital hospital = (HHospital) data.getSerializableExtra(HHUserRoute.HOSPITAL_DATA);
        if (hospital != null) {
            mViewModel.mHospital.set(hospital.name);
            mViewModel.mHospitalId = hospital.hospitalid;
            mViewModel.haveHospital.set(true);
        }
        // Applied even when no hospital came back, so a department is kept whenever the picker
        // passes one.
        updateDepart((HHSubDept) data.getSerializableExtra(HHUserRoute.DEPART_DATA));
    }

    private void updateDepart(HHSubDept dept) {
        if (dept == null) return;
        mViewModel.mDepart.set(dept.name);
        // The id goes to mDepartId here, while updateOrientation puts a department's id into
        // mStandId.
        mViewModel.mDepartId = dept.id;
        mViewModel.haveDepart.set(true);
    }

    private void updateOrientation(HHSubDept dept) {
        if (dept == null) return;
        mViewModel.mOrientation.set(dept.name);
        mViewModel.mStandId = dept.id;
        mViewModel.haveOrientation.set(true);
    }

    private void updatePhoto(String path) {
        // Null or empty paths are ignored, so the last photo stays.
        if (TextUtils.isEmpty(path)) return;
        mViewModel.mPath = path;
        mBinding.cardView.setLocalFile(path);
    }
}
