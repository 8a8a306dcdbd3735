/*
 * Shows doctor search results in a list backed by HHSearchDataController, which is built from the
 * launching intent. The first successful search builds the adapter with a header, or an
 * empty-state view when nothing matched, and later searches only replace the items. The header's
 * department picker reloads with the chosen department, and tapping its search bar closes this
 * screen with RESULT_CANCELED.
 */
package pacs.app.galmenix.com.expert.search;

import android.content.Intent;
import android.view.View;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertAdapter;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertPopListView;
import pacs.app.galmenix.com.expert.search.data.HHSearchDataController;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

public class HHSearchResultAct extends HHRecyclerAct<HHExpertAdapter, HHSearchDataController> {

    private HHExpertPopListView mFilterView;
    protected HHSearchHeaderView mHeaderView;

    @Override
    protected void initView() {
        super.initView();
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected HHSearchDataController createDataController() {
        return new HHSearchDataController(this, getIntent());
    }

    @Override
    protected void onItemClick(int position) {
        // A null HHExpertInfo makes the tap do nothing; otherwise the detail screen gets the
        // controller's param and type.
        HHExpertInfo detail = mAdapter.getItem(position).getExpertInfo();
        if (detail != null)
            HHExpertRoute.expertDetail(this, detail, mDataController.mParam, mDataController.mType);
    }

    @Override
    public void onRefresh() {
        mDataController.search((success, message) -> {
            // The spinner stops on both outcomes; a failure shows the controller's message and
            // leaves the list as it was.
            mSwipeRefreshLayout.setRefreshing(false);
            if (success) bindData();
            else errorTips(message);
        });
    }

    private void bindData() {
        if (needCreateAdapter()) {
            HHExpertAdapter adapter = new HHExpertAdapter(mDataController.getExpertSection(true));
            adapter.hiddenType(true);
            // The header with the department filter appears only when there are results; an empty
            // result gets the empty layout instead, so the filter cannot be reached.
            if (adapter.getItemCount() > 0) {
                adapter.addHeaderView(getHeaderView());
            } else {
                adapter.setEmptyView(getEmptyView(R.layout.hh_search_empty_layout));
            }
            // Department state is set up before updateHeaderView reads it; mHeaderView stays null
            // here if no header was built above.
            mDataController.initSearchDepart();
            updateHeaderView();
            setAdapter(adapter);
        } else {
            // Later searches keep the existing adapter and header and just swap the items.
            mAdapter.setNewInstance(mDataController.getExpertSection(true));
        }
    }

    private View getHeaderView() {
        HHSearchHeaderView headerView = new HHSearchHeaderView(this, null);
        headerView.setSearchKey(mDataController.getSearchKey());
        headerView.mFilterListener = new HHSearchHeaderView.OnFilterListener() {
            @Override
            public void onFilterDepart() {
                showDepart();
            }

            @Override
            public void onFilterTag() {

            }
        };
        headerView.hiddenDirLayout();
        headerView.mOnSearch = () -> {
            setResult(RESULT_CANCELED);
            finishNoAnimation();
        };
        mHeaderView = headerView;
        return headerView;
    }

    private void showDepart() {
        // The pop list is created once and reused; a picked position updates the department,
        // refreshes the header label and reloads.
        getmFilterView().addListener(position -> {
            mDataController.updateDepart(position);
            updateHeaderView();
            loadData();
        }).showDropDown(mHeaderView, mDataController.getDepartNames());
    }

    private void updateHeaderView() {
        if (mHeaderView != null)
            mHeaderView.bindDataForTag(mDataController.getSelectDepartName(), "");
    }

    private HHExpertPopListView getmFilterView() {
        if (mFilterView == null) mFilterView = new HHExpertPopListView(this);
        return mFilterView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK result is forwarded to the caller and this screen closes too; other results
        // are ignored.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finishNoAnimation();
        }
    }
}
