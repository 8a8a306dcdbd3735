/*
 * Builds an MDT detail list from typed entities. Type 0 shows a section title from header, type 1
 * shows a description from mDes, and type 2 shows a doctor card drawn by HHExpertView. Doctor
 * cards are always bound as available, with the type icon and the price hidden.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.list.entity.HHMdtMulitEntity;
import pacs.app.galmenix.com.expert.list.model.HHExpertInfo;
import pacs.app.galmenix.com.expert.list.view.HHExpertView;

public class HHMdtInfoAdapter extends BaseMultiItemQuickAdapter<HHMdtMulitEntity, BaseViewHolder> {

    public HHMdtInfoAdapter(List<HHMdtMulitEntity> data) {
        super(data);
        // item types: 0 = section, 1 = description text, 2 = doctor
        addItemType(0, R.layout.hh_expert_info_section);
        addItemType(1, R.layout.hh_expert_info_des_item);
        addItemType(2, R.layout.hh_expert_item_type_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, HHMdtMulitEntity item) {
        switch (item.getItemType()) {
            case 1:
                holder.setText(R.id.text, item.mDes);
                break;
            case 0:
                holder.setText(R.id.section, item.header);
                break;
            case 2:
                setDoctorInfo(holder, item.mExpertInfo);
                break;
        }
    }

    private void setDoctorInfo(BaseViewHolder holder, HHExpertInfo info) {
        // Sets available on the model object itself, so the change remains on that info after
        // binding.
        info.available = true;
        HHExpertView view = holder.getView(R.id.expert_view);
        view.bindData(info, true);
        view.hiddenPrice();
    }
}
