/*
 * Lets the user search for experts, select one and invite them to the order whose id arrives in
 * the "orderId" extra. Three data controllers cooperate: the search controller from the base class
 * loads the list, HHInviteDC sends the invite, and HHSearchOperationsDC supplies a contact number
 * shown in an empty view or footer. Each successful load runs bindData, which builds or refreshes
 * the adapter and then requests the operations info. The refresh spinner stops only when that
 * request answers. A successful invite stores the expert's name in the history cache, returns a
 * message with RESULT_OK and closes the screen.
 */
package pacs.app.galmenix.com.expert.invite;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.galmenix.com.hhsdk.datacontroller.HHDataControllerListener;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.invite.data.HHInviteCache;
import pacs.app.galmenix.com.expert.invite.data.HHInviteDC;
import pacs.app.galmenix.com.expert.invite.data.HHSearchOperationsDC;
import pacs.app.galmenix.com.expert.list.adapter.HHExpertListAdapter;
import pacs.app.galmenix.com.expert.list.entity.HHExpertSectionEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.search.data.HHSearchDataController;
import pacs.app.galmenix.com.uikit.HHCommonUI;
import pacs.app.galmenix.com.uikit.HHRecyclerAct;
import pacs.app.galmenix.com.uikit.widget.HHSearchBar;

