/*
 * Start screen of the invite flow. Both a search bar query and a tapped history entry open the
 * invite list for the order id received in "orderId". History comes from HHInviteCache, and the
 * list with its title appears only when the cache is non-empty. When the invite list returns
 * RESULT_OK with data, that data is handed to this screen's caller and this screen closes. The
 * caller therefore gets the invite result directly.
 */
package pacs.app.galmenix.com.expert.invite;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.invite.data.HHInviteCache;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.widget.HHSearchBar;
import pacs.app.galmenix.com.utils.HHNoScrollLayoutManager;

public class HHInviteHomeAct extends HHActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.search_bar)
    HHSearchBar mSearchBar;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.history_text)
    TextView mHistoryTitle;

    private String mOrderId;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_invite_home;
    }

    @Override
    protected void initView() {
        initActionBar(mToolbar);
        // The order id must be read before the listener that uses it can fire.
        mOrderId = getIntent().getStringExtra("orderId");
        mSearchBar.mSearchListener = key -> {
            HHExpertRoute.inviteList(HHInviteHomeAct.this, key, mOrderId);
        };
        HHNoScrollLayoutManager manager = new HHNoScrollLayoutManager(this);
        // Scrolling is turned off in the history list itself.
        manager.setScrollEnabled(false);
        mRecyclerView.setLayoutManager(manager);
    }

    @Override
    protected void initData() {
        super.initData();
        ArrayList<String> hisArrays = HHInviteCache.getCacheList();
        // With no history the list gets no adapter and the title keeps its layout visibility.
        if (!hisArrays.isEmpty()) {
            HHInviteCacheAdapter adapter = new HHInviteCacheAdapter(hisArrays);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    selectCache(position);
                }
            });
            mRecyclerView.setAdapter(adapter);
            mHistoryTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // The request code is not checked. Any other outcome, such as a cancel, keeps this screen
        // open for another search.
        if (resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

    private void selectCache(int position) {
        // Reads the cache again rather than the adapter's data. The size check skips out-of-range
        // positions: position 3 with two cached entries does nothing.
        ArrayList<String> hisArrays = HHInviteCache.getCacheList();
        if (hisArrays.size() > position) {
            String key = hisArrays.get(position);
            HHExpertRoute.inviteList(HHInviteHomeAct.this, key, mOrderId);
        }
    }
}
