/*
 * Shows expert details as a section list. Header entities use the section layout and normal
 * entities use the description layout, and both kinds are filled from the entity's header field.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertDetailSection;

public class HHExpertInfoAdapter extends BaseSectionQuickAdapter<HHExpertDetailSection, BaseViewHolder> {

    public HHExpertInfoAdapter(List<HHExpertDetailSection> data) {
        super(R.layout.hh_expert_info_section, data);
        setNormalLayout(R.layout.hh_expert_info_des_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HHExpertDetailSection item) {
        // Body rows also display header rather than a separate text field.
        helper.setText(R.id.text, item.header);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull HHExpertDetailSection item) {
        helper.setText(R.id.section, item.header);
    }
}
