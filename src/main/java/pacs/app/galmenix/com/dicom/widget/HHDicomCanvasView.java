/*
 * Keeps ellipses, points and lines in three lists and strokes them all in yellow on every onDraw.
 * The current Drawer decides what a touch makes. In ELLIPSE mode a down starts mDrawing, moves
 * stretch it, and the up stores it and reports its bounds. In POINT mode the up stores and reports
 * a point, and lines come only through drawLine. allwaysDraw decides whether a new shape is added
 * to its list or replaces that list's contents. The lists are separate, so a new ellipse never
 * removes a point or a line.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Transparent layer over an image: ROI ellipses drawn by dragging, points set by tapping, and
 * lines set from code. Coordinates are the view's own.
 */
public class HHDicomCanvasView extends View {
    /**
     * Chooses what a finger on the view makes; LINE makes nothing from touch.
     */
    public enum Drawer {
        ELLIPSE, POINT, LINE
    }

    public interface HHDicomCanvasListener {
        /**
         * An ellipse was finished; rect is its bounds.
         */
        void onDrawSuccess(RectF rect);

        /**
         * A point was tapped.
         */
        void onDeawPoint(float x, float y);
    }

    private static final float POINT_RADIUS = 8f;
    // a drag shorter than this on both axes draws no ellipse
    private static final float MIN_SIZE = 4f;

    public HHDicomCanvasListener mListener;
    /**
     * True keeps every shape until clearAllPath; false keeps only the last one.
     */
    public boolean allwaysDraw;

    private Drawer mDrawer = Drawer.ELLIPSE;
    /**
     * Only lockTouch writes it, and only to true, so a locked layer stays locked.
     */
    private boolean mLockTouch;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<RectF> mEllipses = new ArrayList<>();
    private final ArrayList<PointF> mPoints = new ArrayList<>();
    private final ArrayList<RectF> mLines = new ArrayList<>();
    // the ellipse being dragged, null when none
    private RectF mDrawing;

    public HHDicomCanvasView(Context context) {
        this(context, null);
    }

    public HHDicomCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.YELLOW);
        mPaint.setStrokeWidth(3f);
        mPaint.setStyle(Paint.Style.STROKE);
    }

    public void setDrawer(Drawer drawer) {
        mDrawer = drawer;
    }

    /**
     * Touches pass through to the views below from now on; shapes still come from code.
     */
    public void lockTouch() {
        mLockTouch = true;
    }

    /**
     * Empties every list and drops any drag in progress, but does not invalidate; reDraw must
     * follow for the change to show.
     */
    public void clearAllPath() {
        mEllipses.clear();
        mPoints.clear();
        mLines.clear();
        mDrawing = null;
    }

    public void reDraw() {
        invalidate();
    }

    /**
     * Unlike a tapped point, a point set from code is not passed to the listener.
     */
    public void drawPoint(Point point) {
        addPoint(point.x, point.y);
        invalidate();
    }

    /**
     * A line from (left, top) to (right, bottom).
     */
    public void drawLine(RectF rect) {
        if (!allwaysDraw) {
            mLines.clear();
        }
        // Copied, so later changes to the caller's rect do not move the line.
        mLines.add(new RectF(rect));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLockTouch) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mDrawer == Drawer.ELLIPSE) {
                    mDrawing = new RectF(x, y, x, y);
                }
                // Every action returns true in every mode, so this view takes the whole touch even
                // when it draws nothing, e.g. in LINE mode.
                return true;
            case MotionEvent.ACTION_MOVE:
                // mDrawing is null unless an ellipse drag is running, so moves in POINT or LINE
                // mode change nothing.
                if (mDrawing != null) {
                    mDrawing.right = x;
                    mDrawing.bottom = y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDrawer == Drawer.ELLIPSE) {
                    finishEllipse(x, y);
                } else if (mDrawer == Drawer.POINT) {
                    addPoint(x, y);
                    invalidate();
                    if (mListener != null) {
                        mListener.onDeawPoint(x, y);
                    }
                }
                return true;
            // A cancelled drag is dropped without being stored or reported.
            case MotionEvent.ACTION_CANCEL:
                mDrawing = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Takes the drag and sets its last corner from the up point. Sorting then puts left before
     * right and top above bottom, whatever way the finger went.
     */
    private void finishEllipse(float x, float y) {
        if (mDrawing == null) {
            return;
        }
        RectF rect = mDrawing;
        mDrawing = null;
        rect.right = x;
        rect.bottom = y;
        rect.sort();
        // Only a drag that is small on both axes is dropped: 3 by 50 is kept, 3 by 3 is not.
        if (rect.width() < MIN_SIZE && rect.height() < MIN_SIZE) {
            invalidate();
            return;
        }
        if (!allwaysDraw) {
            mEllipses.clear();
        }
        mEllipses.add(rect);
        invalidate();
        if (mListener != null) {
            // The listener gets a copy, so it cannot change the stored ellipse.
            mListener.onDrawSuccess(new RectF(rect));
        }
    }

    private void addPoint(float x, float y) {
        if (!allwaysDraw) {
            mPoints.clear();
        }
        mPoints.add(new PointF(x, y));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (RectF rect : mEllipses) {
            canvas.drawOval(rect, mPaint);
        }
        // Sorted on a copy, because a drag up or left has right below left while mDrawing must
        // keep its start corner.
        if (mDrawing != null) {
            RectF rect = new RectF(mDrawing);
            rect.sort();
            canvas.drawOval(rect, mPaint);
        }
        for (RectF line : mLines) {
            canvas.drawLine(line.left, line.top, line.right, line.bottom, mPaint);
        }
        for (PointF point : mPoints) {
            canvas.drawCircle(point.x, point.y, POINT_RADIUS, mPaint);
        }
    }
}
