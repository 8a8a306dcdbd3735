/*
 * Shows a list of strings, each bound to the text view of one history row; the invite home screen
 * fills it with the names of previously invited experts.
 */
package pacs.app.galmenix.com.expert.invite;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHInviteCacheAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HHInviteCacheAdapter(List<String> data) {
        super(R.layout.hh_expert_history_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.hh_history_expert_text, item);
    }
}
