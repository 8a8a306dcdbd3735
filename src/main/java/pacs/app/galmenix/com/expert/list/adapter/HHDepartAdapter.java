/*
 * Binds a list of department models to a RecyclerView through BaseQuickAdapter. Each model gets
 * one row in a single item layout, and only the model's name is shown.
 */
package pacs.app.galmenix.com.expert.list.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHDepartAdapter extends BaseQuickAdapter<HHDeptModel, BaseViewHolder> {

    public HHDepartAdapter(List<HHDeptModel> data) {
        super(R.layout.hh_expert_all_depart_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDeptModel item) {
        helper.setText(R.id.name, item.name);
    }

}
