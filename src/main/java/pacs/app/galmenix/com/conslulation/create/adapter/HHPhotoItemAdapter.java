/*
 * Shows sample case images, one row per HHCaseImageModel, with the image description as the title
 * and the small image loaded by Glide.
 */
package pacs.app.galmenix.com.conslulation.create.adapter;

import android.widget.ImageView;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import pacs.app.galmenix.com.R;

public class HHPhotoItemAdapter extends BaseQuickAdapter<HHCaseImageModel, BaseViewHolder> {
    public HHPhotoItemAdapter(List<HHCaseImageModel> data) {
        super(R.layout.hh_create_photo_demo_item, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HHCaseImageModel item) {
        helper.setText(R.id.demo_title, item.imagedesc);
        ImageView imageView = helper.getView(R.id.demo_image);
        // centerCrop fills the image box, the placeholder shows while loading, and thumbnail(0.3f)
        // first shows a copy at 30 percent of full size.
        Glide.with(imageView.getContext())
                .load(item.smallImage)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon))
                .thumbnail(0.3f)
                .into(imageView);
    }
}
