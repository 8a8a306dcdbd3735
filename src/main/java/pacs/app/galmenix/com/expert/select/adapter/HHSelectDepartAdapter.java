/*
 * Shows department buttons and highlights the one whose list position equals a stored index.
 * Callers move the highlight through updateSelect, which redraws every row.
 */
package pacs.app.galmenix.com.expert.select.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.expert.select.model.HHDeptModel;

public class HHSelectDepartAdapter extends BaseQuickAdapter<HHDeptModel, BaseViewHolder> {

    /**
     * Starts at 0, so the first department is highlighted before any selection is made.
     */
    private int mSelectIndex;

    public HHSelectDepartAdapter(ArrayList<HHDeptModel> data) {
        super(R.layout.hh_expert_select_depart_item, data);
        addChildClickViewIds(R.id.hh_select_depart_item_btn);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDeptModel item) {
        helper.setText(R.id.hh_select_depart_item_btn, item.name);
        // indexOf relies on equals, which HHDeptModel does not override, so an item matches only
        // itself. Each bind also scans the list once.
        boolean selected = getData().indexOf(item) == mSelectIndex;
        helper.getView(R.id.hh_select_depart_item_btn).setSelected(selected);
    }

    public void updateSelect(int index) {
        mSelectIndex = index;
        // A full refresh is used because the previously highlighted position is not kept.
        notifyDataSetChanged();
    }
}
