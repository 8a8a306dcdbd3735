/*
 * Multi-type adapter for record cells in which each MedicCellEntity draws itself into its holder.
 * At construction it registers select_photo as a clickable child view. It then lets MedicCellUtils
 * register the detail cell types through bind.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellUtils
import pacs.app.galmenix.com.patient.entity.OnMedicCellBind

class DetailAdapter(data: MutableList<MedicCellEntity>): BaseMultiItemQuickAdapter<MedicCellEntity, BaseViewHolder>(data),
        OnMedicCellBind {

    init {
        addChildClickViewIds(R.id.select_photo)
        // MedicCellUtils calls back into bind, which maps each type to its layout, so this must
        // happen in init before any row is created.
        MedicCellUtils.initDetailCellType(this)
    }

    override fun convert(helper: BaseViewHolder, item: MedicCellEntity) {
        item.bind(helper)
    }

    override fun bind(type: Int, layout: Int) {
        addItemType(type, layout)
    }
}
