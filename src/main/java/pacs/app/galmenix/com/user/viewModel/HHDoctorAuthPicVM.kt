/*
 * Gives a doctor certification picture's location and type, and turns it into upload content:
 * network URLs yield "finish", other paths yield Base64 of the file's content.
 */
package pacs.app.galmenix.com.user.viewModel

import android.webkit.URLUtil

import app.galmenix.com.hhsdk.cache.HHCacheFile
import app.galmenix.com.hhsdk.utils.HHStringUtils

class HHDoctorAuthPicVM(var url: String? = null, var type: HHDoctorAuthPicType = HHDoctorAuthPicType.CardUrl) {
    fun content(): String {
        // Only an empty string returns early; a null url passes this check and reaches the file
        // branch with an empty path.
        if (url?.isEmpty() == true) return ""
        return if (URLUtil.isNetworkUrl(url ?: "")) {
            "finish"
        } else if (!URLUtil.isNetworkUrl(url ?: "")) {
            HHStringUtils.base64(HHCacheFile.getFileContent(url ?: ""))
        } else {
            ""
        }
    }
}
