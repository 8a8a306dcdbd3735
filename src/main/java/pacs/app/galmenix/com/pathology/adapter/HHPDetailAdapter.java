/*
 * List adapter that binds each pathology entry's name and thumbnail into one fixed item layout; it
 * differs from HHPHomeAdapter only in the layout it inflates.
 */
package pacs.app.galmenix.com.pathology.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.pathology.model.HHPathologyItemModel;
import pacs.app.galmenix.com.utils.HHImageLoader;

/**
 * The slides of one group, one row each: thumbnail beside name.
 */
public class HHPDetailAdapter extends BaseQuickAdapter<HHPathologyItemModel, BaseViewHolder> {

    public HHPDetailAdapter(List<HHPathologyItemModel> data) {
        super(R.layout.hh_pathology_detail_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HHPathologyItemModel item) {
        // Name and url come straight from the item, and either may be null.
        helper.setText(R.id.name, item.name);
        ImageView icon = helper.getView(R.id.icon);
        // Holders are reused, so the load starts on every bind for the current item's url, with
        // the loading icon passed along.
        HHImageLoader.INSTANCE.commonLoad(item.url, icon, R.drawable.hh_loading_icon);
    }
}
