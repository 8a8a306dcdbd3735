package app.galmenix.com.hhsdk.cache;

import android.content.Context;

import java.io.File;

public class HHCacheUtils {

    /**
     * The external cache directory where there is one, else the internal one.
     */
    public static File getCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }
}
