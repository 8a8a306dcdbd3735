package pacs.app.galmenix.com.user;

import android.content.Intent;

import app.galmenix.com.hhsdk.model.HHSubDept;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.user.adapter.HHSelectAdapter;
import pacs.app.galmenix.com.user.data.HHDepartDC;

/**
 * Department picker in two modes: with HOSPITALID it loads that hospital's departments and ends
 * the list with a "not found" row, which returns no department; with D_DEPARTS (the research
 * directions) it shows the passed list. A tap returns the department under DEPART_DATA.
 */
public class HHDepartsAct extends HHRecyclerAct<HHSelectAdapter, HHDepartDC> {

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.hh_depart_dir_hint);
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        mSwipeRefreshLayout.setEnabled(false);
    }

    @Override
    protected void initData() {
        super.initData();
        if (mDataController.haveData()) {
            bindData();
        } else {
            loadData();
        }
    }

    @Override
    protected HHDepartDC createDataController() {
        return new HHDepartDC(this, getIntent());
    }

    @Override
    public void onRefresh() {
        String hospitalId = getIntent().getStringExtra(HHUserRoute.HOSPITALID);
        if (hospitalId == null) {
            closeRefresh();
            return;
        }
        mDataController.depart(hospitalId, (success, msg) -> {
            closeRefresh();
            if (success) {
                bindData();
            } else {
                showError(msg);
            }
        });
    }

    private void bindData() {
        setAdapter(new HHSelectAdapter(mDataController.getDepartTitles(fromHospital())));
    }

    private boolean fromHospital() {
        return getIntent().hasExtra(HHUserRoute.HOSPITALID);
    }

    @Override
    protected void onItemClick(int position) {
        // Past the departments (the "not found" row) no department is attached.
        HHSubDept dept = mDataController.getDept(position);
        Intent data = new Intent();
        if (dept != null) data.putExtra(HHUserRoute.DEPART_DATA, dept);
        setResult(RESULT_OK, data);
        finish();
    }
}
