/*
 * Initialises the SDK's storage by setting up HHSharedPreferences and the Reservoir disk cache
 * with a 50 MiB limit. An IOException from either is only logged, so init always returns normally.
 */
package app.galmenix.com.hhsdk;

import android.content.Context;

import app.galmenix.com.hhsdk.cache.HHSharedPreferences;
import app.galmenix.com.hhsdk.cache.Reservoir;

import com.orhanobut.logger.Logger;

import java.io.IOException;

public class HHSdk {


    private static final int MAX_CACHE_SIZE = 50 * 1024 * 1024;

    public static void init(Context context) {
        HHSdk.initCache(context);
    }

    static void initCache(Context context) {
        try {
            HHSharedPreferences.init(context);
            Reservoir.init(context, MAX_CACHE_SIZE);
        } catch (IOException e) {
            Logger.e(e.toString());
        }
    }

}
