/*
 * A list row for a live item, built from a FindItemInfo by create. bind shows the logo, title,
 * time and a status label, and colours the label by status. doClick opens the live page in the
 * in-app browser. Before it opens, the signed-in user's phone number is added to the page address
 * as a query parameter.
 */
package pacs.app.galmenix.com.find.entity

import android.content.Context
import android.text.TextUtils
import android.view.View

import app.galmenix.com.hhsdk.account.HHAccountCache
import app.galmenix.com.hhsdk.utils.HHDateUtils

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import pacs.app.galmenix.com.R
import pacs.app.galmenix.com.browser.HHBrowser
import pacs.app.galmenix.com.find.data.FindItemInfo
import pacs.app.galmenix.com.utils.HHImageLoader

class LiveEntity: FindItemEntity(FindItemValue.LIVE.value) {
    var mIconUrl: String? = null
    var mTitle: String? = null
    var mDate: String? = null
    var mState: String? = null
    var mUrl: String? = null
    var mStatus: Int? = null

    override fun bind(context: Context, holder: BaseViewHolder) {
        (holder.getViewOrNull<QMUILinearLayout>(R.id.item_parent))?.setRadius(QMUIDisplayHelper.dp2px(context, 6))
        val icon = holder.getViewOrNull<QMUIRadiusImageView>(R.id.live_icon)
        // An empty or null logo URL hides the image view instead of loading a placeholder.
        if (TextUtils.isEmpty(mIconUrl)) {
            icon?.visibility = View.GONE
        } else {
            icon?.visibility = View.VISIBLE
            HHImageLoader.commonLoad(mIconUrl, icon, R.drawable.hh_loading_icon)
        }
        holder.setText(R.id.title, mTitle)
        holder.setText(R.id.date, mDate)
        holder.setText(R.id.state, mState)
        // Status 1 and 2 are shown in blue. Status 0 and a missing status are shown in grey.
        if ((mStatus ?: 0) >= 1) {
            holder.setTextColorRes(R.id.state, R.color.hh_blue)
        } else {
            holder.setTextColorRes(R.id.state, R.color.hh_969696)
        }
    }

    override fun doClick(context: Context?) {
        if (!TextUtils.isEmpty(mUrl)) {
            // This is an empty string when no phone number is cached. In that case the URL is left
            // unchanged.
            val phoneNumber = HHAccountCache.getPhoneNumber()?.let { "userMobile="+it }?: ""
            var url = mUrl
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The separator follows any existing query. For example, page?id=5 becomes
                // page?id=5&userMobile=… and page becomes page?userMobile=….
                url = if (url != null && url.contains("?")) {
                    "$url&$phoneNumber"
                } else {
                    "$url?$phoneNumber"
                }
            }
            HHBrowser.liveWeb(context, url, mDate, mIconUrl)
        }
    }

    companion object {
        fun create(data: FindItemInfo): LiveEntity {
            return LiveEntity().apply {
                mTitle = data.name
                // live_time is multiplied by 1000 before formatting, so 1500 becomes 1500000. A
                // null value formats as 0.
                mDate = HHDateUtils.formatTime((data.live_time ?: 0) * 1000)
                // Status 2, 1 and 0 each get their own label. Any other value, including null,
                // gives an empty label.
                mState = if (data.status == 2) "直播预告" else if (data.status == 1) "直播中" else if(data.status == 0) "直播回放" else ""
                mIconUrl = data.logo
                mUrl = data.forward
                mStatus = data.status
            }
        }
    }
}
