/*
 * A LinearLayoutManager whose vertical scrolling is gated by a flag set through setScrollEnabled.
 * Scrolling starts enabled.
 */
package pacs.app.galmenix.com.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list whose own scrolling can be turned off (when it sits inside a scrolling parent).
 */
public class HHNoScrollLayoutManager extends LinearLayoutManager {
    private boolean mScrollEnabled = true;

    public HHNoScrollLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean enabled) {
        mScrollEnabled = enabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the superclass must allow vertical scrolling; turning the flag on
        // never makes a horizontal list scroll vertically.
        return mScrollEnabled && super.canScrollVertically();
    }
}
