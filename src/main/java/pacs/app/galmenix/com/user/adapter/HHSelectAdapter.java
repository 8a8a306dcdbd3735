/*
 * String list adapter for selection screens: each row shows its item through
 * HHStringUtils.formatHtml and shows a check mark only on the entry equal to the selected string.
 */
package pacs.app.galmenix.com.user.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.galmenix.com.hhsdk.utils.HHStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String mSelectedStr;
    public HHSelectAdapter(@Nullable List<String> data, String selectedStr) {
        super(R.layout.hh_user_select_item, data);
        mSelectedStr = selectedStr;
    }

    public HHSelectAdapter(@Nullable List<String> data){
        super(R.layout.hh_user_select_item,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        holder.setText(R.id.name, HHStringUtils.formatHtml(item));
        // With the one-argument constructor mSelectedStr stays null, so no non-null item shows the
        // mark.
        holder.setVisible(R.id.selected, TextUtils.equals(item, mSelectedStr));
    }
}
