/*
 * Section adapter for setting rows built from HHUserHomeSetion items, where each row's type
 * decides whether it shows a content text, a switch or an arrow. Only about and cache rows show
 * content: the app version and the item's state respectively. Image and ad rows get a switch that
 * reports changes through the OnUserSetting listener declared in HHUserHomeAdapter.
 */
package pacs.app.galmenix.com.user.adapter;

import android.content.Context;

import androidx.appcompat.widget.SwitchCompat;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.application.HHAppUtils;
import pacs.app.galmenix.com.user.config.HHUserItemType;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeItem;
import pacs.app.galmenix.com.user.viewModel.HHUserHomeSetion;

public class HHSetAdapter extends BaseSectionQuickAdapter<HHUserHomeSetion, BaseViewHolder> {
    public HHSetAdapter(List<HHUserHomeSetion> data, HHUserHomeAdapter.OnUserSetting listener) {
        super(R.layout.hh_user_home_section, data);
        setNormalLayout(R.layout.hh_user_set_item);
        mListener = listener;
    }

    @Override
    protected void convertHeader(BaseViewHolder holder, HHUserHomeSetion item) {

    }

    @Override
    protected void convert(BaseViewHolder holder, HHUserHomeSetion item) {
        holder.setText(R.id.name, item.t.name);
        // Visibility and text are set separately; for types other than about and cache, getContent
        // yields an empty string that stays hidden.
        holder.setVisible(R.id.content, showContent(item.t));
        holder.setText(R.id.content, getContent(item.t, holder.getView(R.id.content).getContext()));

        // Rows with a switch hide the arrow and the others show it, so exactly one of the two is
        // visible per row.
        boolean showSwitch = item.t.type == HHUserItemType.image || item.t.type == HHUserItemType.ad;
        holder.setVisible(R.id.switch_view, showSwitch);
        holder.setVisible(R.id.arrow, !showSwitch);
        // The old listener is cleared before setChecked, so a recycled row does not fire the
        // previous item's listener while being rebound.
        SwitchCompat switchView = holder.getView(R.id.switch_view);
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(item.t.openSwitch);
        // The listener gets the new checked state and the bound item, not the row position.
        switchView.setOnCheckedChangeListener((buttonView, isChecked) ->
        {mListener.onSet(isChecked, item.t);});
    }

    private final HHUserHomeAdapter.OnUserSetting mListener;

    private boolean showContent(HHUserHomeItem item){
        return item.type == HHUserItemType.about || item.type == HHUserItemType.cache;
    }

    private String getContent(HHUserHomeItem item, Context context){
        switch (item.type){
            case about: return HHAppUtils.getVersionStr(context);
            case cache: return item.state;
        }
        return "";
    }
}
