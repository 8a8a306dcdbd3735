/*
 * Shows a hospital's pathology groups in a two-column staggered grid and opens the detail list for
 * a tapped group; each refresh reloads the home data and binds it or shows an error.
 */
package pacs.app.galmenix.com.pathology;

import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pathology.adapter.HHPHomeAdapter;
import pacs.app.galmenix.com.pathology.dataController.HHPathologyDC;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHPathologyHomeAct extends HHRecyclerAct<HHPHomeAdapter, HHPathologyDC> {

    private static final int COLUMN = 2;

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(COLUMN, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected HHPathologyDC createDataController() {
        return new HHPathologyDC(this, getIntent());
    }

    @Override
    protected void onItemClick(int position) {
        String name = mAdapter.getItem(position).name;
        Intent intent = mDataController.getDetailIntent(name);
        // setClass swaps in the detail screen as target while keeping the extras the data
        // controller put on the intent, which the detail screen hands to its own data controller.
        intent.setClass(HHPathologyHomeAct.this, HHPathologyDetailAct.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        mDataController.requestHome((success, message) -> {
            mSwipeRefreshLayout.setRefreshing(false);
            if(success){
                bindData();
            }else {
                showError(message);
            }
        });
    }

    private void bindData() {
        // The title is set before the empty check, so it shows even when the list is empty; an
        // empty list returns before any adapter is created or updated.
        setTitle(mDataController.mData.hospital);
        if(mDataController.emptyList()){
            showEmpty(getString(R.string.hh_pathology_empty));
            return;
        }
        if(needCreateAdapter()){
            setAdapter(new HHPHomeAdapter(mDataController.mData.list));
        }else {
            mAdapter.setNewData(mDataController.mData.list);
        }
    }

}
