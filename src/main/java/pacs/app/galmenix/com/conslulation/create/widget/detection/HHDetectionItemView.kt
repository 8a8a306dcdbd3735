/*
 * Shows one detection group as a four-column staggered grid of tags. bindData puts the group view
 * model on the binding, fills the grid from its items and registers a list callback. Whatever the
 * kind of change to the items, the callback routes it to updateItems, which rebuilds the grid by
 * installing a new adapter rather than notifying a single range.
 */
package pacs.app.galmenix.com.conslulation.create.widget.detection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM
import pacs.app.galmenix.com.conslulation.create.widget.immuno.HHImmunoItemView
import pacs.app.galmenix.com.conslulation.immuno.data.model.HHImmunoTag
import pacs.app.galmenix.com.databinding.HhCreateDetectionItemLayoutBinding

class HHDetectionItemView: FrameLayout {
    private lateinit var mBinding: HhCreateDetectionItemLayoutBinding
    /**
     * This is the only constructor, and it inflates the layout at once, so mBinding is set before
     * bindData or updateItems can run.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // The layout is inflated with attachToParent set to false, so it must be attached by the
        // addView call below; without that call nothing would show.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),R.layout.hh_create_detection_item_layout,
            this,false
        )
        // The grid has four vertical spans, so tags fill rows of four, with column heights allowed
        // to differ.
        mBinding.selectItem.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        addView(mBinding.root)
    }

    fun bindData(vm: HHDetectionGroupVM) {
        mBinding.viewModel = vm
        updateItems(vm.items)
        // Whole-list changes, range changes, inserts, moves and removals all take the same
        // full-rebuild path.
        vm.items.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<HHImmunoTag>?>() {
            override fun onChanged(sender: ObservableList<HHImmunoTag>?) {
                updateItems(sender)
            }

            override fun onItemRangeChanged(
                sender: ObservableList<HHImmunoTag>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateItems(sender)
            }

            override fun onItemRangeInserted(
                sender: ObservableList<HHImmunoTag>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateItems(sender)
            }

            override fun onItemRangeMoved(
                sender: ObservableList<HHImmunoTag>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                updateItems(sender)
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<HHImmunoTag>?,
                positionStart: Int,
                itemCount: Int
            ) {
                updateItems(sender)
            }
        })
    }

    /**
     * A null list is ignored and leaves the current adapter in place. A non-null list always gets
     * a fresh TagAdapter, so inserting one tag into three rebuilds all four cells.
     */
    fun updateItems(items: ObservableList<HHImmunoTag>?) {
        items?.let {
            mBinding.selectItem.adapter = HHImmunoItemView.TagAdapter(it)
        }
    }
}
