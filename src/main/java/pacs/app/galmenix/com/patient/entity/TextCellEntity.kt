/*
 * Wraps a MedicTextVM as a text cell whose binding hands the view model to MedicTextView.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.MedicTextVM
import pacs.app.galmenix.com.patient.widget.MedicTextView

class TextCellEntity(val vm : MedicTextVM?) : MedicCellEntity(MedicCellType.TEXT.value),MedicContentInterface<String> {
    override fun bind(holder: BaseViewHolder) {
        holder.getViewOrNull<MedicTextView>(R.id.medic_text)?.bindData(vm)
    }

    /**
     * Always returns an empty string and never reads vm.
     */
    override val content: String get() {
        return ""
    }
}
