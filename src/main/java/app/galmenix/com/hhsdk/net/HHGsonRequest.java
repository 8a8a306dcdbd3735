/*
 * A Volley request built from an HHRequestConfig: the URL, method, form params and raw body all
 * come from the config. The response is parsed into the config's HHModel type, and only its data
 * reaches the listener.
 */
package app.galmenix.com.hhsdk.net;

import app.galmenix.com.hhsdk.model.HHModel;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends a config's request and delivers the data of the HHModel envelope; a server-side failure
 * reaches the error listener as a VolleyError with the server's message.
 */
public class HHGsonRequest<T> extends Request<T> {
    private static final int TIMEOUT_MS = 15_000;
    private final HHRequestConfig mConfig;
    private final Response.Listener<T> mListener;

    public HHGsonRequest(HHRequestConfig config, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(config.requestMethod(), config.url(), errorListener);
        mConfig = config;
        mListener = listener;
        setShouldCache(false);
        // One attempt with a 15-second timeout: zero retries, so a timed-out call is not resent,
        // and responses are not cached.
        setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, 1f));
    }

    @Override
    protected Map<String, String> getParams() {
        return mConfig.bodyParams();
    }

    @Override
    public String getBodyContentType() {
        // A raw body is sent as JSON; otherwise Volley's form content type and its encoding of
        // getParams apply.
        return mConfig.bodyBytes() != null ? "application/json; charset=utf-8" : super.getBodyContentType();
    }

    @Override
    public byte[] getBody() throws com.android.volley.AuthFailureError {
        return mConfig.bodyBytes() != null ? mConfig.bodyBytes() : super.getBody();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, StandardCharsets.UTF_8);
            HHModel<T> model = new Gson().fromJson(json, mConfig.parserJsonType());
            if (model == null) return Response.error(new ParseError(response));
            // A reply that parsed but has a code other than 200 becomes an error carrying the
            // server's message, which HHNetErrorHelper then shows.
            if (!model.isSuccess()) return Response.error(new VolleyError(model.message));
            return Response.success(model.data, HttpHeaderParser.parseCacheHeaders(response));
        } catch (RuntimeException e) {
            // Gson's syntax errors are RuntimeExceptions; here they end as a ParseError instead of
            // escaping the network thread.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) mListener.onResponse(response);
    }
}
