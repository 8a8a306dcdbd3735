/*
 * The base of every server call: subclasses give the API path and the reply type, and may change
 * the method, host, body or whether session parameters are added. HHGsonRequest reads url,
 * bodyParams and bodyBytes from it when sending.
 */
package app.galmenix.com.hhsdk.net;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * One server call: the first map goes into the query, the second is the form body; a subclass
 * may send a raw JSON body in mBodyByte instead.
 */
public abstract class HHRequestConfig {
    protected ImmutableMap<String, ?> mParams;
    protected ImmutableMap<String, ?> mBody;
    protected byte[] mBodyByte;

    public HHRequestConfig() {
        this(null, null);
    }

    public HHRequestConfig(ImmutableMap<String, ?> params) {
        this(params, null);
    }

    public HHRequestConfig(ImmutableMap<String, ?> params, ImmutableMap<String, ?> body) {
        mParams = params;
        mBody = body;
    }

    public abstract String serverApiPath();

    public abstract Type parserJsonType();

    public int requestMethod() {
        return Request.Method.POST;
    }

    public boolean needUserInfo() {
        return true;
    }

    public HHRequestType requestType() {
        return HHRequestType.normal;
    }

    /**
     * A host other than the request type's; null keeps HHUrl's.
     */
    public String extensionUrl() {
        return null;
    }

    public String url() {
        // An extension host wins over the type's host, and inside HHUrl both give way to the
        // hh.server setting.
        String host = TextUtils.isEmpty(extensionUrl()) ? HHUrl.host(requestType()) : HHUrl.redirect(extensionUrl());
        Uri.Builder builder = Uri.parse(host + serverApiPath()).buildUpon();
        // Session params go first, then the config's own, so a key present in both appears twice
        // in the query.
        if (needUserInfo()) {
            for (Map.Entry<String, String> entry : HHNetApplactionConfig.userParams().entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        if (mParams != null) {
            for (Map.Entry<String, ?> entry : mParams.entrySet()) {
                // Values are turned into strings, so a null value becomes "null"; Uri.Builder
                // encodes both keys and values.
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }

    public Map<String, String> bodyParams() {
        // Always a new map, empty when there is no body; Volley then sends no form.
        Map<String, String> body = new HashMap<>();
        if (mBody != null) {
            for (Map.Entry<String, ?> entry : mBody.entrySet()) {
                body.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return body;
    }

    public byte[] bodyBytes() {
        return mBodyByte;
    }
}
