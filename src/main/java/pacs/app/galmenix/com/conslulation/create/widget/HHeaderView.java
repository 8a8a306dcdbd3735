/*
 * Hosts the header layout inside a FrameLayout and binds an HHeaderViewModel to it, so all the
 * header's content comes from the model through data binding.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHeaderViewModel;
import pacs.app.galmenix.com.databinding.HhCreateHeaderInfoBinding;

public class HHeaderView extends FrameLayout {

    private HhCreateHeaderInfoBinding mBinding;

    public HHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        // Inflated unattached and then added by hand as the single child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_header_info, this, false);
        addView(mBinding.getRoot());
    }

    public void bindViewModel(HHeaderViewModel headerViewModel){
        // The model goes straight to the binding; rebinding with another model swaps what the
        // header shows.
        mBinding.setHeaderModel(headerViewModel);
    }
}
