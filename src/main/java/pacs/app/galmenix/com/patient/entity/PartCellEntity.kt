/*
 * Operation-part list cell with five checkboxes, one for each OperationPartType. bind ticks the
 * boxes whose ids are already in the PartCellVM, then attaches listeners. Those listeners add or
 * remove ids in vm.selectIds, so content reads the live selection.
 */
package pacs.app.galmenix.com.patient.entity

import android.widget.CheckBox
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.patient.data.model.OperationPartType
import pacs.app.galmenix.com.patient.widget.SectionTitleView

class PartCellEntity(val vm: PartCellVM):
        MedicCellEntity(MedicCellType.PART.value), MedicContentInterface<ArrayList<Int>> {
    /**
     * Returns the view model's own list, so later checkbox changes show up in it.
     */
    override val content: ArrayList<Int>
        get() = vm.selectIds

    override fun bind(holder: BaseViewHolder) {
        bindData(holder)
        // The title view is optional. setTitle is skipped when part_title is absent.
        val title = holder.getViewOrNull<SectionTitleView>(R.id.part_title)
        bindListener(holder, R.id.checkbox_jz)
        bindListener(holder, R.id.checkbox_xz)
        bindListener(holder, R.id.checkbox_yz)
        bindListener(holder, R.id.checkbox_ql)
        bindListener(holder, R.id.checkbox_hl)
        title?.setTitle("手术部位")
    }

    fun bindData(holder: BaseViewHolder) {
//        介质-蛛网膜下腔-脑室系统-侧颅-后颅凹
        vm.selectIds.forEach {
            when(it) {
                OperationPartType.JZ.type -> checkBox(holder, R.id.checkbox_jz)?.isChecked = true
                OperationPartType.XZ.type -> checkBox(holder, R.id.checkbox_xz)?.isChecked = true
                OperationPartType.YZ.type -> checkBox(holder, R.id.checkbox_yz)?.isChecked = true
                OperationPartType.QL.type -> checkBox(holder, R.id.checkbox_ql)?.isChecked = true
                OperationPartType.HL.type -> checkBox(holder, R.id.checkbox_hl)?.isChecked = true
            }
        }
    }

    private fun bindListener(holder: BaseViewHolder, resId: Int) {
        checkBox(holder, resId)?.setOnCheckedChangeListener { buttonView, isChecked ->
            var part = OperationPartType.JZ.type
            when(buttonView.id) {
                R.id.checkbox_hl -> {part = OperationPartType.HL.type}
                R.id.checkbox_jz -> {part = OperationPartType.JZ.type}
                R.id.checkbox_ql -> {part = OperationPartType.QL.type}
                R.id.checkbox_xz -> {part = OperationPartType.XZ.type}
                R.id.checkbox_yz -> {part = OperationPartType.YZ.type}
            }
            vm.select(isChecked, part)
        }
    }

    /**
     * Returns null when the view is missing. Every caller uses ?. so absent boxes are skipped.
     */
    private fun checkBox(holder: BaseViewHolder, resId: Int): CheckBox? {
        return holder.getViewOrNull(resId)
    }

}
