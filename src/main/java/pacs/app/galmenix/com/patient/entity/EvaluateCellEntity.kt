/*
 * Evaluate-type list cell whose content is always an empty string and whose bind does nothing.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class EvaluateCellEntity: MedicCellEntity(MedicCellType.EVALUATE.value), MedicContentInterface<String> {

    override val content: String
        get() = ""

    override fun bind(holder: BaseViewHolder) {
    }


}
