/*
 * Inflates hh_dicom_loading_layout through data binding into this frame. setLoadingModel hands the
 * binding the view model whose values the layout shows.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pacs.app.galmenix.com.databinding.HhDicomLoadingLayoutBinding;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomLoadingViewModel;

/**
 * Download progress of a window's images: loaded/total, a bar and a state text.
 */
public class HHDicomLoadingView extends FrameLayout {
    private final HhDicomLoadingLayoutBinding mBinding;

    public HHDicomLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the layout at once, so it becomes a child of this frame.
        mBinding = HhDicomLoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setLoadingModel(HHDicomLoadingViewModel model) {
        mBinding.setLoadingModel(model);
    }
}
