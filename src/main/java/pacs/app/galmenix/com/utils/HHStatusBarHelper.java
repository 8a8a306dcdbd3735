/*
 * Passes the activity to QMUIStatusBarHelper so its status bar is made translucent.
 */
package pacs.app.galmenix.com.utils;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class HHStatusBarHelper {

    /**
     * Content drawn under a transparent status bar.
     */
    public static void translucent(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }
}
