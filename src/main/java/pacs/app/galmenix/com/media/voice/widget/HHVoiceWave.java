/*
 * start sets mRunning and, through the drawable's callback, schedules run every FRAME_MS. Each run
 * advances mPhase and invalidates, and draw turns the phase into bar heights, with a sine offset
 * per bar so the bars move out of step. stop unschedules, resets the phase and redraws the bars at
 * rest. The drawable is its own Runnable, so unscheduleSelf(this) removes any pending frame.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Rounded vertical bars that rise and fall while recording runs (start) and rest low once it stops
 * (stop). It animates through its callback, so it must be set on a view (for example as a compound
 * drawable) before start, and needs bounds of its own.
 */
public class HHVoiceWave extends Drawable implements Animatable, Runnable {

    private static final int BARS = 5;
    private static final long FRAME_MS = 80;
    /**
     * The fraction of the height a bar keeps at rest, and the bottom of its swing while running.
     */
    private static final float REST_LEVEL = 0.25f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBar = new RectF();
    private boolean mRunning;
    private float mPhase;

    public HHVoiceWave() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.GRAY);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void start() {
        mRunning = true;
        // Scheduled again even when running: a frame asked for before the drawable had a
        // callback was lost.
        unscheduleSelf(this);
        scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        invalidateSelf();
    }

    @Override
    public void stop() {
        mRunning = false;
        unscheduleSelf(this);
        mPhase = 0;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public void run() {
        // |sin| repeats every π, so at 0.6 per 80 ms frame a bar completes a rise and fall in
        // about 5 frames, roughly 420 ms.
        mPhase += 0.6f;
        invalidateSelf();
        // After stop, mRunning is false, so the frame chain ends here and is not rescheduled.
        if (mRunning) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        // Bars and gaps of equal width.
        float slot = bounds.width() / (float) (2 * BARS - 1);
        float radius = slot / 2;
        for (int i = 0; i < BARS; i++) {
            // Neighbouring bars differ by 0.9 in phase. The level runs from REST_LEVEL to 1: sin 0
            // gives 0.25 of the height, and |sin| 1 gives the full height.
            float level = mRunning ? REST_LEVEL + (1 - REST_LEVEL) * (float) Math.abs(Math.sin(mPhase + i * 0.9)) : REST_LEVEL;
            float height = bounds.height() * level;
            float left = bounds.left + i * 2 * slot;
            // Each bar is centred vertically, so it grows up and down equally.
            mBar.set(left, bounds.exactCenterY() - height / 2, left + slot, bounds.exactCenterY() + height / 2);
            canvas.drawRoundRect(mBar, radius, radius, mPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the gaps between and around the bars are left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
