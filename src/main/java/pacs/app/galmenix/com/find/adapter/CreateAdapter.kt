/*
 * Binds each SupportItem to the create-item layout, filling in its title, description and icon,
 * then giving the card rounded corners and a shadow.
 */
package pacs.app.galmenix.com.find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.SupportItem

class CreateAdapter(data: MutableList<SupportItem>) : BaseQuickAdapter<SupportItem, BaseViewHolder>(R.layout.hh_find_create_item_layout, data) {
    override fun convert(holder: BaseViewHolder, item: SupportItem) {
        holder.setText(R.id.item_title, item.getTitle())
        holder.setText(R.id.item_des,item.getDes())
        holder.setImageResource(R.id.item_icon,item.getIcon())
        // The styling is skipped if the layout has no item_parent; it sets a 6dp radius, 7dp
        // shadow elevation and 0.4 shadow alpha.
        holder.getViewOrNull<QMUIRelativeLayout>(R.id.item_parent)?.run {
            setRadiusAndShadow(QMUIDisplayHelper.dp2px(this@CreateAdapter.context, 6), QMUIDisplayHelper.dp2px(this@CreateAdapter.context,7), 0.4f)
        }
    }
}
