/*
 * Lists genes with a checkbox and price, and keeps the chosen items in a map keyed by id, separate
 * from the displayed data. Because the map is separate, selections persist when the list is
 * replaced. Items chosen earlier stay selected even if they are absent from the current list.
 */
package pacs.app.galmenix.com.conslulation.gene.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.model.HHGeneItemModel;

public class HHGeneListAdapter extends BaseQuickAdapter<HHGeneItemModel, BaseViewHolder> {

    /**
     * Holds one entry per id: preselecting or tapping two items with the same id keeps only one of
     * them.
     */
    private HashMap<String, HHGeneItemModel> mSelectedData = new HashMap<>();

    public HHGeneListAdapter(@Nullable List<HHGeneItemModel> data) {
        super(R.layout.hh_gene_list_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HHGeneItemModel item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.price, "￥ " + item.price);
        boolean isChecked = check(item.id);
        CheckBox checkBox = helper.getView(R.id.check);
        checkBox.setChecked(isChecked);
    }

    public void initSelected(List<HHGeneItemModel> selected) {
        for (HHGeneItemModel model : selected) {
            mSelectedData.put(model.id, model);
        }
    }

    private boolean check(String id) {
        return mSelectedData.get(id) != null;
    }

    public List<HHGeneItemModel> getSelected() {
        // Returns a new list on each call, in HashMap iteration order rather than display order.
        return new ArrayList<>(mSelectedData.values());
    }

    public void clickItem(int position, boolean refresh) {
        // 切换选中状态
        HHGeneItemModel item = getData().get(position);
        if (item != null) {
            boolean isChecked = check(item.id);
            if (isChecked) {
                mSelectedData.remove(item.id);
            } else {
                mSelectedData.put(item.id, item);
            }
        }
        // A caller passing false changes the selection without redrawing the checkboxes.
        if (refresh) {
            notifyDataSetChanged();
        }
    }
}
