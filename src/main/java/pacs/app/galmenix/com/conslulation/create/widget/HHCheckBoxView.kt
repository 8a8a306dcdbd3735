/*
 * A FrameLayout that inflates the checkbox layout, gives its RecyclerView a vertical linear layout
 * and a divider, and shows an HHCheckBoxVM's items through CheckBoxItemAdapter. mViewModel is
 * lateinit, so it must not be read before setData runs. A row tap first updates the view model,
 * then redraws only that row.
 */
package pacs.app.galmenix.com.conslulation.create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.HHCheckBoxVM
import pacs.app.galmenix.com.databinding.HhCreateCheckboxViewBinding
import pacs.app.galmenix.com.uikit.HHCommonUI

class HHCheckBoxView(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {

    private var mBinding: HhCreateCheckboxViewBinding? = null

    lateinit var mViewModel: HHCheckBoxVM
    private lateinit var mAdapter: CheckBoxItemAdapter
    private var isInit = false

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout is inflated without attaching to the parent and then added by hand, which
        // makes the binding root this frame's child.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.hh_create_checkbox_view,
            this,
            false
        )
        mBinding?.recycler?.layoutManager = LinearLayoutManager(context)
        mBinding?.recycler?.addItemDecoration(HHCommonUI.getRecyclerDiver(this.context))
        mBinding?.root?.let { addView(it) }
    }

    fun setData(vm: HHCheckBoxVM) {
        // The adapter is bound only once
        if (isInit) return
        mViewModel = vm
        mAdapter = CheckBoxItemAdapter(vm.mItems, vm)
        mBinding?.recycler?.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mViewModel.clickItem(position)
            // Only the tapped position is redrawn, after clickItem has changed the view model.
            adapter.notifyItemChanged(position)
        }
        // Later calls, even with a different view model, are ignored, and the first one stays
        // bound.
        isInit = true
    }
}
