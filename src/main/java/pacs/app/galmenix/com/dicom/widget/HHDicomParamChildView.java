/*
 * Inflates hh_dicom_param_child_view through data binding into this frame. setParamModel hands the
 * binding the HHDicomParamViewModel whose lines it shows.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import pacs.app.galmenix.com.databinding.HhDicomParamChildViewBinding;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomParamViewModel;

/**
 * Up to four lines of image information in one corner of a window.
 */
public class HHDicomParamChildView extends FrameLayout {
    private final HhDicomParamChildViewBinding mBinding;

    public HHDicomParamChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout as a child of this frame.
        mBinding = HhDicomParamChildViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setParamModel(HHDicomParamViewModel model) {
        mBinding.setParamModel(model);
    }
}
