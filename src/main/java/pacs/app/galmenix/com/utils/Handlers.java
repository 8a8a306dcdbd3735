/*
 * Builds Handlers on a context's main looper, either a fresh one each call or one shared static
 * instance.
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;
import android.os.Handler;

/**
 * Handlers on the main thread of the context.
 */
public class Handlers {
    private static Handler sShared;

    public static Handler newHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static synchronized Handler sharedHandler(Context context) {
        // The shared handler is rebuilt when a context with a different main looper asks for it.
        // synchronized keeps two concurrent callers from each creating one.
        if (sShared == null || sShared.getLooper() != context.getMainLooper()) {
            sShared = new Handler(context.getMainLooper());
        }
        return sShared;
    }
}
