/*
 * A FrameLayout that inflates the hh_create_feidao_info_view data-binding layout in its
 * constructor, adds the root as a child, and passes any HHFeidaoInfoViewModel given to
 * bindViewModel on to that binding.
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
import pacs.app.galmenix.com.conslulation.create.viewModel.HHFeidaoInfoViewModel;
import pacs.app.galmenix.com.databinding.HhCreateFeidaoInfoViewBinding;

public class HHFeidaoView extends FrameLayout {

    private HhCreateFeidaoInfoViewBinding mBinding;

    public HHFeidaoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The inflater comes from getContext(), the context already passed to super;
        // attachToParent is false, so the root is added by the addView call that follows.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),R.layout.hh_create_feidao_info_view, this, false);
        addView(mBinding.getRoot());
    }

    public void bindViewModel(HHFeidaoInfoViewModel viewModel) {
        mBinding.setViewModel(viewModel);
    }
}
