// Stand-in for DKPlayer's ExoPlayer media source helper (com.dueeeke.videoplayer.exo): a
// process-wide instance with nothing to configure, as there is no ExoPlayer.
package com.dueeeke.videoplayer.exo;

import android.content.Context;

public class ExoMediaSourceHelper {
    private static ExoMediaSourceHelper instance;

    private ExoMediaSourceHelper() {
    }

    public static synchronized ExoMediaSourceHelper getInstance(Context context) {
        if (instance == null) instance = new ExoMediaSourceHelper();
        return instance;
    }
}
