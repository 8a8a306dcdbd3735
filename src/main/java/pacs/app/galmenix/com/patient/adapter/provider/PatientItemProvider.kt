/*
 * Renders one patient row in a list that mixes several item providers. onViewHolderCreated
 * attaches a data binding to the row view once. Each later convert call fetches that same binding
 * from the view and gives it the item and context. So binding must happen before getBinding can
 * return anything.
 */
package pacs.app.galmenix.com.patient.adapter.provider

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.databinding.HhPatientListItemLayoutBinding
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientItemProvider : BaseItemProvider<PatientListItem>() {

    override val layoutId: Int
        get() = R.layout.hh_patient_list_item_layout

    /**
     * View type 2 keeps patient rows apart from section headers, which use 1.
     */
    override val itemViewType: Int
        get() = 2

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<HhPatientListItemLayoutBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: PatientListItem) {
        // getBinding returns null if no binding was attached, and then the row is left unfilled.
        val binding: HhPatientListItemLayoutBinding? = DataBindingUtil.getBinding(helper.itemView)
        binding?.apply {
            patient = item
            context = this@PatientItemProvider.context
        }
    }
}
