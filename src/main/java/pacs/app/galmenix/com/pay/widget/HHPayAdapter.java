/*
 * List adapter that shows each payment icon URL as an image row in hh_pay_way_item_layout.
 */
package pacs.app.galmenix.com.pay.widget;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.utils.HImageUtils;

class HHPayAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    HHPayAdapter(List<String> list) {
        super(R.layout.hh_pay_way_item_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // Each item string is used as an image URL and loaded asynchronously by Universal Image
        // Loader with the shared options from HImageUtils.
        ImageView tvPayIcon = holder.getView(R.id.pay_icon);
        ImageLoader.getInstance().displayImage(item, tvPayIcon, HImageUtils.getImageloadOptions());
    }
}
