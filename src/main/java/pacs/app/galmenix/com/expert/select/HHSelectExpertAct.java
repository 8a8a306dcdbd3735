/*
 * First step of choosing an expert for a new consultation: it lists experts from the user's
 * history and offers a search bar and a department route. On start it loads history through
 * HHExpertHistoryController using the P_type extra, then builds the list adapter. Tapping an
 * entry's history text checks that expert and, from the callback, forwards to the create screen.
 * The search bar and department button open other screens with the same create type. When a child
 * screen returns RESULT_OK, this screen passes it on and closes.
 */
package pacs.app.galmenix.com.expert.select;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.list.dataController.HHCheckExpertDataController;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.select.adapter.HHExpertHistoryAdapter;
import pacs.app.galmenix.com.expert.select.dataController.HHExpertHistoryController;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.utils.HHNoScrollLayoutManager;

public class HHSelectExpertAct extends HHActivity {
    @BindView(R.id.hh_create_search_bar)
    TextView mSearchBar;
    @BindView(R.id.hh_create_recycleview)
    RecyclerView mRecycleView;
    @BindView(R.id.hh_expert_liner)
    View mLineView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    HHExpertHistoryController mDataController;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhcreate_consulation;
    }

    @Override
    protected void initView() {
        initActionBar(mToolbar);
        HHNoScrollLayoutManager layoutManager = new HHNoScrollLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        mRecycleView.setLayoutManager(layoutManager);
    }

    private void checkSelect(int position) {
        HHExpertHistoryAdapter adapter = (HHExpertHistoryAdapter) mRecycleView.getAdapter();
        // The adapter item is wrapped in a new HHExpertInfo before the check; null and the create
        // type go to checkExpert unchanged.
        HHExpertInfo info = new HHExpertInfo(adapter.getItem(position));
        HHCheckExpertDataController dataController = new HHCheckExpertDataController(this);
        dataController.checkExpert(info, null, mDataController.getCreateType(), (expert, paramsInfo) -> {
            HHExpertRoute.forward2Create(this, expert, paramsInfo);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        String type = getIntent().getStringExtra("P_type");
        mDataController = new HHExpertHistoryController(this, type);
        showProgress(null);
        mDataController.requestHistoryExpert((success, msg) -> {
            dismissProgress();
            if (success) {
                requestFinished();
            } else {
                errorTips(msg);
            }
        });
    }

    @OnClick(R.id.hh_select_direciton_btn)
    protected void onSelectDepart() {
        Intent intent = new Intent(this, HHSelectDepartAct.class);
        intent.putExtra("P_type", mDataController.getCreateType());
        startActivityForResult(intent, 100);
    }

    void requestFinished() {
        // A new adapter is built on each successful load; the raw ArrayList cast hands mData to
        // the adapter as it is.
        HHExpertHistoryAdapter adapter = new HHExpertHistoryAdapter((ArrayList) mDataController.mData);
        // Only taps on the history text view start the check; other child clicks are ignored here.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.hh_history_expert_text) {
                checkSelect(position);
            }
        });
        mRecycleView.setAdapter(adapter);
        // The divider line shows only when at least one history item exists.
        mLineView.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.hh_create_search_bar)
    protected void search() {
        // The create type from the controller scopes the search, with null as the second argument.
        HHExpertRoute.search(this, null, mDataController.getCreateType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // As in HHSelectDepartAct, any RESULT_OK from a child, whatever the request code, closes
        // this screen and reports success upward.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finishNoAnimation();
        }
    }
}
