/*
 * A static wrapper over one private preferences file; until init or check has run, reads give ""
 * and writes, removals and clear do nothing.
 */
package app.galmenix.com.hhsdk.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's key-value store (login, doctor info, viewer settings).
 */
public class HHSharedPreferences {
    private static final String NAME = "hh_sdk";
    private static SharedPreferences sPreferences;

    public static void init(Context context) {
        sPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void check(Context context) {
        // Lazy setup for callers that cannot be sure init ran; an existing instance is kept.
        if (sPreferences == null) init(context);
    }

    /**
     * The stored text, or "" when there is none.
     */
    public static String getValue(String key) {
        return sPreferences == null ? "" : sPreferences.getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and disk later, so a getValue right after already sees the
        // value.
        if (sPreferences != null) sPreferences.edit().putString(key, value).apply();
    }

    public static void removeKey(String key) {
        if (sPreferences != null) sPreferences.edit().remove(key).apply();
    }

    public static void clear() {
        if (sPreferences != null) sPreferences.edit().clear().apply();
    }
}
