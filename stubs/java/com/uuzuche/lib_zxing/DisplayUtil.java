// Stand-in for the uuzuche lib_zxing library (com.uuzuche.lib_zxing): the screen measures recorded
// by ZXingLibrary.initDisplayOpinion, in pixels and density.
package com.uuzuche.lib_zxing;

public final class DisplayUtil {
    public static float density;
    public static int densityDpi;
    public static int screenWidthPx;
    public static int screenHeightPx;

    private DisplayUtil() {
    }
}
