/*
 * List cell for the follow-up switch, which passes its view model to a FollowView.
 */
package pacs.app.galmenix.com.patient.entity

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.widget.FollowView
import pacs.app.galmenix.com.patient.widget.MedicFollowVM

class FollowCellEntity(val vm: MedicFollowVM?): MedicCellEntity(MedicCellType.FOLLOW.value), MedicContentInterface<Int> {
    /**
     * Encodes the follow state as 1 only when vm is non-null and follow is true, otherwise as 0.
     */
    override val content: Int
        get() = if (vm == null || !vm.follow) 0 else 1

    override fun bind(holder: BaseViewHolder) {
        // Binding is skipped when the layout has no follow_view.
        holder.getViewOrNull<FollowView>(R.id.follow_view)?.bindData(vm)
    }


}
