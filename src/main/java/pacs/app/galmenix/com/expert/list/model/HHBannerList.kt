/*
 * Holds big and small banner lists. Every helper reads only the big list.
 */
package pacs.app.galmenix.com.expert.list.model

import java.io.Serializable

class HHBannerList : Serializable {
    var big: ArrayList<HHBanner>? = null
    var small: ArrayList<HHBanner>? = null

    fun getBigBanners(): List<String>? =
        big?.map {
            it.imageUrl ?: ""
        }

    fun isHaveBanner() = if (big != null) big!!.isNotEmpty() else false

    /**
     * Returns null when big is null, and throws when index lies outside big.
     */
    fun getForwardUrl(index: Int): String? = big?.let { it[index]?.openURL }

}
