/*
 * Follows the same pattern as DetailAdapter but takes its cell types from
 * MedicCellUtils.initCellType. Each MedicCellEntity binds itself, and select_photo is registered
 * as a clickable child view.
 */
package pacs.app.galmenix.com.patient.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.entity.MedicCellEntity
import pacs.app.galmenix.com.patient.entity.MedicCellUtils
import pacs.app.galmenix.com.patient.entity.OnMedicCellBind

class WriteAdapter(data: MutableList<MedicCellEntity>) : BaseMultiItemQuickAdapter<MedicCellEntity, BaseViewHolder>(data),
        OnMedicCellBind{

    init {
        addChildClickViewIds(R.id.select_photo)
        // Registers each type and layout pair through the bind callback below, so all types are
        // known before the first row is drawn.
        MedicCellUtils.initCellType(this)
    }

    override fun convert(helper: BaseViewHolder, item: MedicCellEntity) {
        item.bind(helper)
    }

    override fun bind(type: Int, layout: Int) {
        addItemType(type, layout)
    }

}
