/*
 * Section for choosing a DICOM study. It binds HHDicomViewModel to its layout, passes the info
 * sub-model to the nested HHDicomInfoView, and lets the owner replace the tip text by string
 * resource. Child views are found by ButterKnife after the binding root is attached.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHDicomViewModel;
import pacs.app.galmenix.com.databinding.HhSelectDicomBinding;

public class HHSelectDicomView extends FrameLayout {
    @BindView(R.id.dicom_info)
    HHDicomInfoView mInfoView;
    @BindView(R.id.tips)
    TextView mTips;

    HhSelectDicomBinding mBinding;

    public HHSelectDicomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_select_dicom, this, false);
        addView(mBinding.getRoot());
        // ButterKnife.bind has to follow addView, since it searches this view for dicom_info and
        // tips.
        ButterKnife.bind(this);
    }

    public void bindViewModel(HHDicomViewModel viewModel) {
        mBinding.setViewModel(viewModel);
        // The nested info view gets only the mInfoViewModel part of the view model.
        mInfoView.bindViewModel(viewModel.mInfoViewModel);
    }

    public void updateTips(int resID) {
        // resID must be a string resource id, because TextView.setText(int) throws when the id
        // cannot be resolved.
        mTips.setText(resID);
    }
}
