/*
 * Holds a single last-tap time shared by every caller of isFastClick, and passes WebView setup on
 * to the uikit HHCommonUI.
 */
package pacs.app.galmenix.com.privacy.utils

import android.os.SystemClock
import android.webkit.WebView

object HHCommonUI {
    private const val FAST_CLICK_MS = 800L
    private var mLastClick = 0L

    @JvmStatic
    fun configWeb(webView: WebView?) {
        pacs.app.galmenix.com.uikit.HHCommonUI.configWeb(webView)
    }

    /**
     * True for a tap that comes within 0.8 s of the last one.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = now - mLastClick < FAST_CLICK_MS
        // Updated even for a fast tap, so taps 500 ms apart keep counting as fast.
        mLastClick = now
        return fast
    }
}
