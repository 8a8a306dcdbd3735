package pacs.app.galmenix.com.conslulation.reply;

import android.view.Menu;
import android.view.MenuItem;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.conslulation.create.widget.HHSelectDicomView;
import pacs.app.galmenix.com.conslulation.reply.config.HHReplyType;
import pacs.app.galmenix.com.conslulation.reply.sender.HHAddDicom;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.uikit.HHActivity;

/**
 * Adds DICOM to a submitted order: the doctor says who uploads it (self, or the copying nurse with
 * the study dates), and it is sent as the doctor's supplement. Extra: orderId. Returns RESULT_OK
 * once sent.
 */
public class HHAddDicomAct extends HHActivity {

    private HHDicomViewModel mViewModel;
    private String mOrderId;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhadd_dicom;
    }

    @Override
    protected void initView() {
        initActionBar(findViewById(R.id.toolbar));
        setTitle(R.string.hh_detail_func_dicom);
    }

    @Override
    protected void initData() {
        super.initData();
        mOrderId = getIntent().getStringExtra("orderId");
        mViewModel = new HHDicomViewModel(HHConsulationUtils.haveNurse(this), null, HHConsulationUtils.getYingxiangCode(this));
        // Adding DICOM means some DICOM must come, so "none" is not offered.
        mViewModel.mustUpload = true;
        HHSelectDicomView selectDicomView = findViewById(R.id.select_dicom);
        selectDicomView.bindViewModel(mViewModel);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.hh_cd_submit)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Menu.FIRST) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        if (!mViewModel.canSubmitIfMust()) {
            errorTips(getString(R.string.hh_create_error_dicom));
            return;
        }
        HHDoctorInfo info = HHAccount.getInstance(this).getmDoctorInfo();
        HHAddDicom message = new HHAddDicom(this, mOrderId, info != null ? info.doctorid : null);
        message.mDicomjson = mViewModel.getDicomJson();
        message.mReplyType = HHReplyType.DSupp;
        showProgress();
        message.send((success, msg) -> {
            dismissProgress();
            if (success) {
                setResult(RESULT_OK);
                finish();
            } else {
                errorTips(msg);
            }
        });
    }
}
