/*
 * Base list activity on the shared hh_recycler_layout. initView wires the toolbar, pull-to-refresh
 * and a vertical list, and initData asks the subclass for its data controller. Subclasses load
 * data in onRefresh and hand the adapter to setAdapter. The optional status view switches between
 * loading, content, empty and error states; without it, the swipe spinner or a toast is used
 * instead. A null adapter counts as the first load, which decides whether the full loading view or
 * only the refresh spinner appears.
 */
package pacs.app.galmenix.com.uikit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.galmenix.com.hhsdk.datacontroller.HHDataController;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

/**
 * recycler 的最外层
 */
public abstract class HHRecyclerAct<T extends BaseQuickAdapter, D extends HHDataController> extends HHActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.view)
    protected RelativeLayout mView;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    /**
     * The binder looks this view up as optional, so it may be null, and every use checks for that.
     */
    @BindView(R.id.status)
    protected ProgressRelativeLayout mStatusView;
    protected T mAdapter;
    protected D mDataController;
    @Override
    protected void initView() {
        // HHActivity.onCreate calls this after ButterKnife.bind, so the bound views are set by
        // now.
        initActionBar(mToolbar);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.hh_blue);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    protected void addDiver() {
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
    }

    @Override
    protected void initData() {
        super.initData();
        // The controller is created only after initView has returned, so it is not available while
        // the views are being set up.
        mDataController = createDataController();
    }

    /**
     * A null adapter just stores null, so needCreateAdapter stays true. A non-null adapter is
     * configured by adapterSetting first, then attached, with clicks routed to onItemClick by
     * position, and the content state is shown.
     */
    protected void setAdapter(T adapter) {
        this.mAdapter = adapter;
        if (mAdapter != null) {
            adapterSetting();
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(position));
            showContent();
        }
    }

    protected void showContent() {
        if (mStatusView != null) {
            mStatusView.showContent();
        }
    }

    protected View getEmptyView(int resId) {
        return getLayoutInflater().inflate(resId, (ViewGroup) mRecyclerView.getParent(), false);
    }

    protected void showEmpty(String emptyTip) {
        if (mStatusView != null) {
            mStatusView.showEmpty(R.drawable.hh_consulation_empty, emptyTip);
        }
    }

    /**
     * After clearing, the next loadData treats the load as the first one and shows the full
     * loading view again.
     */
    protected void clearAdapter() {
        mAdapter = null;
    }

    protected void loadData() {
        // On a first load with a status view, the full loading view is shown; otherwise only the
        // pull-to-refresh spinner. Either way the subclass's onRefresh is called next.
        if (mStatusView != null && needCreateAdapter()) {
            mStatusView.showLoading();
        }else {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        onRefresh();
    }

    /**
     * Subclasses call this when a load ends, since loadData may have started the spinner.
     */
    protected void closeRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }


    protected void showError(String errorTip) {
        if (mStatusView != null) {
            // The retry click on the error view runs loadData again. Without a status view, the
            // error appears only as a toast.
            mStatusView.showError(R.drawable.hh_loading_error, errorTip, v -> {
                loadData();
            });
        }else {
            errorTips(errorTip);
        }
    }
    protected boolean needCreateAdapter() {
        return mAdapter == null;
    }
    protected void adapterSetting() {
    }

    protected abstract D createDataController();

    protected abstract void onItemClick(int i);
    @Override
    protected int bindContentLayout() {
        return R.layout.hh_recycler_layout;
    }
}
