/*
 * A FrameLayout that inflates the hh_create_item_info data-binding layout in its constructor, adds
 * the root as a child, and passes any HHComponentTypeViewModel given to bindViewModel on to that
 * binding.
 */
package pacs.app.galmenix.com.conslulation.create.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.conslulation.create.viewModel.HHComponentTypeViewModel;
import pacs.app.galmenix.com.databinding.HhCreateItemInfoBinding;

public class HHComponentTypeView extends FrameLayout{

    private HhCreateItemInfoBinding mBinding;

    public HHComponentTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.hh_create_item_info, this, false);
        addView(mBinding.getRoot());
    }

    public void bindViewModel(HHComponentTypeViewModel viewModel) {
        // The binding names this layout variable typeViewModel, so the setter is setTypeViewModel
        // rather than setViewModel.
        mBinding.setTypeViewModel(viewModel);
    }
}
