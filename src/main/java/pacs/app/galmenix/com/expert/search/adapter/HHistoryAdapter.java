/*
 * Shows saved search-history entries as a flat list, writing each entry's key into the key text
 * view of the history item layout; no click handling is set up here.
 */
package pacs.app.galmenix.com.expert.search.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.db.table.HHSearchHistory;

public class HHistoryAdapter extends BaseQuickAdapter<HHSearchHistory, BaseViewHolder> {
    public HHistoryAdapter(List<HHSearchHistory> data) {
        super(R.layout.hh_expert_search_history_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HHSearchHistory item) {
        helper.setText(R.id.key, item.getKey());
    }
}
