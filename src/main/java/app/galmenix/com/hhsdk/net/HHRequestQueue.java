/*
 * Lazily builds one started Volley queue, shared by every call, with a disk cache in the cache
 * folder.
 */
package app.galmenix.com.hhsdk.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

/**
 * The application-wide Volley queue, over HttpURLConnection.
 */
public class HHRequestQueue {
    private static RequestQueue sQueue;

    public static synchronized RequestQueue getApplactionQueue(Context context) {
        // The lock keeps two first callers from starting two queues.
        if (sQueue == null) {
            // The application context is kept, so the static queue does not hold on to an
            // activity.
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            sQueue = new RequestQueue(new DiskBasedCache(new File(app.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            sQueue.start();
        }
        return sQueue;
    }
}
