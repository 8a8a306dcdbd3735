/*
 * Photo upload section: it binds an HHPhotoViewModel to its layout, feeds the thumbnail grid,
 * shows or hides the sample image strip, and picks the add-photo icon from the model's disabled
 * flag. Child views are found by ButterKnife once the binding root is attached.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHPhotoViewModel;
import pacs.app.galmenix.com.databinding.HhCreatePhotoBinding;

public class HHPhotoView extends FrameLayout {

    HhCreatePhotoBinding mBinding;

    @BindView(R.id.upload_images)
    HHThumbnailView mThumbnail;

    @BindView(R.id.demo)
    HHPhotoDemoView mDemoView;

    public HHPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_photo, this, false);
        addView(mBinding.getRoot());
        // Binding runs after addView because the annotated children are looked up inside this
        // view.
        ButterKnife.bind(this);
    }

    public void bindViewModel(HHPhotoViewModel model) {
        mBinding.setViewModel(model);
        // With no demo images the strip is hidden. HHPhotoDemoView makes itself visible again the
        // next time it is bound.
        if(model.haveDemo()){
            mDemoView.bindViewModel(model.mDemoImages);
        } else {
            mDemoView.setVisibility(GONE);
        }
        mThumbnail.bindViewModel(model.mThumbnailViewModel);
        // Both branches set the icon, so a view that is bound again never keeps the drawable from
        // the previous state.
        if(model.isDisable){
            mBinding.hhAddNewPhotoIcon.setImageResource(R.drawable.hh_select_image_disable);
        } else {
            mBinding.hhAddNewPhotoIcon.setImageResource(R.drawable.hh_select_image_bg);
        }
    }
}
