/*
 * Binds each MyItemInfo to one row of the hh_my_item_list_layout layout. On every bind it rounds
 * the row's container and writes the prebuilt patient line, group name and submit time into their
 * text views.
 */
package pacs.app.galmenix.com.item.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import pacs.app.galmenix.com.R

class MyItemAdapter constructor(data: MutableList<MyItemInfo>) : BaseQuickAdapter<MyItemInfo, BaseViewHolder>(R.layout.hh_my_item_list_layout, data) {

    override fun convert(holder: BaseViewHolder, item: MyItemInfo) {
        // The radius is 5 dp converted to pixels for this context's screen, so on a density of 2.0
        // it becomes 10 px.
        holder.getView<QMUILinearLayout>(R.id.parent_content).radius = QMUIDisplayHelper.dp2px(context, 5)

        holder.setText(R.id.patient_info, item.mPatientInfo)
        holder.setText(R.id.item_name, item.mGroupName)
        holder.setText(R.id.item_time, item.mSubmitTime)
    }
}
