/*
 * Holds one static Context. HHBindActivity.onCreate sets it to the application context, and
 * getAppContext returns null until then.
 */
package pacs.app.galmenix.com.uikit;

import android.content.Context;

public class HHAppContext {
    private static Context mContext;

    public static void bindActivity(Context context) {
        mContext = context;
    }

    public static Context getAppContext() {
        return mContext;
    }
}
