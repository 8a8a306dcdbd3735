/*
 * Inflates hh_dicom_param_view into this layout and lets ButterKnife fill the four corner fields.
 * setViewModel then gives each corner the model held in one slot of an
 * HHDicomInfoAllParamViewModel.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.widget.viewModel.HHDicomInfoAllParamViewModel;

/**
 * The image information laid over a window, one HHDicomParamChildView in each corner.
 */
public class HHDicomParamView extends RelativeLayout {
    @BindView(R.id.param_left)
    HHDicomParamChildView mLeft;
    @BindView(R.id.param_right)
    HHDicomParamChildView mRight;
    @BindView(R.id.param_bottom_left)
    HHDicomParamChildView mBottomLeft;
    @BindView(R.id.param_bottom_right)
    HHDicomParamChildView mBottomRight;

    public HHDicomParamView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before bind, because bind looks up the four ids in it.
        inflate(context, R.layout.hh_dicom_param_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Each corner takes the model the slot holds now; a null slot leaves its corner empty.
     */
    public void setViewModel(HHDicomInfoAllParamViewModel params) {
        // Slots are read once: a model put in a slot later reaches its corner only when
        // setViewModel runs again. A null params throws.
        mLeft.setParamModel(params.left.get());
        mRight.setParamModel(params.right.get());
        mBottomLeft.setParamModel(params.bottom_left.get());
        mBottomRight.setParamModel(params.bottom_right.get());
    }
}
