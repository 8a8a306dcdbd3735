/*
 * Binds each section model to a consultation list row, taking every field from the wrapped item t,
 * which may be null. Rows are recycled, so each view's visibility is set on every bind rather than
 * only when it should change.
 */
package pacs.app.galmenix.com.conslulation.seach

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.application.HHProvideType
import pacs.app.galmenix.com.conslulation.constants.HHConsulationTips
import pacs.app.galmenix.com.conslulation.model.HHConsListSectionModel
import pacs.app.galmenix.com.conslulation.viewModel.HHConsListViewModel

class HHSearchConsultationAdapter(data: MutableList<HHConsListSectionModel>) : BaseQuickAdapter<HHConsListSectionModel, BaseViewHolder>(R.layout.hh_consulation_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: HHConsListSectionModel) {
        helper.setText(R.id.cons_list_name, item.t?.patientName)
        helper.setText(R.id.cons_list_detail, item.t?.doctorInfo)
        // The status badge shows only when an item exists and its tips are not hidden, and the
        // badge background follows statusColor().
        if (item.t != null && !item.t!!.isHiddenStatusTips()) {
            helper.getView<TextView>(R.id.cons_list_status).background = HHConsulationTips.Background.getBackground(item.t!!.statusColor())
            helper.setGone(R.id.cons_list_status, false)
        } else helper.setGone(R.id.cons_list_status, true)
        val aliIcon = HHProvideType.getTypeIcon(item.t?.provideType)
        // getTypeIcon gives 0 when there is no icon, and the icon view is then hidden with its
        // image left unchanged.
        val hasIcon = aliIcon != 0
        helper.setGone(R.id.icon, !hasIcon)
        if (hasIcon) helper.setImageResource(R.id.icon, aliIcon)

        helper.setText(R.id.cons_list_status, item.t?.statusTips)
        helper.setText(R.id.tips, item.t?.provideTips)
        // With a null item, the tips, message and detail lines all stay visible and the mini hint
        // is hidden.
        helper.setGone(R.id.tips, item.t != null && !item.t!!.needProvideTips)
        helper.setGone(R.id.msg_tips, item.t != null && !item.t!!.haveMessageTips)
        // For a non-null item, the detail and message lines exclude each other: the message line
        // shows when haveMessageTips is set, and the detail line shows otherwise.
        helper.setGone(R.id.cons_list_detail, item.t != null && item.t!!.haveMessageTips)
        helper.setVisible(R.id.hh_mini_tips, item.t != null && item.t!!.forwardToMini)
        helper.setText(R.id.msg_tips, item.t?.messageTips)
        // Falls back to NORMAL_TIPS when the item or its colour is missing.
        helper.setTextColor(R.id.msg_tips, item.t?.colorRes ?: HHConsListViewModel.NORMAL_TIPS)
    }
}
