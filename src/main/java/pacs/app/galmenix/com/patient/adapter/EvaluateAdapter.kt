/*
 * Shows StageItemData rows through data binding and starts with no data. A binding is attached
 * when each holder is created, then looked up and filled again on every convert.
 */
package pacs.app.galmenix.com.patient.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientEvaluateItemLayoutBinding
import pacs.app.galmenix.com.patient.data.model.StageItemData

class EvaluateAdapter(val isPaperList: Boolean = false): BaseQuickAdapter<StageItemData, BaseViewHolder>(R.layout.hh_patient_evaluate_item_layout,null) {
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching the binding here lets convert fetch it with getBinding instead of creating a
        // new one for each row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: StageItemData) {
        var binding: HhPatientEvaluateItemLayoutBinding? = DataBindingUtil.getBinding(helper.itemView)
        // The layout gets its Context from the title view.
        binding?.context = binding?.title?.context
        binding?.vm = item
        // A paper list sets hideEndText to true for every row.
        binding?.hideEndText = isPaperList
    }
}
