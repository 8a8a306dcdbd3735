/*
 * Binds image-group cells for the header grid. Each cell gets a rounded frame, a height equal to
 * its computed width so it stays square, and a title. It then shows either a bundled drawable with
 * a tap prompt, or a count text plus the first remote thumbnail loaded through HHImageLoader.
 */
package pacs.app.galmenix.com.conslulation.detail.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.detail.model.HHConsHeaderImageModel;
import pacs.app.galmenix.com.utils.HHImageLoader;

public class HHConsHeaderImageAdapter extends BaseQuickAdapter<HHConsHeaderImageModel, BaseViewHolder> {

    /**
     * Cell side in pixels, computed on the first bind and kept for the adapter's lifetime; 0 means
     * not yet computed.
     */
    private int itemWidth = 0;

    public HHConsHeaderImageAdapter(ArrayList<HHConsHeaderImageModel> list) {
        super(R.layout.hh_consulation_image_item, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HHConsHeaderImageModel model) {
        // square cells: screen width minus 90dp, split into four columns
        if (itemWidth == 0) {
            // E.g. a 1080px-wide screen at density 3 makes 90dp 270px, giving (1080 - 270) / 4 =
            // 202px after integer division.
            itemWidth = (QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 90)) / 4;
        }
        QMUIRelativeLayout recyclerView = baseViewHolder.getView(R.id.hh_header_liner);
        recyclerView.setRadius(QMUIDisplayHelper.dp2px(getContext(), 5));

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        if (layoutParams != null)
            layoutParams.height = itemWidth;

        baseViewHolder.setText(R.id.hh_cons_header_image_name_text, model.mTitle);
        // A nonzero local drawable takes priority over the remote image, whether or not an image
        // list is also set.
        if (model.mLocalImage != 0) {
            baseViewHolder.setText(R.id.hh_cons_header_image_count_text, R.string.hh_tap_open);
            baseViewHolder.setImageResource(R.id.hh_cons_header_imageView, model.mLocalImage);
        } else {
            baseViewHolder.setText(R.id.hh_cons_header_image_count_text, model.mNumberStr);
            ImageView imageView = baseViewHolder.getView(R.id.hh_cons_header_imageView);
            HHImageLoader.INSTANCE.commonLoad(model.firstImage, imageView, R.drawable.hh_loading_icon);
        }
    }

}
