/*
 * The radio variant of the checkbox widget uses the same layout, vertical recycler and divider,
 * but builds its rows with RadioItemAdapter over an HHCheckBoxVM. Unlike HHCheckBoxView, it has no
 * bind-once guard, so each setData call installs a new adapter and listener. A tap updates the
 * view model and then refreshes every row.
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

class HHRadioView(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {

    private var mBinding: HhCreateCheckboxViewBinding? = null

    private var isInit = false

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout is inflated unattached and then added manually as this frame's child.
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
        // A fresh adapter replaces any earlier one on the recycler, so the latest view model given
        // wins.
        val adapter = RadioItemAdapter(vm.mItems, vm)
        mBinding?.recycler?.adapter = adapter
        // A radio selection can change other rows, so the whole list is refreshed
        adapter.setOnItemClickListener { adapter, _, position ->
            vm.clickItem(position)
            // Here adapter is the lambda parameter, which shadows the local val of the same name.
            adapter.notifyDataSetChanged()
        }
        isInit = true
    }
}
