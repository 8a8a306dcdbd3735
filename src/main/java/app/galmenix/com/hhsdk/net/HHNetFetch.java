/*
 * The entry point for a call: it wraps the config in an HHGsonRequest and queues it on the shared
 * application queue.
 */
package app.galmenix.com.hhsdk.net;

import android.content.Context;

import com.android.volley.Response;

public class HHNetFetch {

    public static <T> void request(Context context, HHRequestConfig config, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        HHRequestQueue.getApplactionQueue(context).add(new HHGsonRequest<T>(config, listener, errorListener));
    }
}
