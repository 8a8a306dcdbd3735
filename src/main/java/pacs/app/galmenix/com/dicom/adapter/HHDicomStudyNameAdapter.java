/*
 * Shows each study name as one row of hh_dicom_study_name_item. A tap on a row is passed up to the
 * view that holds the list, so the surrounding entry reacts as if it were tapped itself.
 */
package pacs.app.galmenix.com.dicom.adapter;

import android.view.View;
import android.view.ViewParent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

/**
 * The study names of one home-list entry, one a row.
 */
public class HHDicomStudyNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HHDicomStudyNameAdapter(List<String> data) {
        super(R.layout.hh_dicom_study_name_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.hh_dicom_study_name_text, item);
        // A tap on a name opens the entry, as a tap on the rest of the row does: this list sits
        // in the entry's row and would keep the tap otherwise.
        helper.itemView.setOnClickListener(this::clickEntry);
    }

    /**
     * Climbs two parents: the row's parent is the list, and the list's parent gets performClick.
     * Nothing happens when the row is detached or that grandparent is not a View.
     */
    private void clickEntry(View view) {
        ViewParent list = view.getParent();
        if (list != null && list.getParent() instanceof View) {
            ((View) list.getParent()).performClick();
        }
    }
}
