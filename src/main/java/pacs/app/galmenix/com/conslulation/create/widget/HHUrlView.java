/*
 * Inflates the URL item layout into this FrameLayout and lets the owner attach one click handler
 * to its whole root.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.databinding.HhConsulationItemUrlBinding;

public class HHUrlView extends FrameLayout {
    private HhConsulationItemUrlBinding mBinding;
    public HHUrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView(){
        // Inflated with attachToRoot true, so the layout is already inside this view and needs no
        // addView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.hh_consulation_item_url,
                this,
                true);
    }

    public void bind(View.OnClickListener onClickListener){
        // Replaces any earlier handler; passing null removes it.
        mBinding.getRoot().setOnClickListener(onClickListener);
    }
}
