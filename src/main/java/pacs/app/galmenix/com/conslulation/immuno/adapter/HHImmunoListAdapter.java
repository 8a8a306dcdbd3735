/*
 * Section adapter for the tag list. Header rows show the section text, and item rows show the tag
 * name with a checkbox that reflects whether the tag's id is in mSelected. clickItem toggles a tag
 * and notifies the listener, while del removes a tag without notifying. getSelectedItems hands out
 * the live map rather than a copy.
 */
package pacs.app.galmenix.com.conslulation.immuno.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag;
import pacs.app.galmenix.com.conslulation.immuno.entity.HHImmunoSection;

public class HHImmunoListAdapter extends BaseSectionQuickAdapter<HHImmunoSection, BaseViewHolder> {

    /**
     * Keyed by tag id, and returned by reference to callers. Edits made through that reference
     * change which checkboxes appear ticked after the next redraw.
     */
    private HashMap<String, HHImmunoTag> mSelected = new HashMap<>();
    private OnSelecteListener mListener;

    public HHImmunoListAdapter(List<HHImmunoSection> data, OnSelecteListener listener) {
        super(R.layout.hh_list_section, data);
        setNormalLayout(R.layout.hh_immuno_list_item);
        mListener = listener;
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, HHImmunoSection item) {
        holder.setText(R.id.section, item.header);
    }

    @Override
    protected void convert(BaseViewHolder holder, HHImmunoSection item) {
        HHImmunoTag tag = item.t;
        holder.setText(R.id.name, tag.name);
        CheckBox check = holder.getView(R.id.check);
        // The checked state is set again on every bind, so a recycled row never keeps a stale
        // tick.
        check.setChecked(isCheck(tag.id));
    }

    /**
     * Merges into the existing map: a null argument is ignored, and a repeated id replaces the
     * earlier tag.
     */
    public void initSelected(HashMap<String, HHImmunoTag> items) {
        if(items != null)
            mSelected.putAll(items);
    }

    private boolean isCheck(String id) {
        // A key that maps to null counts as unchecked.
        return mSelected.get(id) != null;
    }

    public void clickItem(int position, boolean needUpdate) {
        // The position counts header rows too. A section whose t is null is dropped by the null
        // check in selectTag.
        HHImmunoSection section = getData().get(position);
        selectTag(section.t, needUpdate);
    }

    private void selectTag(HHImmunoTag tag, boolean needUpdate) {
        if (tag == null)
            return;
        // Toggles the tag: if id "7" is present it is removed, otherwise the tag is stored under
        // "7".
        if (isCheck(tag.id))
            mSelected.remove(tag.id);
        else
            mSelected.put(tag.id, tag);

        // When needUpdate is false the map changes but the rows are not redrawn here.
        if(needUpdate)
            notifyDataSetChanged();
        callback();
    }

    private void callback() {
        if (mListener != null)
            mListener.onChange();
    }

    public HashMap<String, HHImmunoTag> getSelectedItems() {
        return mSelected;
    }

    public void del(String key) {
        // A null or empty key is ignored. The change listener is not called, so the caller must
        // refresh any totals itself.
        if (TextUtils.isEmpty(key)) return;
        mSelected.remove(key);
        notifyDataSetChanged();
    }

    public interface OnSelecteListener {
        void onChange();
    }
}
