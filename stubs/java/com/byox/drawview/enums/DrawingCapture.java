// Stand-in for the byox DrawView library (com.byox.drawview.enums): what DrawView.createCapture
// returns.
package com.byox.drawview.enums;

public enum DrawingCapture {
    /** An android.graphics.Bitmap. */
    BITMAP
}
