/*
 * Search screen for doctors: the user types a keyword or taps a past one, the result screen opens,
 * and the keyword is saved to the local history. initView wires the keyboard search action and
 * opens the keyboard. initData reads the search type and an optional HHExpertParam from the intent
 * and loads saved history into the list. A header on that list clears the history after a
 * confirming dialog. When the result screen returns RESULT_OK, this screen passes the data back to
 * its own caller and closes.
 */
package pacs.app.galmenix.com.expert.search;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.db.dao.HHSearchHistoryDao;
import pacs.app.galmenix.com.db.table.HHSearchHistory;
import pacs.app.galmenix.com.expert.HHExpertParam;
import pacs.app.galmenix.com.expert.HHExpertRoute;
import pacs.app.galmenix.com.expert.search.adapter.HHistoryAdapter;
import pacs.app.galmenix.com.uikit.HHActivity;
import pacs.app.galmenix.com.uikit.HHCommonUI;

public class HHSearchAct extends HHActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit)
    EditText mEdit;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Set only when saved history exists; otherwise the list has no adapter and no delete header.
     */
    HHistoryAdapter mHistoryAdapter;
    HHSearchHistoryDao mHistoryCache;
    private String mType;
    private HHExpertParam mParam;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhsearch;
    }

    @Override
    protected void initView() {
        setSupportActionBar(mToolbar);
        setTitle("");
        // Only the IME search action is acted on. An empty query shows an error tip and marks the
        // event handled, while a started search returns false.
        mEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            boolean handled = false;
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (canSearch()) {
                    startSearch(mEdit.getText().toString());
                    return handled;
                }
                handled = true;
            }
            return handled;
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(HHCommonUI.getRecyclerDiver(this));
        HHCommonUI.openSoftKeyboard(mEdit);
    }

    @Override
    protected void initData() {
        super.initData();
        // P_type is the fallback; a serialized HHExpertParam, when present, replaces it with its
        // own type.
        mType = getIntent().getStringExtra("P_type");
        Serializable serializable = getIntent().getSerializableExtra("expert_param");
        if (serializable != null) {
            mParam = (HHExpertParam) serializable;
            mType = mParam.type;
        }
        mHistoryCache = new HHSearchHistoryDao(this);
        List<HHSearchHistory> histories = mHistoryCache.getAll();
        if (!histories.isEmpty()) {
            HHistoryAdapter adapter = new HHistoryAdapter(histories);
            adapter.addHeaderView(getHeaderView());
            mRecyclerView.setAdapter(adapter);
            mHistoryAdapter = adapter;
            // The tapped history item's key is searched again, which also adds it to history once
            // more.
            adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> startSearch(((HHistoryAdapter) mRecyclerView.getAdapter()).getItem(position).getKey()));
        }
    }

    @OnClick(R.id.cancel)
    protected void cancel() {
        finish();
    }

    private View getHeaderView() {
        View v = LayoutInflater.from(this).inflate(R.layout.hh_expert_search_history_header,
                (ViewGroup) mRecyclerView.getParent(), false);
        v.findViewById(R.id.delete_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delAlert();
            }
        });
        return v;
    }

    private void deleteSearchHistory() {
        // The adapter is emptied first, so the visible list and the stored history are cleared
        // together.
        mHistoryAdapter.setList(null);
        mHistoryAdapter.notifyDataSetChanged();
        mHistoryCache.clearAll();
    }

    public void delAlert() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.hh_alert_tips)
                .setMessage(R.string.hh_tip_delete_search_history)
                .setNegativeButton(R.string.hh_cancel, null)
                .setPositiveButton(R.string.hh_ok, (dialog, which) -> {
                    deleteSearchHistory();
                }).show();
    }

    private boolean canSearch() {
        if (TextUtils.isEmpty(mEdit.getText().toString())) {
            errorTips(getString(R.string.hh_empty_search_text));
            return false;
        }
        return true;
    }

    private void startSearch(String key) {
        // Navigation comes before saving, so the keyword is stored whatever the result screen
        // later returns; param and type pass through unchanged.
        HHExpertRoute.searchResult(this, key, mParam, mType);
        HHSearchHistory history = new HHSearchHistory();
        history.setKey(key);
        mHistoryCache.add(history);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the result screen is forwarded unchanged and closes this screen too; a
        // non-OK result for request code 1003 reopens the keyboard after a 50 ms delay.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finishNoAnimation();
        } else if (requestCode == 1003) {
            mEdit.postDelayed(() -> HHCommonUI.openSoftKeyboard(mEdit), 50);
        }
    }
}
