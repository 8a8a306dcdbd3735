/*
 * Shows three stacked thumbnails (top, center and bottom) from a view model's image list using
 * Glide. bindViewModel sets the data binding, loads the images once and then subscribes to the
 * model's observable content list. Inserting, removing or moving items makes the model recompute
 * its entries through update() and reloads all three images. In-place changes and full onChanged
 * events are not acted on.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;

import app.galmenix.com.hhsdk.model.HHCaseImageModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHThumbnailViewModel;
import pacs.app.galmenix.com.databinding.HhThumbnailViewBinding;

public class HHThumbnailView extends FrameLayout {

    /**
     * These three fields are filled by ButterKnife.bind in initView and are null before it.
     */
    @BindView(R.id.top)
    ImageView mTopImageView;
    @BindView(R.id.center)
    ImageView mCenterImageView;
    @BindView(R.id.bottom)
    ImageView mBottomImageView;
    HhThumbnailViewBinding mBinding;

    public HHThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_thumbnail_view, this, false);
        addView(mBinding.getRoot());
        ButterKnife.bind(this);
    }

    /**
     * The model must be non-null; each call adds one more list callback to the model's content.
     */
    public void bindViewModel(HHThumbnailViewModel viewModel){
        mBinding.setViewModel(viewModel);
        loadImage(viewModel);
        viewModel.mContent.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<HHCaseImageModel>>() {
            @Override
            public void onChanged(ObservableList<HHCaseImageModel> sender) {

            }

            @Override
            public void onItemRangeChanged(ObservableList<HHCaseImageModel> sender, int positionStart, int itemCount) {

            }

            @Override
            public void onItemRangeInserted(ObservableList<HHCaseImageModel> sender, int positionStart, int itemCount) {
                updateView(viewModel);
            }

            @Override
            public void onItemRangeMoved(ObservableList<HHCaseImageModel> sender, int fromPosition, int toPosition, int itemCount) {
                updateView(viewModel);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<HHCaseImageModel> sender, int positionStart, int itemCount) {
                updateView(viewModel);
            }
        });
    }


    private void updateView(HHThumbnailViewModel viewModel) {
        // The model recomputes its entries before the images load, so the reload uses the new
        // list.
        viewModel.update();
        loadImage(viewModel);
    }

    private void loadImage(HHThumbnailViewModel viewModel){
        // With no images nothing is loaded, and the three views keep whatever they showed before.
        if(viewModel.haveImages()){
            // Each image is cropped to fill its view, shows the loading icon until ready, and
            // loads a version at 0.1 of full size first as a quick preview.
            Glide.with(mTopImageView.getContext()).load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.top))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon)).thumbnail(0.1f).into(mTopImageView);
            Glide.with(mCenterImageView.getContext()).load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.center))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon)).thumbnail(0.1f).into(mCenterImageView);
            Glide.with(mBottomImageView.getContext()).load(viewModel.getImageUrl(HHThumbnailViewModel.HHThumPosition.bottom))
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.hh_loading_icon)).thumbnail(0.1f).into(mBottomImageView);
        }
    }
}
