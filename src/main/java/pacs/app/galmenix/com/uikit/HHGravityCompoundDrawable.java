/*
 * Delegates size, alpha and color filter to the wrapped drawable and changes only where it is
 * drawn.
 */
package pacs.app.galmenix.com.uikit;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Wraps a compound drawable of a TextView so that it sits level with the first line of text
 * instead of the middle of the whole text.
 */
public class HHGravityCompoundDrawable extends Drawable {
    private final Drawable mDrawable;

    public HHGravityCompoundDrawable(Drawable drawable) {
        mDrawable = drawable;
    }

    @Override
    public int getIntrinsicWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int halfCanvas = canvas.getHeight() / 2;
        int halfDrawable = mDrawable.getIntrinsicHeight() / 2;
        canvas.save();
        // Shifts up by half the canvas less half the drawable: a 200 px canvas and a 24 px
        // drawable move it up 88 px.
        canvas.translate(0, -halfCanvas + halfDrawable);
        mDrawable.draw(canvas);
        // restore undoes the shift, so later drawing on the canvas is not moved.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        mDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mDrawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the wrapped drawable is.
        return PixelFormat.TRANSLUCENT;
    }
}
