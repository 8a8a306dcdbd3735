/*
 * Lists the entries of one pathology path and, on tap, fetches that entry's detail and opens it in
 * the map viewer. Its data controller is built from the launching intent, so extras set by the
 * home screen decide what it loads.
 */
package pacs.app.galmenix.com.pathology;

import android.content.Intent;

import pacs.app.galmenix.com.pathology.adapter.HHPDetailAdapter;
import pacs.app.galmenix.com.pathology.dataController.HHPathologyDC;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHPathologyDetailAct extends HHRecyclerAct<HHPDetailAdapter, HHPathologyDC> {

    @Override
    protected void initView() {
        super.initView();
        addDiver();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
        setTitle(mDataController.mPath);
    }

    @Override
    protected HHPathologyDC createDataController() {
        return new HHPathologyDC(this, getIntent());
    }

    @Override
    protected void onItemClick(int position) {
        String name = mAdapter.getItem(position).name;
        showProgress(null);
        // The progress dialog is dismissed in both branches; the map screen is opened only on
        // success, since it reads the detail model held by the data controller.
        mDataController.requestPathDetail(mAdapter.getItem(position).name, (success, message) -> {
            dismissProgress();
            if(success){
                forward2Map(name);
            }else {
                errorTips(message);
            }
        });
    }

    @Override
    public void onRefresh() {
        mDataController.requestGroupDetail((success, message) -> {
            mSwipeRefreshLayout.setRefreshing(false);
            if(success){
                bindData();
            }else {
                showError(message);
            }
        });
    }

    /**
     * Builds the adapter on the first load and replaces its data on later refreshes.
     */
    private void bindData() {
        if(needCreateAdapter()){
            setAdapter(new HHPDetailAdapter(mDataController.mData.list));
        }else {
            mAdapter.setNewData(mDataController.mData.list);
        }
    }

    private void forward2Map(String title) {
        Intent intent = new Intent(HHPathologyDetailAct.this, HHPathologyMapAct.class);
        intent.putExtra("data", mDataController.mPDetailModel);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
