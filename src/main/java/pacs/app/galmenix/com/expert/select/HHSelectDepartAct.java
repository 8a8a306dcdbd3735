/*
 * Lets the user pick a department while choosing an expert. On start it shows progress while
 * HHDepartDC loads all departments, then hands the data to the direction view or shows the error
 * message. Next opens the department list screen with that data and the launching Intent's create
 * type. A successful result from there is passed back up and this screen closes.
 */
package pacs.app.galmenix.com.expert.select;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.HHDepartListAct;
import pacs.app.galmenix.com.expert.list.dataController.HHDepartDC;
import pacs.app.galmenix.com.expert.list.view.HHDepartDirectView;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHSelectDepartAct extends HHActivity {
    @BindView(R.id.hh_select_view)
    HHDepartDirectView mSelectDepartViw;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    HHDepartDC mDataController;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhselect_depart;
    }

    @Override
    protected void initView() {
        initActionBar(mToolbar);
    }


    @Override
    protected void initData() {
        super.initData();
        mDataController = new HHDepartDC(this);
        showProgress(null);
        mDataController.requestAllDept(null, (success, msg) -> {
            dismissProgress();
            if (success) {
                requestFinished();
            } else {
                errorTips(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any child result of RESULT_OK, whatever the request code, is forwarded to the caller so
        // the whole selection chain closes together.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishNoAnimation();
        }
    }

    @OnClick(R.id.hh_select_depart_cancel_btn)
    void doCancel() {
        finish();
    }

    @OnClick(R.id.hh_select_depart_next_btn)
    void doNextStep() {
        Intent intent = new Intent(this, HHDepartListAct.class);
        intent.putExtra("model", mDataController.mData);
        intent.putExtra(HHExpertRoute.CREATE_TYPE, getIntent().getStringExtra(HHExpertRoute.CREATE_TYPE));
        startActivityForResult(intent, 100);
    }

    void requestFinished() {
        // Runs only after a successful load, so mData holds the response here.
        mSelectDepartViw.setData(mDataController.mData);
    }
}
