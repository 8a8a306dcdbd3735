/*
 * Renders previously consulted doctors one name per row. The name text is registered as a child
 * click target, so the host's child-click listener gets taps on a specific doctor rather than on
 * the whole row.
 */
package pacs.app.galmenix.com.expert.select.adapter;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHExpertHistoryAdapter extends BaseQuickAdapter<HHDoctorInfo, BaseViewHolder> {

    public HHExpertHistoryAdapter(ArrayList<HHDoctorInfo> data) {
        super(R.layout.hh_expert_history_item, data);
        addChildClickViewIds(R.id.hh_history_expert_text);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDoctorInfo item) {
        helper.setText(R.id.hh_history_expert_text, item.name);
    }
}
