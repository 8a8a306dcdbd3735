package pacs.app.galmenix.com.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list that does not scroll by itself (it sits inside a scrolling parent).
 */
public class HHNoScrollLayoutManager extends LinearLayoutManager {

    public HHNoScrollLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
