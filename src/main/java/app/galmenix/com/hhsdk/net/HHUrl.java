/*
 * Resolves where requests go: host picks a fixed host per request type, redirect rewrites a
 * request's own host, and commonParams builds the query that web pages use. host and redirect read
 * the hh.server system property on every call, so setting it takes effect at once.
 */
package app.galmenix.com.hhsdk.net;

import android.net.Uri;
import android.text.TextUtils;

import app.galmenix.com.hhsdk.config.HHConfig;
import app.galmenix.com.hhsdk.utils.HHStringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hosts of the app's servers, one per request type. The system property hh.server, when set,
 * points every host (extension hosts too) at that server instead.
 */
public class HHUrl {
    public static final String SERVER_SETTING = "hh.server";

    private static final String API = "https://api.example";
    private static final String FOLLOW = "https://follow.api.example";
    private static final String PAY = "https://pay.api.example";
    private static final String DICOM = "https://dicom.api.example";
    private static final String WEIXIN = "https://wx.api.example";

    private static String server() {
        return System.getProperty(SERVER_SETTING);
    }

    public static String host(HHRequestType type) {
        String server = server();
        if (!TextUtils.isEmpty(server)) return server;
        // A null type is treated as normal.
        switch (type == null ? HHRequestType.normal : type) {
            case follow:
                return FOLLOW;
            case pay:
                return PAY;
            case dicom:
                return DICOM;
            case weixin:
                return WEIXIN;
            default:
                return API;
        }
    }

    /**
     * Another host named by a request, moved to the hh.server setting when that is set.
     */
    public static String redirect(String url) {
        String server = server();
        if (TextUtils.isEmpty(server) || TextUtils.isEmpty(url)) return url;
        Uri uri = Uri.parse(url);
        String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath();
        String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
        // Only the path and query survive; scheme, host and port are replaced and any fragment is
        // dropped. For example, setting S and a URL with path /a/b and query x=1 give S/a/b?x=1.
        return server + path + query;
    }

    /**
     * Query string of the product's and the logged-in session's parameters, for web pages.
     */
    public static String commonParams(Map<String, Object> params) {
        Map<String, Object> all = params == null ? new HashMap<>() : new HashMap<>(params);
        all.put("pid", HHConfig.PID);
        all.put("sdkProductId", HHConfig.SDK_PRODUCT_ID);
        all.put("actionSource", HHConfig.ActionSource);
        all.put("version", HHConfig.mVersion);
        // Session params go in last, so they override a caller's key of the same name; before
        // login they add nothing.
        all.putAll(HHNetApplactionConfig.userParams());
        // Pairs come out sorted by key, with URL-encoded values.
        return HHStringUtils.createLinkString(all, true);
    }
}
