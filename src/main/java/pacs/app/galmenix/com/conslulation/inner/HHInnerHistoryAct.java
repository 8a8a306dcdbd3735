package pacs.app.galmenix.com.conslulation.inner;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerHistoryDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

/**
 * Past inner discussions in one list; a row opens its detail in history mode.
 */
public class HHInnerHistoryAct extends HHRecyclerAct<HHConsulationListAdapter, HHInnerHistoryDataController> {

    private ArrayList<HHConsListSectionModel> mModels;

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.hh_cm_inner_history_title);
        addDiver();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected HHInnerHistoryDataController createDataController() {
        return new HHInnerHistoryDataController(this);
    }

    @Override
    public void onRefresh() {
        mDataController.requestHistory((success, msg) -> {
            closeRefresh();
            if (success) {
                bindData();
            } else {
                showError(msg);
            }
        });
    }

    private void bindData() {
        mModels = HHConsListViewModel.convertHistoryInner(mDataController.mData);
        if (needCreateAdapter()) {
            HHConsulationListAdapter adapter = new HHConsulationListAdapter(mModels);
            adapter.setEmptyView(getEmptyView(R.layout.hh_list_empty_layout));
            setAdapter(adapter);
        } else {
            mAdapter.setNewInstance(mModels);
            showContent();
        }
    }

    @Override
    protected void onItemClick(int position) {
        HHConsListViewModel model = mModels.get(position).t;
        if (model == null) return;
        HHConsulationRoute.innerDetailFromHistory(this, model.orderId);
    }
}
