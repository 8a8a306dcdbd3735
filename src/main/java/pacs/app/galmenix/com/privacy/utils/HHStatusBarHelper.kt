/*
 * Passes status-bar styling for an activity straight on to QMUIStatusBarHelper.
 */
package pacs.app.galmenix.com.privacy.utils

import android.app.Activity

import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object HHStatusBarHelper {

    /**
     * Light status-bar icons over a dark bar.
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity) {
        QMUIStatusBarHelper.setStatusBarDarkMode(activity)
    }
}
