/*
 * Supplies a section header row with view type 1. Its layout is bound once per view holder.
 * convert sets nothing, so every header shows the same content whatever PatientListItem is placed
 * on it.
 */
package pacs.app.galmenix.com.patient.adapter.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.entity.PatientListItem

class PatientListSectionProvider : BaseItemProvider<PatientListItem>() {

    override val layoutId: Int
        get() = R.layout.hh_patient_complete_section

    override val itemViewType: Int
        get() = 1

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // A plain ViewDataBinding is enough because no variables are ever set on it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: PatientListItem) {

    }
}
