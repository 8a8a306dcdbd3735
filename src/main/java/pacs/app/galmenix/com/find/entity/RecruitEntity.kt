/*
 * A list row for a recruit item, built from a FindItemInfo by create. bind shows the title,
 * indication and stages. doClick opens the forward URL in the in-app browser.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context
import android.text.TextUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.browser.HHBrowser
import pacs.app.galmenix.com.find.data.FindItemInfo

class RecruitEntity: FindItemEntity(FindItemValue.RECRUIT.value) {
    var mTitle: String? = null
    var mIndication: String? = null
    var mStages: String? = null
    var mUrl: String? = null

    override fun bind(context: Context, holder: BaseViewHolder) {
        (holder.getViewOrNull<QMUILinearLayout>(R.id.item_parent))?.setRadius(QMUIDisplayHelper.dp2px(context, 6))
        holder.setText(R.id.title, mTitle)
        holder.setText(R.id.indication, mIndication)
        holder.setText(R.id.stages, mStages)
    }

    override fun doClick(context: Context?) {
        // With no URL, a tap does nothing.
        if (!TextUtils.isEmpty(mUrl)) {
            HHBrowser.web(context, mUrl)
        }
    }

    companion object {
        fun create(data: FindItemInfo): RecruitEntity {
            return RecruitEntity().apply {
                mTitle = data.name
                // The indication text comes from the item's brief.
                mIndication = data.brief
                // The stages text comes from the item's remark.
                mStages = data.remark
                mUrl = data.forward
            }
        }
    }
}
