/*
 * Text-input list cell that binds an InputView to a MedicInputVM and reports that model's text.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.InputView
import pacs.app.galmenix.com.patient.widget.MedicInputVM

class InputCellEntity(var info: MedicInputVM?, val type: MedicTextType): MedicCellEntity(MedicCellType.INPUT.value),
    MedicContentInterface<String> {
    /**
     * Falls back to an empty string when info or its content is null.
     */
    override val content: String get() = info?.content ?: ""

    override fun bind(holder: BaseViewHolder) {
        // Unlike the other cells, this uses getView rather than getViewOrNull, so the layout is
        // expected to contain medic_input.
        holder.getView<InputView>(R.id.medic_input).bind(info)
    }

}
