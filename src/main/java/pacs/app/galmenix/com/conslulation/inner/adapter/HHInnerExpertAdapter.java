/*
 * Binds doctor records to list rows showing name and description, and keeps one selected row,
 * stored both as an index and as an id. select stores the choice and redraws every row, so convert
 * paints the row whose id matches with the selection colour and every other row with the white
 * background. getSelectedDocInfo only returns a valid record after select has run, which
 * haveSelected reports.
 */
package pacs.app.galmenix.com.conslulation.inner.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.galmenix.com.hhsdk.model.HHDoctorInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHInnerExpertAdapter extends BaseQuickAdapter<HHDoctorInfo, BaseViewHolder> {
    public int mSelectedIndex = -1;
    private String mSelectedId;

    public HHInnerExpertAdapter(List<HHDoctorInfo> data) {
        super(R.layout.hh_inner_expert_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHDoctorInfo item) {
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.des, item.descn);
        // Matching by id rather than position keeps the highlight on the same doctor even if rows
        // move.
        if (TextUtils.equals(item.id, mSelectedId)) {
            helper.setBackgroundColor(R.id.content_layout,
                    ContextCompat.getColor(helper.getView(R.id.content_layout).getContext(), R.color.hh_select_bg));
        } else {
            helper.setBackgroundResource(R.id.content_layout, R.drawable.hh_white_item_bg);
        }
    }

    public void select(int index) {
        HHDoctorInfo item = getItem(index);
        mSelectedId = item.id;
        mSelectedIndex = index;
        // A full refresh is needed because the previously highlighted row must be repainted white
        // as well as the new one coloured.
        notifyDataSetChanged();
    }

    /**
     * Both checks must pass: an index of zero or more and a non-empty id.
     */
    public boolean haveSelected(){
        return mSelectedIndex >= 0 && !TextUtils.isEmpty(mSelectedId);
    }

    public HHDoctorInfo getSelectedDocInfo() {
        return getItem(mSelectedIndex);
    }
}
