/*
 * Base list fragment on the same hh_recycler_layout. initView binds the views with ButterKnife,
 * shows or hides the toolbar according to useToolbar, and sets up pull-to-refresh and a vertical
 * list with an optional divider. Subclasses fill in onRefresh, which does nothing here, and pass
 * their adapter to setAdapter. loadData shows the loading state before refreshing, and showError
 * offers a retry that calls loadData. Here the status view binding is required, so it is used
 * without null checks.
 */
package pacs.app.galmenix.com.uikit;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.satusView.ProgressRelativeLayout;

public abstract class HHRecyclerFragment<T extends BaseQuickAdapter> extends HHFragment
        implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recycler)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.status)
    protected ProgressRelativeLayout mStatusView;
    /**
     * Bound as optional, so it is null when the layout has no centre title.
     */
    @BindView(R.id.center_title)
    protected TextView mCenterTitle;
    protected T mAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.hh_recycler_layout;
    }

    protected void initView(View view) {
        // Binds against the inflated view rather than the activity. It runs only on the first
        // onCreateView, because HHFragment reuses the view afterwards.
        ButterKnife.bind(this, view);
        mToolbar.setVisibility(useToolbar() ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.hh_blue);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (useDiver())
            mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(getContext()));
    }

    @Override
    protected void initData() {
    }

    protected boolean useDiver() {
        return true;
    }

    protected abstract boolean useToolbar();

    protected void setCenterTitle(String title) {
        // Null or empty titles are ignored. Otherwise the centred text replaces the toolbar's own
        // title, which is blanked so the two do not both show.
        if (TextUtils.isEmpty(title) || mCenterTitle == null) return;
        mCenterTitle.setText(title);
        mCenterTitle.setVisibility(View.VISIBLE);
        mToolbar.setTitle("");
    }

    /**
     * A null adapter leaves the list as it is, and needCreateAdapter stays true.
     */
    protected void setAdapter(T adapter) {
        this.mAdapter = adapter;
        if (mAdapter != null) {
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(position));
            mStatusView.showContent();
        }
    }

    protected abstract void onItemClick(int position);

    protected void loadData() {
        // Always shows the full loading view, even when an adapter already exists.
        mStatusView.showLoading();
        onRefresh();
    }

    /**
     * Subclasses call this when a refresh finishes, to stop the spinner.
     */
    protected void loadCallback() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    protected View getEmptyView(int resId) {
        // Returns null when the fragment no longer has a context.
        if (getContext() == null) return null;
        return LayoutInflater.from(getContext()).inflate(resId, (ViewGroup) mRecyclerView.getParent(), false);
    }

    protected void showError(String errorTip) {
        mStatusView.showError(R.drawable.hh_loading_error, errorTip, v -> {
            loadData();
        });
    }

    @Override
    public void onRefresh() {

    }

    protected boolean needCreateAdapter() {
        return mAdapter == null;
    }
}
