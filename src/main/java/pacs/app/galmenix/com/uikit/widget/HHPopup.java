/*
 * Base for full-screen drop-down popups. The constructor inflates the subclass layout, lets the
 * subclass bind it, then makes the window full size, focusable and dismissable from outside.
 * showDropDown trims the height so the popup runs from just under the anchor to the bottom of the
 * visible frame. showBg fades in a backdrop view.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Full-width drop-down popup that shows the subclass's layout under an anchor and fills the rest
 * of the window below it, so the layout can hold a dimmed background that closes the popup.
 * <p>
 * The constructor inflates {@link #getViewLayout()} and hands it to {@link #parserView(View)}, so
 * subclasses find their views there and must not give those fields initialisers.
 */
public abstract class HHPopup extends PopupWindow {

    /**
     * Milliseconds, as taken by ViewPropertyAnimator.setDuration.
     */
    private static final long BG_FADE_DURATION = 300;

    /**
     * 0 by default, so the popup starts right at the anchor's bottom edge.
     */
    private int mOffset;

    public HHPopup(Context context) {
        super(context);
        View content = LayoutInflater.from(context).inflate(getViewLayout(), null);
        parserView(content);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable lets outside touches and the back key dismiss the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Called once from the constructor with the inflated {@link #getViewLayout()}.
     */
    public abstract void parserView(View content);

    public abstract int getViewLayout();

    /**
     * Vertical offset in pixels between the anchor's bottom and the popup, used by later
     * {@link #showDropDown(View)} calls.
     */
    public void setOffset(int offset) {
        mOffset = offset;
    }

    /**
     * Shows the popup under the anchor, sized to reach the bottom of the anchor's window.
     */
    protected void showDropDown(View anchor) {
        Rect frame = new Rect();
        anchor.getWindowVisibleDisplayFrame(frame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Example: frame bottom 1920, anchor top 300 and height 120, offset 0 gives 1500 pixels. A
        // zero or negative result falls back to MATCH_PARENT.
        int height = frame.bottom - (location[1] + anchor.getHeight() + mOffset);
        setHeight(height > 0 ? height : ViewGroup.LayoutParams.MATCH_PARENT);
        showAsDropDown(anchor, 0, mOffset);
    }

    /**
     * Makes the given background view visible with a short fade-in.
     */
    protected void showBg(View bg) {
        if (bg == null) {
            return;
        }
        bg.setVisibility(View.VISIBLE);
        // Starting from alpha 0 makes every call fade in from transparent, even when the view is
        // already visible.
        bg.setAlpha(0f);
        bg.animate().alpha(1f).setDuration(BG_FADE_DURATION).start();
    }
}
