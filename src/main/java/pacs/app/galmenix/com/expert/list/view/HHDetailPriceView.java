/*
 * Inflates the expert price layout through data binding and shows it inside this FrameLayout.
 * bindViewModel hands an HHDetailPriceViewModel to the binding.
 */
package pacs.app.galmenix.com.expert.list.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhExpertDetailPriceBinding;

public class HHDetailPriceView extends FrameLayout {
    public HHDetailPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    HhExpertDetailPriceBinding mBinding;

    private void initView() {
        // With attachToRoot false the layout's own root is returned, and addView then places it in
        // this frame.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.hh_expert_detail_price, this, false);
        addView(mBinding.getRoot());
    }

    public void bindViewModel(HHDetailPriceViewModel model) {
        mBinding.setModel(model);
    }
}
