/*
 * Section list adapter for the withdrawal info. BaseSectionQuickAdapter calls convertHeader for
 * header entries, which use the section layout, and convert for normal entries, which use the item
 * layout set in the constructor.
 */
package pacs.app.galmenix.com.user.wallet.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.wallet.entity.HHWalletCerEntity;

/**
 * Withdrawal info rows: a header shows its title and optional description; an item shows its
 * text, or its type's hint when empty, and an arrow when it can be edited.
 */
public class HHWalletCerAdapter extends BaseSectionQuickAdapter<HHWalletCerEntity, BaseViewHolder> {
    public HHWalletCerAdapter(List<HHWalletCerEntity> data) {
        super(R.layout.hh_user_wallet_cer_section, data);
        setNormalLayout(R.layout.hh_user_wallet_cer_item);
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, HHWalletCerEntity item) {
        holder.setText(R.id.title, item.header);
        // setGone hides the description when haveSectionDes is false. Its text is set either way.
        holder.setGone(R.id.des, !item.haveSectionDes);
        holder.setText(R.id.des, item.mSectionDes);
    }

    @Override
    protected void convert(BaseViewHolder holder, HHWalletCerEntity item) {
        TextView name = holder.getView(R.id.name);
        boolean empty = TextUtils.isEmpty(item.t);
        // An empty value shows the resource from getDefaultHint in the hint colour; otherwise the
        // value is shown in black.
        name.setText(empty ? name.getContext().getString(item.getDefaultHint()) : item.t);
        name.setTextColor(ContextCompat.getColor(name.getContext(), empty ? R.color.hh_edit_hint : R.color.hh_black));
        // setVisible hides the arrow without removing its space, so editable and fixed rows keep
        // the same layout.
        holder.setVisible(R.id.arrow, item.canEdit);
    }
}
