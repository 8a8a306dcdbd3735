/*
 * Data controller supplying the fixed three entries for the create screen. Each entry has a type,
 * an icon, a title and a description.
 */
package pacs.app.galmenix.com.find

import android.content.Context

import app.galmenix.com.hhsdk.datacontroller.HHDataController

import pacs.app.galmenix.com.R

class FindCreateDc(context: Context) : HHDataController<SupportItem>(context) {
    fun getData(): MutableList<SupportItem> {
        // Builds a fresh mutable list on each call, so a caller can change it without affecting
        // later calls. The list order is RECRUIT, LIVE, DATA.
        return mutableListOf(
            SupportItem(
                SupportItemType.RECRUIT,
                R.drawable.hh_find_create_icon_recruit,
                "临床招募",
                "帮助患者寻找受益的临床试验项目"
            ),
            SupportItem(
                SupportItemType.LIVE,
                R.drawable.hh_find_create_icon_live,
                "学术活动",
                "学术会议直播，专家讲堂等数字化内容推广"
            ),
            SupportItem(
                SupportItemType.DATA,
                R.drawable.hh_find_create_icon_data,
                "真实世界研究",
                "临床病例收集、归档、协作、大数据分析"
            )
        )
    }
}
