/*
 * Patient info list cell that passes its MedicData to a PatientBaseInfoView. Its content is always
 * an empty string.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.MedicData
import pacs.app.galmenix.com.patient.widget.PatientBaseInfoView

class PatientCellEntity(private val medicData: MedicData?):
        MedicCellEntity(MedicCellType.PATIENT.value), MedicContentInterface<String>{

    override fun bind(holder: BaseViewHolder) {
        // Binding is skipped when the layout has no base_info. A null medicData is passed through
        // unchanged.
        holder.getViewOrNull<PatientBaseInfoView>(R.id.base_info)?.bind(medicData)
    }

    override val content: String
        get() = ""

}
