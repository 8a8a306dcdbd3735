/*
 * Shows sub-department buttons and highlights the one at a stored index. The whole list can be
 * swapped through updateData, and updateSelect redraws only the old and new rows instead of the
 * whole list.
 */
package pacs.app.galmenix.com.expert.select.adapter;

import app.galmenix.com.hhsdk.model.HHSubDept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;

public class HHSelectDirectionAdapter extends BaseQuickAdapter<HHSubDept, BaseViewHolder> {
    private int mSelectIndex = 0;

    public HHSelectDirectionAdapter(ArrayList<HHSubDept> data) {
        super(R.layout.hh_expert_select_direction_item, data);
        addChildClickViewIds(R.id.hh_select_direciton_item_btn);
    }

    /**
     * setNewInstance swaps the backing list while mSelectIndex stays unchanged, so the same
     * position is highlighted in the new list.
     */
    public void updateData(ArrayList<HHSubDept> data) {
        setNewInstance(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHSubDept item) {
        helper.setText(R.id.hh_select_direciton_item_btn, item.name);
        boolean selected = getData().indexOf(item) == mSelectIndex;
        helper.getView(R.id.hh_select_direciton_item_btn).setSelected(selected);
    }

    public void updateSelect(int index) {
        // The old row is skipped only when the index is -1. The field starts at 0, so that happens
        // only after updateSelect(-1).
        if (mSelectIndex != -1) notifyItemChanged(mSelectIndex);
        mSelectIndex = index;
        notifyItemChanged(mSelectIndex);
    }
}
