/*
 * Wraps the hh_create_gene_simple_info layout in a FrameLayout and hands an HHGeneViewModel to its
 * data binding, whose expressions fill the fields.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHGeneViewModel;
import pacs.app.galmenix.com.databinding.HhCreateGeneSimpleInfoBinding;

public class HHGeneSimpleView extends FrameLayout {
    private HhCreateGeneSimpleInfoBinding mBinding;

    public HHGeneSimpleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // The layout is inflated without attaching and added as the single child, and stays
        // unfilled until bindViewModel supplies a view model.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_create_gene_simple_info, this,false);
        addView(mBinding.getRoot());
    }

    public void bindViewModel(HHGeneViewModel viewModel) {
        mBinding.setViewModel(viewModel);
    }
}
