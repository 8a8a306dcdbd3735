/*
 * Catching the error and answering false means the pager does not take that gesture, so the child
 * keeps handling it; all other touches and paging behave as in ViewPager.
 */
package pacs.app.galmenix.com.media.image.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager for zoomable pages: a pinch on a zoomed child can hand the pager a pointer index it
 * no longer tracks, and ViewPager then throws IllegalArgumentException ("pointerIndex out of
 * range") while intercepting. That event is dropped instead of crashing.
 */
public class HHackyViewPager extends ViewPager {

    public HHackyViewPager(Context context) {
        super(context);
    }

    public HHackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only IllegalArgumentException is caught; any other exception from ViewPager still
        // propagates.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
