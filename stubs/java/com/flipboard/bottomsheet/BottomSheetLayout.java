// Stand-in for the Flipboard bottomsheet library (com.flipboard.bottomsheet): a FrameLayout that
// shows one sheet view at a time over its content, at the bottom above a dimmed backdrop; a tap on
// the backdrop dismisses the sheet, and the dismissed listeners hear every dismissal.
package com.flipboard.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BottomSheetLayout extends FrameLayout {
    private static final int DIM_COLOR = 0x66000000;

    private final List<OnSheetDismissedListener> dismissedListeners = new CopyOnWriteArrayList<>();
    private View dimView;
    private View sheetView;

    public BottomSheetLayout(Context context) {
        super(context);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows sheetView at the bottom, dismissing the sheet that is showing first. */
    public void showWithSheetView(View sheetView) {
        if (isSheetShowing()) dismissSheet();
        dimView = new View(getContext());
        dimView.setBackgroundColor(DIM_COLOR);
        dimView.setOnClickListener(v -> dismissSheet());
        addView(dimView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.sheetView = sheetView;
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public boolean isSheetShowing() {
        return sheetView != null;
    }

    /** Removes the sheet and its backdrop; does nothing when no sheet is showing. */
    public void dismissSheet() {
        if (sheetView == null) return;
        removeView(sheetView);
        removeView(dimView);
        sheetView = null;
        dimView = null;
        for (OnSheetDismissedListener listener : dismissedListeners) listener.onDismissed(this);
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        if (listener != null) dismissedListeners.add(listener);
    }
}
