/*
 * Section adapter for the user home list. Online, sameHospital and image rows show a switch with a
 * state label, other rows show an arrow, and any row with a notice shows a notify badge. Toggling
 * a switch refreshes the label from the item and then tells the OnUserSetting listener.
 */
package pacs.app.galmenix.com.user.adapter;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

public class HHUserHomeAdapter extends BaseSectionQuickAdapter<HHUserHomeSetion, BaseViewHolder> {
    public HHUserHomeAdapter(List<HHUserHomeSetion> data, OnUserSetting listener) {
        super(R.layout.hh_user_home_section, data);
        setNormalLayout(R.layout.hh_user_home_item);
        mListener = listener;
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, HHUserHomeSetion item) {

    }

    @Override
    protected void convert(BaseViewHolder holder, HHUserHomeSetion item) {
        holder.setText(R.id.name, item.t.name);
        holder.setText(R.id.switch_state, item.t.state);
        boolean showSwitch = showSwitch(item.t.type);
        holder.setVisible(R.id.switch_view, showSwitch);
        holder.setVisible(R.id.switch_state, showSwitch);
        holder.setVisible(R.id.arrow, !showSwitch);
        boolean haveNotify = item.t.haveNotify();
        holder.setVisible(R.id.notify, haveNotify);
        // Text is set only when the badge is visible, so a hidden badge may keep a recycled row's
        // old text.
        if(haveNotify) holder.setText(R.id.notify, item.t.notify);
        SwitchCompat switchView = holder.getView(R.id.switch_view);
        // Clearing the listener first keeps setChecked from reporting the rebind as a user toggle.
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(item.t.openSwitch);
        switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
        {holder.setText(R.id.switch_state, item.t.updateState(isChecked));mListener.onSet(isChecked, item.t);});
    }

    private final OnUserSetting mListener;
    private boolean showSwitch(HHUserItemType type){
        return type == HHUserItemType.online || type == HHUserItemType.sameHospital || type == HHUserItemType.image;
    }

    /**
     * HHSetAdapter uses this callback as well.
     */
    public interface OnUserSetting{
         void onSet(boolean isChecked, HHUserHomeItem item);
    }
}
