/*
 * Caches the session id and login id as query parameters for every request that needs user info;
 * HHUrl.commonParams adds them too.
 */
package app.galmenix.com.hhsdk.net;

import android.text.TextUtils;

import app.galmenix.com.hhsdk.account.HHAccountCache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in session's parameters that requests carry, read once from the login cache;
 * clear() drops them at logout so the next session's are read again.
 */
public class HHNetApplactionConfig {
    private static Map<String, String> sUserParams;

    static synchronized Map<String, String> userParams() {
        if (sUserParams == null) {
            String sessionId = HHAccountCache.getSessionId();
            String loginId = HHAccountCache.getLoginId();
            // Before login nothing is cached, so the next call reads the login cache again; the
            // empty map adds no parameters.
            if (TextUtils.isEmpty(sessionId) || TextUtils.isEmpty(loginId)) return Collections.emptyMap();
            sUserParams = new HashMap<>();
            sUserParams.put("session_id", sessionId);
            sUserParams.put("doctor_id", loginId);
        }
        return sUserParams;
    }

    public static synchronized void clear() {
        sUserParams = null;
    }
}
