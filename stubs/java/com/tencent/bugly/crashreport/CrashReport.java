// Stand-in for Tencent Bugly's crash reporting, a vendor cloud service that is not rebuilt: it
// keeps the app's crash handler chain and logs an uncaught crash locally instead of uploading it.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    /**
     * debug is ignored here; Bugly uses it to enable debug logs.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
        final Thread.UncaughtExceptionHandler next = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("CrashReport", "crash in " + thread.getName() + " (app " + appId + ")", error);
            if (next != null) next.uncaughtException(thread, error);
        });
    }
}
