/*
 * Lists sub-departments and marks the row whose id equals the stored id, by showing the select
 * view and setting the name's selected state.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.widget.TextView;

import app.galmenix.com.hhsdk.model.HHSubDept;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHSubdepAdapter extends BaseQuickAdapter<HHSubDept, BaseViewHolder> {
    /**
     * Compared with each item's id; if no item has this id, no row is marked.
     */
    private int mSelectId;
    public HHSubdepAdapter(List<HHSubDept> data,int id) {
        super(R.layout.hh_create_subdep_item, data);
        mSelectId = id;
    }
    /**
     * Redraws every row, because the old and new selections may be any two rows.
     */
    public void updateSelectId(int id) {
        mSelectId = id;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder helper, HHSubDept item) {
        boolean selected = item.id == mSelectId;
        helper.setText(R.id.name,item.name);
        helper.setVisible(R.id.select, selected);
        TextView tv = helper.getView(R.id.name);
        tv.setSelected(selected);
    }
}