public class HHInviteExpertAct extends HHRecyclerAct<HHExpertListAdapter, HHSearchDataController> {
    @BindView(R.id.bottom_menu_layout)
    View mBottom;
    @BindView(R.id.line)
    View mLineView;
    private HHInviteDC mInviteDC;
    private HHSearchOperationsDC mOperationDc;
    /**
     * Shared callback for every search. On failure it stops the spinner and shows the message. On
     * success the spinner keeps running until requestEmpty answers.
     */
    private HHDataControllerListener mListener = (success, msg) -> {
        if (success) {
            bindData();
        } else {
            mSwipeRefreshLayout.setRefreshing(false);
            errorTips(msg);
        }
    };

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_invite_expert_list;
    }

    @Override
    protected void initData() {
        super.initData();
        loadData();
    }

    @Override
    protected void initView() {
        super.initView();
        // ADJUST_PAN with ALWAYS_HIDDEN keeps the keyboard closed on entry and pans the window
        // instead of resizing it when the search bar opens the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected HHSearchDataController createDataController() {
        // The base class calls this to get its controller. The two extra controllers are created
        // here too, so they exist before the first load. The invite controller captures the order
        // id once.
        mOperationDc = new HHSearchOperationsDC(this);
        mInviteDC = new HHInviteDC(this, getIntent().getStringExtra("orderId"));
        return new HHSearchDataController(this, getIntent());
    }

    @Override
    protected void onItemClick(int position) {
        HHCommonUI.closeSoftKeyboard(this);
        // Rows without an expert ignore taps, and experts that are not available cannot be
        // selected.
        if (mAdapter.getItem(position).t == null)
            return;
        if (mAdapter.getItem(position).t.available)
            mAdapter.updateSelect(position);
    }

    @OnClick(R.id.invite)
    protected void onInvite() {
        // Without an adapter nothing has loaded yet, so there is nothing to invite.
        if (needCreateAdapter()) return;
        if (mAdapter.haveSelect()) {
            doInviteRequest();
        } else {
            errorTips(getString(R.string.hh_select_expert_empty));
        }
    }

    @Override
    public void onRefresh() {
        HHCommonUI.closeSoftKeyboard(this);
        // Pull-to-refresh reruns the search with the shared listener, so results flow through
        // bindData as usual.
        mDataController.search(true, mListener);
    }

    private void bindData() {
        ArrayList<HHExpertSectionEntity> dataArrays = mDataController.getExpertNoSection();
        // An empty result clears the old list and hides the invite bar; only the operations
        // footer or empty view is then shown.
        if (!dataArrays.isEmpty()) {
            mBottom.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
            // The first non-empty result creates the adapter, with the search bar as its header
            // and an intro tap that opens the expert's detail. Later results only replace the data
            // and keep that header.
            if (needCreateAdapter()) {
                HHExpertListAdapter adapter = new HHExpertListAdapter(dataArrays);
                adapter.addHeaderView(getSearchBar());
                adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.hh_expert_list_intro)
                            forward2detail(position);
                    }
                });
                setAdapter(adapter);
            } else {
                mAdapter.setNewInstance(mDataController.getExpertNoSection());
            }
        } else {
            mBottom.setVisibility(View.GONE);
            mLineView.setVisibility(View.GONE);
            // With no adapter yet and an empty result nothing is set here; showOperations installs
            // an adapter holding the empty view instead.
            if (!needCreateAdapter())
                mAdapter.setNewInstance(dataArrays);
        }
        // Runs after both branches, so the operations request follows every successful load.
        requestEmpty();
    }

    private View getSearchBar() {
        HHSearchBar searchBar = new HHSearchBar(this);
        searchBar.removeFocus();
        // A search from the header stores the new key in the controller and reloads.
        searchBar.mSearchListener = key -> {
            mDataController.updateKey(key);
            loadData();
        };
        // The current key is shown as the hint, not as entered text.
        searchBar.setHint(mDataController.getSearchKey());
        return searchBar;
    }

    void forward2detail(int position) {
        // The controller's parameter and type go along to the detail screen, so it keeps the same
        // search context.
        HHExpertRoute.expertDetail(this, mAdapter.getItem(position).t, mDataController.mParam, mDataController.mType);
    }

    private void requestEmpty() {
        mOperationDc.requestOperations((success, msg) -> {
            // Runs whether or not the request succeeded, so the spinner never stays on after it
            // answers.
            mSwipeRefreshLayout.setRefreshing(false);
            if (success) {
                showOperations();
            }
        });
    }

    private void showOperations() {
        // No adapter means the list was empty before any adapter existed, so an empty adapter with
        // the contact empty view is installed. Otherwise the contact footer is added, and the null
        // check keeps repeated loads from stacking footers.
        if (needCreateAdapter()) {
            HHExpertListAdapter adapter = new HHExpertListAdapter(new ArrayList<>());
            adapter.setEmptyView(getEmptyView());
            setAdapter(adapter);
        } else {
            if (mAdapter.getFooterLayout() == null)
                mAdapter.addFooterView(getFooterView());
        }
    }

    private View getFooterView() {
        View emptyView = getEmptyView(R.layout.hh_invite_expert_footer);
        TextView notify = emptyView.findViewById(R.id.text);
        setNotify(notify);
        return emptyView;
    }

    protected View getEmptyView() {
        View emptyView = getEmptyView(R.layout.hh_search_empty_layout);
        TextView notify = emptyView.findViewById(R.id.text);
        setNotify(notify);
        return emptyView;
    }

    private void setNotify(TextView notify) {
        // The empty view and the footer share this HTML notice and tap-to-call behaviour.
        notify.setText(HHStringUtils.formatHtml(getNotifyStr()));
        notify.setOnClickListener(v -> call());
    }

    private void call() {
        String mobile = mOperationDc.getNotifyMobile();
        // Without a number, tapping the notice does nothing.
        if (!TextUtils.isEmpty(mobile))
            HHAppUtils.call(this, mobile);
    }

    private String getNotifyStr() {
        String number = mOperationDc.getNotifyMobile();
        if (!TextUtils.isEmpty(number)) {
            return getString(R.string.hh_invite_empty_notify, number);
        }
        // Without a number the notice is empty.
        return "";
    }

    private void doInviteRequest() {
        // Only reached after onInvite confirmed that a selection exists.
        HHExpertInfo selectInfo = mAdapter.getSelectInfo();
        showProgress();
        mInviteDC.invite(selectInfo.expertId, (success, msg) -> {
            dismissProgress();
            if (success) {
                // The name is read from the adapter when the callback arrives, so the current
                // selection is what gets cached and reported.
                HHInviteCache.addCache(mAdapter.getSelectInfo().name);
                inviteSuccess();
            } else {
                errorTips(msg);
            }
        });
    }

    private void inviteSuccess() {
        successTips(getString(R.string.hh_invite_success));
        // The caller receives a formatted message naming the invited expert under "invite".
        Intent in = new Intent();
        in.putExtra("invite", getString(R.string.hh_invite_tips, mAdapter.getSelectInfo().name));
        setResult(Activity.RESULT_OK, in);
        finish();
    }
}
