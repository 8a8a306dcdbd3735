/*
 * Shows one consultation history tab for the HHGroup passed through its arguments. An
 * HHistoryDataController fetches the list, and HHConsListViewModel.convertData turns it into
 * sectioned rows for HHConsulationListAdapter. A tap opens the detail screen, or for a draft
 * fetches the full order first and then opens the editor.
 */
package pacs.app.galmenix.com.conslulation.history;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment;

public class HHistoryFragment extends HHRecyclerFragment<HHConsulationListAdapter> {

    private HHGroup mType;
    private HHistoryDataController mDataController;

    public static HHistoryFragment newInstance(HHGroup type) {
        HHistoryFragment fragment = new HHistoryFragment();
        Bundle args = new Bundle();
        // The group is stored in the arguments Bundle so it is restored when the fragment is
        // recreated; onCreate reads it back.
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle data = getArguments();
        if (data != null) {
            mType = (HHGroup) data.getSerializable("type");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The controller is made only once, so repeated initData calls do not start another load.
        if (mDataController == null) {
            mDataController = new HHistoryDataController(this.getContext(), mType);
            loadData();
        }
    }

    @Override
    protected void onItemClick(int position) {
        if (getActivity() == null) return;

        HHConsListSectionModel section = mAdapter.getItem(position);
        // A row with no t payload is ignored.
        if (section.t == null) return;
        if (section.t.isDraft()) {
            requestDraftDetail(((HHConsListViewModel) section.t).orderId);
        } else {
            HHConsulationRoute.forward2Detail(getActivity(), ((HHConsListViewModel) section.t).orderId,
                    ((HHConsListViewModel) section.t).provideType, true);
        }
    }

    private void requestDraftDetail(String orderId) {
        showProgress();
        HHConsulationDetailController controller = new HHConsulationDetailController(orderId, getContext());
        controller.requestDetail((success, tips) -> {
            dismissProgress();
            if (success) {
                // The fragment may have been detached while the detail request ran, so the editor
                // opens only if an activity is still attached.
                if (getActivity() == null) return;
                HHConsulationRoute.forwardEditConsulation(getActivity(),
                        ((HHConsulationDetailModel) controller.mData).order);
            } else {
                errorTips(tips);
            }
        });
    }

    @Override
    public void onRefresh() {
        mDataController.request((success, tips) -> {
            // The spinner stops on both outcomes; on failure the list keeps its previous rows.
            mSwipeRefreshLayout.setRefreshing(false);
            if (success) {
                bindData();
            } else {
                errorTips(tips);
            }
        });
    }

    private void bindData() {
        // The first successful load builds the adapter and attaches the empty-list view when one
        // is available. Later loads only replace the rows.
        if (needCreateAdapter()) {
            HHConsulationListAdapter adapter = new HHConsulationListAdapter(getDataList());
            View v = getEmptyView(R.layout.hh_list_empty_layout);
            if (v != null) {
                adapter.setEmptyView(v);
            }
            setAdapter(adapter);
        } else {
            mAdapter.setNewData(getDataList());
        }
    }

    private ArrayList<HHConsListSectionModel> getDataList() {
        // The second argument is true for every group except request.
        return HHConsListViewModel.convertData(mDataController.getConsulationList(), mType != HHGroup.request);
    }

    @Override
    protected boolean useToolbar() {
        return false;
    }
}
