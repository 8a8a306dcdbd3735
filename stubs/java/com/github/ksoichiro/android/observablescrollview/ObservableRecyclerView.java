// Stand-in for android-observablescrollview (com.github.ksoichiro), over androidx: a
// RecyclerView that reports its vertical scroll offset and touches to the callbacks.
package com.github.ksoichiro.android.observablescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ObservableRecyclerView extends RecyclerView {
    private ObservableScrollViewCallbacks mCallbacks;
    private int mScrollY;
    private int mPrevScrollY;
    private boolean mFirstScroll;
    private boolean mDragging;

    public ObservableRecyclerView(Context context) {
        this(context, null);
    }

    public ObservableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The offset here is RecyclerView's own computeVerticalScrollOffset, not the
                // library's sum of the heights of the items scrolled past.
                mScrollY = recyclerView.computeVerticalScrollOffset();
                if (mCallbacks != null) mCallbacks.onScrollChanged(mScrollY, mFirstScroll, mDragging);
                mFirstScroll = false;
            }
        });
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mCallbacks != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mFirstScroll = true;
                    mDragging = true;
                    mPrevScrollY = mScrollY;
                    mCallbacks.onDownMotionEvent();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    mCallbacks.onUpOrCancelMotionEvent(mScrollY > mPrevScrollY ? ScrollState.UP
                            : mScrollY < mPrevScrollY ? ScrollState.DOWN : ScrollState.STOP);
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }
}
