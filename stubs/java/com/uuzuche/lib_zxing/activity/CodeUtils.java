// Stand-in for the uuzuche lib_zxing library (com.uuzuche.lib_zxing.activity): the callback that
// hears what the capture view read.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;

public class CodeUtils {
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
