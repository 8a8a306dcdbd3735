/*
 * A list row for data items, built from a FindItemInfo by create, drawn into a view holder by bind
 * and opened by doClick. The title is shown after an icon that marks the item as public or
 * invite-only. The group and brief go into their own text views. Tapping opens the detail screen
 * for the stored id.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.span.QMUIMarginImageSpan
import com.qmuiteam.qmui.util.QMUIDisplayHelper

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.find.data.FindItemInfo
import pacs.app.galmenix.com.item.ItemDetailAct

class DataEntity: FindItemEntity(FindItemValue.DATA.value) {
    var mTitle: String? = null
    var mGroup: String? = null
    var id: Long? = null
    var mBrief: String? = null
    var isPublic: Boolean = true

    override fun bind(context: Context, holder: BaseViewHolder) {
        (holder.getViewOrNull<QMUILinearLayout>(R.id.item_parent))?.setRadius(QMUIDisplayHelper.dp2px(context, 6))
        holder.setText(R.id.title, bindName(context))
        holder.setText(R.id.group, mGroup)
        holder.setText(R.id.date, mBrief)
    }

    /**
     * Builds the title with a placeholder at its start and puts the chosen icon image over it. A
     * null title leaves only the icon.
     */
    private fun bindName(context: Context): SpannableString {
        val text = "[icon]${mTitle ?: ""}"
        val name = SpannableString(text)
        // isPublic picks the public icon; when it is false the invite icon is used.
        val drawable = ContextCompat.getDrawable(context,if(isPublic) R.drawable.hh_find_icon_public else R.drawable.hh_find_icon_invite)
        // An ImageSpan sizes itself from the drawable's bounds, and a new drawable has empty
        // bounds, so the icon is given its natural size first.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        // the icon replaces the 6-character "[icon]" placeholder
        val imgSpan = QMUIMarginImageSpan(drawable, -100, 0, QMUIDisplayHelper.dp2px(context,6))
        name.setSpan(imgSpan, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return name
    }

    override fun doClick(context: Context?) {
        context?.let {
            // A missing id is passed as 0.
            ItemDetailAct.forDetail(it, id ?: 0)
        }
    }

    companion object {
        fun create(data: FindItemInfo): DataEntity {
            return DataEntity().apply {
                mTitle = data.name
                // The group line is a fixed label followed by the factory name.
                mGroup = "发起单位："+data.factoryName
                id = data.ID
                mBrief = data.brief
                // Only the value 1 counts as public; 0, any other number and null all give the
                // invite icon.
                isPublic = (data.public == 1)
            }
        }
    }

}
