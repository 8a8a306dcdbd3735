/*
 * Wraps the time-range layout in a FrameLayout and hands it an HHTimeRangeVM through data binding,
 * so the layout's bindings render that model's fields.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHTimeRangeVM;
import pacs.app.galmenix.com.databinding.HhCreateTimeRangeViewBinding;

public class HHTimeRangeView extends FrameLayout {
    HhCreateTimeRangeViewBinding mBinding;

    public HHTimeRangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI();
    }

    private void initUI(){
        // Inflated unattached and then added as this view's only child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.hh_create_time_range_view,
                this, false);
        addView(mBinding.getRoot());
    }

    public void bindData(HHTimeRangeVM vm){
        // Passing a new model rebinds the layout to it; the previous model is no longer referenced
        // by the binding.
        mBinding.setViewModel(vm);
    }
}
