/*
 * Strips the userMobile query value out of a share link before it is shared; any other URL, or one
 * that throws while being parsed, comes back unchanged.
 */
package pacs.app.galmenix.com.wxapi

import android.net.Uri
import android.text.TextUtils
import com.orhanobut.logger.Logger

class CheckShareUrl {

    companion object {
        private val PRIVATE_KEY = "userMobile"
        fun check(url: String?): String? {
            try {
                if (!TextUtils.isEmpty(url) && url != null && url.contains(PRIVATE_KEY)) {
                    val uri = Uri.parse(url)
                    val result = uri.getQueryParameter(PRIVATE_KEY)
                    if (result != null) {
                        // Replaces the value's text throughout the URL with nothing and keeps the
                        // key, so "...?userMobile=138&x=1" becomes "...?userMobile=&x=1".
                        return url.replace(result, "")
                    }
                }
            } catch (e: Exception) {
                Logger.e("CheckShareUrl error:${e.message}")
            }
            return url
        }
    }
}
