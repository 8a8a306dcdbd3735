/*
 * Frame layout that hosts the data-bound selection summary bar. Its content follows an
 * ImmunoSelectedViewModel passed to bindData. updateBasePrice writes the base price notice text
 * directly.
 */
package pacs.app.galmenix.com.conslulation.immuno.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhImmunoSelectedViewBinding;

public class ImmunoSelectedView extends FrameLayout {

    HhImmunoSelectedViewBinding mBinding;
    public ImmunoSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // attachToParent is false and the root is added by hand next, so the inflated view is
        // attached exactly once.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_immuno_selected_view, this, false);
        addView(mBinding.getRoot());
    }

    public void updateBasePrice(String price){
        // The price is placed into the formatted string resource as its argument.
        mBinding.baseServicePrice.setText(getContext().getString(R.string.hh_immuno_base_price_notify, price));
    }

    public void bindData(ImmunoSelectedViewModel model){
        mBinding.setViewModel(model);
    }
}
