/*
 * Shows the departments carried in the launching intent as a plain list and opens the filtered
 * expert list for the tapped one. It has no data controller and pull-to-refresh is off, so the
 * list comes only from the "model" extra. An OK result from the screen it opens closes this one
 * with OK too, passing the choice back up the chain.
 */
package pacs.app.galmenix.com.expert.list;

import android.app.Activity;
import android.content.Intent;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHDepartAdapter;
import pacs.app.galmenix.com.expert.select.model.HHAllDepartModel;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHDepartListAct extends HHRecyclerAct<HHDepartAdapter, HHDataController> {

    HHAllDepartModel mAllDepart;
    @Override
    protected HHDataController createDataController() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        mSwipeRefreshLayout.setEnabled(false);
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    }

    @Override
    protected void initData() {
        // Without the extra no adapter is set, and the screen stays empty.
        mAllDepart = (HHAllDepartModel) getIntent().getSerializableExtra("model");
        if (mAllDepart != null) {
            HHDepartAdapter adapter = new HHDepartAdapter(mAllDepart.deptList);
            setAdapter(adapter);
        }
    }

    @Override
    protected void onItemClick(int position) {
        // The create-type extra is forwarded unchanged, together with the id of the tapped
        // department.
        HHExpertRoute.filterExpertList(this, getIntent().getStringExtra(HHExpertRoute.CREATE_TYPE), mAllDepart.deptList.get(position).id);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
