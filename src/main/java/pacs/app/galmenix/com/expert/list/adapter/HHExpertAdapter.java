/*
 * Renders a mixed list of section headers, expert rows and more-MDT rows, choosing each row's
 * layout from the entity's item type. A section row shows its top view only when it sits at data
 * index 0. Expert rows hand binding to HHExpertView, along with a flag set through hiddenType. The
 * more-MDT layout is bound with no data, and its more view is registered for child clicks.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHExpertMultiEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertView;

public class HHExpertAdapter extends BaseMultiItemQuickAdapter<HHExpertMultiEntity, BaseViewHolder> {

    public HHExpertAdapter(List<HHExpertMultiEntity> data) {
        super(data);
        // item types: 0 = section, 1 = expert info, 2 = more MDT
        addItemType(1, R.layout.hh_expert_item_type_info);
        addItemType(0, R.layout.hh_expert_section_view);
        addItemType(2, R.layout.hh_expert_more_mdt);
        addChildClickViewIds(R.id.more);
    }

    /**
     * Read on every expert bind. hiddenType does not notify the adapter, so rows already on screen
     * keep the old icon state until they are rebound.
     */
    private boolean hiddenTypeIcon = false;
    public void hiddenType(boolean hidden) {
        hiddenTypeIcon = hidden;
    }

    @Override
    protected void convert(BaseViewHolder holder, HHExpertMultiEntity item) {
        switch (item.getItemType()) {
            case 0:
                // indexOf returns the first equal element, so only a header at position 0 reveals
                // the top view.
                boolean top = (getData().indexOf(item) == 0);
                holder.setVisible(R.id.top, top);
                holder.setText(R.id.section, item.getTitle());
                break;
            case 1:
                setExpertInfo(item.getExpertInfo(), holder);
                break;
        }
    }

    private void setExpertInfo(HHExpertInfo info, BaseViewHolder holder) {
        HHExpertView view = holder.getView(R.id.expert_view);
        view.bindData(info, hiddenTypeIcon);
    }

}
