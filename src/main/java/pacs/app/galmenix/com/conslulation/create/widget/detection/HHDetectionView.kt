/*
 * Hosts a vertical stack of detection groups taken from HHDetectionVM, with one
 * HHDetectionItemView per group view model. bindData clears the container and adds one row per
 * entry in mViewModels. The add and remove listeners call addGroup and deleteGroup on the view
 * model. The view then mirrors the result by appending a row or dropping the last one, so children
 * stay in the same order as the groups.
 */
package pacs.app.galmenix.com.conslulation.create.widget.detection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionGroupVM
import pacs.app.galmenix.com.conslulation.create.viewModel.detection.HHDetectionVM
import pacs.app.galmenix.com.databinding.HhCreateDetectionLayoutBinding

class HHDetectionView : FrameLayout {
    private lateinit var mBinding: HhCreateDetectionLayoutBinding
    /**
     * This stays null until bindData is called, and add and remove do nothing while it is null.
     */
    private var mVM : HHDetectionVM? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
            R.layout.hh_create_detection_layout,
            this,false)
        addView(mBinding.root)
        // This gives the layout binding access to this view, which carries the public click
        // listeners.
        mBinding.mainContext = this
    }

    val onAddItemClick = View.OnClickListener {
        add()
    }
    val onRemoveItemClick = View.OnClickListener {
        remove()
    }

    fun bindData(viewModel: HHDetectionVM?) {
        mVM = viewModel
        mVM?.let {
            // The container is cleared first so that binding a second time replaces the rows
            // instead of duplicating them.
            mBinding.itemsLayout.removeAllViews()
            mVM?.mViewModels?.forEach {
                addItemView(it)
            }
        }
    }

    private fun add() {
        mVM?.let {
            val mGroupVM = it.addGroup()
            addItemView(mGroupVM)
            // After an add, the remove button is always made visible.
            mBinding.removeItem.visibility = View.VISIBLE
        }
    }

    private fun remove() {
        AlertDialog.Builder(context).setTitle(R.string.hh_alert_tips)
            .setMessage(context.getString(R.string.hh_config_delete_detection_group))
            .setPositiveButton(R.string.hh_prep_sure) { _, _ ->
                var isSuccess = false
                mVM?.let {
                    isSuccess = it.deleteGroup()
                    if (isSuccess) {
                        // The row is removed only when deleteGroup reports success, and it is
                        // always the last child row. Rows therefore stay aligned only if the last
                        // group is the one deleted.
                        mBinding.itemsLayout.removeViewAt(mBinding.itemsLayout.childCount - 1)
                        // After the deletion, the view model's isShowDelete decides whether the
                        // remove button stays visible.
                        mBinding.removeItem.visibility = if (it.isShowDelete()) View.VISIBLE else View.GONE
                    }
                }
            }.setNegativeButton(R.string.hh_cancel) { dialog, which ->
                dialog.dismiss()
            }.show()

    }

    private fun addItemView(it: HHDetectionGroupVM) {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dp_10 dimension is read in pixels and cut to an int for the bottom margin.
        params.bottomMargin = context.resources.getDimension(R.dimen.dp_10).toInt()
        val mDetailsItem = HHDetectionItemView(
            context,
            null
        )
        mDetailsItem.bindData(it)
        mBinding.itemsLayout.addView(mDetailsItem, params)
    }
}
