/*
 * Touches are handled only while mEnabled is set. ACTION_DOWN starts a Stroke in mCurrent, moves
 * extend it through every batched sample, ACTION_UP moves it into mStrokes, and ACTION_CANCEL
 * drops it. onDraw paints the finished list and then the stroke in progress. drawStrokes lets
 * PhotoEditor replay the same list onto an export canvas. All strokes share one Paint, whose
 * colour and width each Stroke sets before drawing.
 */
package pacs.app.galmenix.com.media.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

import pacs.app.galmenix.com.media.photoeditor.shape.Shape;

/**
 * PhotoEditorView's drawing layer: while enabled, each touch from down to up becomes a brush
 * stroke in the current colour; strokes are kept in order so undo removes the last one.
 */
class DrawingView extends View {

    /**
     * Converted to pixels in the constructor; for example, 5 dp at density 3 is 15 px.
     */
    private static final float BRUSH_DP = 5f;

    /**
     * Finished strokes, oldest first; undo removes from the end.
     */
    private final List<Stroke> mStrokes = new ArrayList<>();
    /**
     * Stroke.draw overwrites colour and width on every call, so strokes never inherit each other's
     * settings.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Stroke mCurrent;
    private boolean mEnabled;
    /**
     * Each new Stroke captures this colour at ACTION_DOWN, so changing it leaves earlier strokes
     * as they were.
     */
    private int mColor = Color.RED;
    private final float mBrushSize;

    DrawingView(Context context) {
        super(context);
        mBrushSize = BRUSH_DP * context.getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    void setDrawingEnabled(boolean enabled) {
        mEnabled = enabled;
        // Switching off during a stroke discards the unfinished stroke; it is never added to
        // mStrokes.
        if (!enabled) mCurrent = null;
    }

    void setBrushColor(int color) {
        mColor = color;
    }

    boolean undo() {
        if (mStrokes.isEmpty()) return false;
        mStrokes.remove(mStrokes.size() - 1);
        invalidate();
        return true;
    }

    /**
     * Draws the finished strokes, in this view's coordinates, on any canvas.
     */
    void drawStrokes(Canvas canvas) {
        for (Stroke stroke : mStrokes) {
            stroke.draw(canvas, mPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
        if (mCurrent != null) mCurrent.draw(canvas, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the touch to the views beneath and to the parent.
        if (!mEnabled) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A stroke belongs to the drawing: the zoomable parent must not take it over.
                ViewParent parent = getParent();
                if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
                mCurrent = new Stroke(mColor, mBrushSize);
                mCurrent.startShape(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // A move or up with no stroke started, for example after drawing was switched off
                // mid-gesture, is not consumed.
                if (mCurrent == null) return false;
                // Samples batched into this event are added first, so fast strokes keep their
                // shape instead of jumping straight to the latest point.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    mCurrent.moveShape(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                mCurrent.moveShape(x, y);
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrent == null) return false;
                mCurrent.stopShape();
                mStrokes.add(mCurrent);
                mCurrent = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                mCurrent = null;
                break;
            // Other actions, such as a second finger going down, are consumed without changing the
            // stroke.
            default:
                return true;
        }
        invalidate();
        return true;
    }

    /**
     * One freehand stroke: a smoothed path with its colour and width.
     */
    private static class Stroke implements Shape {
        private final Path mPath = new Path();
        private final int mColor;
        private final float mWidth;
        /**
         * The last touch point serves as the control point of the next curve and as the final
         * point of the stroke.
         */
        private float mLastX;
        private float mLastY;
        private boolean mMoved;

        Stroke(int color, float width) {
            mColor = color;
            mWidth = width;
        }

        @Override
        public void startShape(float x, float y) {
            mPath.moveTo(x, y);
            mLastX = x;
            mLastY = y;
        }

        @Override
        public void moveShape(float eventX, float eventY) {
            // Curves through the midpoints smooth the corners between touch samples.
            mPath.quadTo(mLastX, mLastY, (eventX + mLastX) / 2, (eventY + mLastY) / 2);
            // For example, from (0,0) a sample at (10,0) adds a curve ending at (5,0); the
            // remaining half is covered by the next curve or by stopShape's closing line.
            mLastX = eventX;
            mLastY = eventY;
            mMoved = true;
        }

        @Override
        public void stopShape() {
            // A tap leaves a dot.
            mPath.lineTo(mMoved ? mLastX : mLastX + 0.1f, mLastY);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            paint.setColor(mColor);
            paint.setStrokeWidth(mWidth);
            canvas.drawPath(mPath, paint);
        }
    }
}
