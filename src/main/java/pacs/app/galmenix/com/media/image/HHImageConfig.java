/*
 * Keeps the on/off switch for image compression, stored in private shared preferences and cached
 * in the package-visible COMPRESS flag that HHImageCompress reads.
 */
package pacs.app.galmenix.com.media.image;

import android.content.Context;

public class HHImageConfig {


    private static final String CONFIG = "HH.IMAGE.CONFIG";

    private static final String COMPRESS_NAME = "HH.IMAGE.CONFIG.COMPRESS";

    /**
     * Stays true until init or setCompress runs, matching the preference's default of true.
     */
    static boolean COMPRESS = true;

    public static void init(Context context) {
        COMPRESS = compress(context);
    }

    public static boolean compress(Context context) {
        return context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .getBoolean(COMPRESS_NAME, true);
    }

    /**
     * apply writes the preference in the background, while the cached flag changes at once.
     */
    public static void setCompress(Context context, boolean compress) {
        context.getSharedPreferences(CONFIG, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(COMPRESS_NAME, compress)
                .apply();
        COMPRESS = compress;
    }
}
