/*
 * Adds fixed device and product fields to request params and turns the map into a link string
 * through HHStringUtils.createLinkString.
 */
package pacs.app.galmenix.com.privacy.config;

import android.os.Build;

import java.util.HashMap;

import pacs.app.galmenix.com.privacy.utils.HHStringUtils;

public final class HHNetConstants {

    public static String commonParams(HashMap<String, Object> params, String pid) {
        return HHStringUtils.createLinkString(params(params, pid), true);
    }

    static HashMap<String, Object> params(HashMap<String, Object> params, String pid) {
        // A null map is replaced with a new one; a given map is changed in place and returned, and
        // keys with these names are overwritten.
        if (null == params) params = new HashMap<>();
        params.put("pid", pid);
        params.put("sdkProductId", pid);
        params.put("actionSource", "Android");
        // Current time in milliseconds as a string, so the value changes from call to call.
        params.put("random", String.valueOf(System.currentTimeMillis()));
        params.put("os_version", Build.VERSION.SDK_INT);
        params.put("mobile_model", Build.MODEL);
        params.put("videoType", "TRTC");
        return params;
    }
}
