package pacs.app.galmenix.com.conslulation.inner;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.HHConsulationRoute;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.inner.data.HHInnerDataController;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;

/**
 * Inner (in-hospital) discussions: the orders this doctor submitted, then the ones taken part in,
 * under their own header. The toolbar opens the discussion history and starts a new discussion.
 */
public class HHInnerListAct extends HHRecyclerAct<HHConsulationListAdapter, HHInnerDataController> {

    private static final int MENU_CREATE = Menu.FIRST;

    private ArrayList<HHConsListSectionModel> mModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.hh_user_inner);
        addDiver();
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hh_history_menu, menu);
        menu.add(Menu.NONE, MENU_CREATE, Menu.NONE, R.string.hh_create_normal_title)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.history) {
            HHConsulationRoute.innerHistory(this);
            return true;
        }
        if (item.getItemId() == MENU_CREATE) {
            HHConsulationRoute.createInner(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected HHInnerDataController createDataController() {
        return new HHInnerDataController(this);
    }

    @Override
    public void onRefresh() {
        mDataController.requestList((success, msg) -> {
            closeRefresh();
            if (success) {
                bindData();
            } else {
                showError(msg);
            }
        });
    }

    private void bindData() {
        mModels = HHConsListViewModel.convertInner(mDataController.mData);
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
        // Header rows carry no view model.
        if (model == null) return;
        // A draft is opened in the editor with its full detail; any other order opens its detail.
        if (model.isDraft()) {
            requestDraftDetail(model.orderId);
        } else {
            HHConsulationRoute.innerDetail(this, model.orderId);
        }
    }

    private void requestDraftDetail(String orderId) {
        showProgress();
        HHConsulationDetailController controller = new HHConsulationDetailController(orderId, this);
        controller.requestDetail((success, msg) -> {
            dismissProgress();
            if (success) {
                HHConsulationRoute.editInner(this, ((HHConsulationDetailModel) controller.mData).order);
            } else {
                errorTips(msg);
            }
        });
    }

    /**
     * Only events sent from the inner screens are taken; the normal list handles the others.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHListEvent event) {
        if (event == null || event.fromNormal() || mModels == null) return;
        if (event.mType == HHListEventType.Reload) {
            loadData();
            return;
        }
        boolean force = HHConsListViewModel.updateSection(mModels, event, this, HHGroup.innerRequest);
        mAdapter.notifyDataSetChanged();
        if (force) {
            mRecyclerView.postDelayed(() -> mRecyclerView.scrollToPosition(0), 10);
        }
    }
}
