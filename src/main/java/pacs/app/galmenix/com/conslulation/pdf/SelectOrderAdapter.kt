/*
 * Shows consultation view models as rows, each bound to its item layout, and tracks one selected
 * row by its position. Selecting a row redraws the old and the new row, and convert paints the
 * selected row blue with white text.
 */
package pacs.app.galmenix.com.conslulation.pdf

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel
import pacs.app.galmenix.com.databinding.HhPdfOrderItemBinding

class SelectOrderAdapter :
    BaseQuickAdapter<HHConsListViewModel, BaseViewHolder>(R.layout.hh_pdf_order_item) {

    /**
     * -1 means that no row is selected; this is also the starting value.
     */
    private var mSelected: Int = -1

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds once for each holder so that convert can fetch the binding with getBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: HHConsListViewModel) {
        val binding= DataBindingUtil.getBinding<HhPdfOrderItemBinding>(holder.itemView)
        binding?.vm = item
        val selected= mSelected == holder.adapterPosition
        var backgroundColor = ContextCompat.getColor(context,android.R.color.white)
        var textColor = ContextCompat.getColor(context,R.color.hh_black)
        if(selected){
            backgroundColor = ContextCompat.getColor(context,R.color.hh_blue)
            textColor= ContextCompat.getColor(context,android.R.color.white)
        }
        binding?.container?.setBackgroundColor(backgroundColor)
        binding?.name?.setTextColor(textColor)
        binding?.doctorName?.setTextColor(textColor)
    }

    /**
     * Only the previous and the new rows are refreshed: moving from row 2 to row 5 redraws rows 2
     * and 5, and picking the same row again redraws that row twice.
     */
    fun setSelected(position: Int){
        val last = mSelected
        mSelected = position
        if(last != -1){
            notifyItemChanged(last)
        }
        notifyItemChanged(mSelected)
    }

    fun getSelectedOrderId(): String? {
        if(mSelected == -1){
            return null
        }

        return data[mSelected].orderId
    }
}
