/*
 * Shows the consultation list. initData registers the account, creates the shared list controller
 * and starts a load when there is no adapter yet; onRefresh asks the controller for the list, and
 * mRequestListener then posts bindData, which turns the controller's mData into section models and
 * either builds the adapter or hands the existing one the new list. The fragment stays registered
 * on the EventBus from onCreate to onDestroy, and list events either reload everything or patch
 * the section models in place. Tapping a row opens the detail screen, or for a draft first fetches
 * the full order and opens the editor.
 */
package pacs.app.galmenix.com.conslulation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import app.galmenix.com.hhsdk.account.HHAccount;
import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import butterknife.OnClick;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.adapter.HHConsulationListAdapter;
import pacs.app.galmenix.com.conslulation.constants.HHGroup;
import pacs.app.galmenix.com.conslulation.dataController.HHConsListDataController;
import pacs.app.galmenix.com.conslulation.dataController.HHConsulationDetailController;
import pacs.app.galmenix.com.conslulation.event.HHListEvent;
import pacs.app.galmenix.com.conslulation.event.HHListEventType;
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel;
import pacs.app.galmenix.com.conslulation.model.HHConsulationDetailModel;
import pacs.app.galmenix.com.conslulation.utils.HHConsulationUtils;
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.select.HHSelectExpertAct;
import pacs.app.galmenix.com.main.HHMainHelp;
import pacs.app.galmenix.com.uikit.HHRecyclerFragment;

public class HHConsulationFragment extends HHRecyclerFragment<HHConsulationListAdapter> {

    public static HHConsulationFragment newInstance() {
        HHConsulationFragment fragment = new HHConsulationFragment();
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setCenterTitle(getString(R.string.hh_consulation_home_title));
        // The create item starts a new consultation, the other opens the history screen; returning
        // false does not mark the click as consumed.
        mToolbar.inflateMenu(R.menu.hh_history_menu);
        mToolbar.setOnMenuItemClickListener((MenuItem item) -> {
            if (item.getItemId() == R.id.create) startActivityForResult(new Intent(getContext(), HHSelectExpertAct.class), HHExpertRoute.CREATE);
            else HHConsulationRoute.history(getContext(), getDefault(), haveBingliben());
            return false;
        });
    }

    @Override
    protected void initData() {
        HHConsulationUtils.registeAccount(getContext());
        getmDataController();
        // When an adapter already exists, no load is started here and the current list stays on
        // screen.
        if (mAdapter == null) {
            loadData();
        }
    }

    HHConsListDataController mDataController;

    /**
     * Lazily creates one controller per fragment, so the list request, search and bindData all
     * read the same mData.
     */
    private HHConsListDataController getmDataController() {
        if (mDataController == null) {
            mDataController = new HHConsListDataController(getContext());
        }
        return mDataController;
    }

    @OnClick(R.id.search)
    public void onSearchClick(View view) {
        // Reads the field directly, which relies on initData having created the controller first.
        // Before the list has loaded there is nothing to search.
        if (mDataController.mData == null) return;
        HHConsulationRoute.forward2SearchConsultation(getContext(), mDataController.mData);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.hh_consultation_list_layout;
    }

    @Override
    protected boolean useToolbar() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the register in onCreate; events keep arriving while only
        // the view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onItemClick(int position) {
        forward2Detail(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(HHListEvent event) {
        // Events are ignored until bindData has built mModels and unless fromNormal is true;
        // Reload refetches the list, any other type is applied to the existing models in place.
        if (event != null && mModels != null && event.fromNormal()) {
            if (event.mType == HHListEventType.Reload) {
                loadData();
            } else {
                boolean force = HHConsListViewModel.updateSection(mModels, event, getContext());
                mAdapter.notifyDataSetChanged();
                if (force) {
                    // Scrolls only when updateSection returned true; the scroll is posted with a
                    // 10 ms delay rather than run directly after the notify call.
                    mRecyclerView.postDelayed(() -> mRecyclerView.scrollToPosition(0), 10);
                }
            }
        }
    }

    ArrayList<HHConsListSectionModel> mModels;

    /**
     * Rebuilds the section models from scratch each time. The first time needCreateAdapter holds,
     * a new adapter gets the empty view; afterwards the same adapter receives the new list and the
     * status view switches back to content. checkUnRead runs on both paths.
     */
    void bindData() {
        mModels = HHConsListViewModel.createData(getmDataController().mData);
        if (needCreateAdapter()) {
            HHConsulationListAdapter adapter = new HHConsulationListAdapter(mModels);
            setEmpty(adapter);
            setAdapter(adapter);
        } else {
            mAdapter.setNewInstance(mModels);
            if (mStatusView != null)
                mStatusView.showContent();
        }
        HHMainHelp.checkUnRead();
    }

    private void setEmpty(HHConsulationListAdapter adapter) {
        // The empty view is attached only if the list is empty when the adapter is created; an
        // exception while inflating it is logged and setAdapter still runs.
        try {
            if (mModels.isEmpty()) {
                adapter.setEmptyView(getEmptyView(R.layout.hh_list_empty_layout));
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
    }

    /**
     * 跳转到详情页
     */
    void forward2Detail(int position) {
        // position indexes mModels directly, so it must match the adapter's rows; a row without a
        // view model in t does nothing.
        HHConsListSectionModel model = mModels.get(position);
        HHConsListViewModel mViewModel = model.t;
        if (mViewModel == null) {
            return;
        }
        if (mViewModel.isDraft()) {
            requestDraftDetail(mViewModel.orderId);
        } else {
            //跳转到详情页
            HHConsulationRoute.forward2Detail(getContext(), mViewModel.orderId, mViewModel.provideType, false);
        }
    }

    /**
     * Uses a fresh detail controller per tap; the progress stays visible until the callback, and
     * the editor opens only on success, otherwise msg is shown.
     */
    private void requestDraftDetail(String orderId) {
        showProgress();
        HHConsulationDetailController mDraftController = new HHConsulationDetailController(orderId, getContext());
        mDraftController.requestDetail((success, msg) -> {
            dismissProgress();
            if (success) {
                // After a successful request the controller's mData is cast to the detail model,
                // so that request must fill it with that type.
                HHConsulationRoute.forwardEditConsulation(getActivity(), ((HHConsulationDetailModel) mDraftController.mData).order);
            } else {
                errorTips(msg);
            }
        });
    }

    @Override
    public void onRefresh() {
        getmDataController().requestList(mRequestListener);
    }

    /**
     * Shared by every refresh: loadCallback runs first whatever the result, then success posts
     * bindData to the recycler view's queue and failure passes msg to showError.
     */
    private HHDataControllerListener mRequestListener = (success, msg) -> {
       loadCallback();
        if (success) {
            mRecyclerView.post(() -> {
                bindData();
            });
        } else {
            showError(msg);
        }
    };

    /**
     * 用户的身份
     */
    private HHGroup getDefault() {
        // Only a doctor whose info says it is not a normal doctor gets the response group; missing
        // doctor info or a normal doctor gives request.
        HHDoctorInfo info = HHAccount.getInstance(getContext()).getmDoctorInfo();
        if (info != null && !info.normalDoctor()) {
            return HHGroup.response;
        }
        return HHGroup.request;
    }

    private boolean haveBingliben() {
        return getmDataController().haveBingliben();
    }

}
