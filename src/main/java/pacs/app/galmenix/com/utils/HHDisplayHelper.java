/*
 * Static conversions from dp and sp to pixels. They use the system display metrics, not an
 * activity's.
 */
package pacs.app.galmenix.com.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

public class HHDisplayHelper {

    public static int dpToPx(int dp) {
        // The result is rounded to the nearest pixel: at density 1.5, 3 dp gives 4.5, which rounds
        // to 5.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * Width in pixels of the text at the size in sp; bold 1 measures it in bold.
     */
    public static int getStringWidth(String text, int sp, int bold) {
        if (text == null) return 0;
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics()));
        paint.setTypeface(bold == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The width is rounded up so the measured text always fits. Null text measures as 0.
        return (int) Math.ceil(paint.measureText(text));
    }
}
