/*
 * Shows evaluation tags as selectable chips in a multi-select list. Selection is kept by tag id in
 * mSelect rather than by position. select toggles one id and redraws every row, and getTagIds
 * returns the chosen ids for submission.
 */
package pacs.app.galmenix.com.conslulation.evaluation;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;

public class HHEvaTagAdapter extends BaseQuickAdapter<HHEvaTagModel, BaseViewHolder> {
    private HashMap<Integer, Integer> mSelect = new HashMap<>();

    public HHEvaTagAdapter(@Nullable List<HHEvaTagModel> data) {
        super(R.layout.hh_evaluation_tag_item, data);
        addChildClickViewIds(R.id.tag);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HHEvaTagModel hhEvaTagModel) {
        baseViewHolder.setText(R.id.tag, hhEvaTagModel.name);
        ((TextView) baseViewHolder.getView(R.id.tag)).setSelected(mSelect.get(hhEvaTagModel.id) != null);
    }

    public void select(int position) {
        HHEvaTagModel item = getItem(position);
        Integer id = item.id;
        if (mSelect.get(id) != null) mSelect.remove(id);
        else
            mSelect.put(id, id);
        notifyDataSetChanged();
    }

    /**
     * Does not refresh rows itself. The activity follows it with setNewInstance, which rebinds
     * them.
     */
    public void clearSelect() {
        mSelect.clear();
    }

    public ArrayList<Integer> getTagIds() {
        return new ArrayList<Integer>(mSelect.values());
    }
}
