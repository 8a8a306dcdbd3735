package pacs.app.galmenix.com.user.widget

import android.webkit.URLUtil
import app.galmenix.com.hhsdk.cache.HHCacheFile
import app.galmenix.com.hhsdk.utils.HHStringUtils

class HHIDCardPicViewVM(
    var type: HHCerPicViewType = HHCerPicViewType.DoctorCardDemo
) {
    var url: String? = null
    var click: ((HHCerPicViewType) -> Unit)? = null

    // "finish" for a network url, otherwise the base64 content of the local file
    fun content(): String {
        if (url.isNullOrEmpty()) return ""
        if (URLUtil.isNetworkUrl(url ?: "")) return "finish"
        // Any url that is not http or https is read as a local file path.
        if (!URLUtil.isNetworkUrl(url ?: "")) return HHStringUtils.base64(HHCacheFile.getFileContent(url ?: ""))
        return ""
    }
}
