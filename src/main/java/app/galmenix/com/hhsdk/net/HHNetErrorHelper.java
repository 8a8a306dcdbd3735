/*
 * Turns a Volley failure into user text: known error classes, checked in order, each get a fixed
 * message, and anything else shows its own message.
 */
package app.galmenix.com.hhsdk.net;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

/**
 * Text to show for a failed request: the server's own message, or a word on what went wrong.
 */
public class HHNetErrorHelper {

    public static String getMessage(VolleyError error) {
        if (error instanceof TimeoutError) return "网络超时，请稍后重试";
        if (error instanceof NetworkError) return "网络连接失败，请检查网络";
        if (error instanceof ServerError || error instanceof AuthFailureError) return "服务器错误，请稍后重试";
        if (error instanceof ParseError) return "数据解析失败";
        // Server-side failures from HHGsonRequest arrive as a plain VolleyError with the server's
        // message, so they land here; a null or blank message gets a generic text.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) return error.getMessage();
        return "请求失败";
    }
}
