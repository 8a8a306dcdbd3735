/*
 * Subclasses the library frame only to add openForEdit; the constructors pass straight to it, so
 * the view can be made from code or XML.
 */
package pacs.app.galmenix.com.uikit.gesturesview.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The gesture-views {@link com.alexvasilkov.gestures.views.GestureFrameLayout} (a frame whose one
 * child can be zoomed and panned) with an editing mode for a photo being drawn on.
 */
public class GestureFrameLayout extends com.alexvasilkov.gestures.views.GestureFrameLayout {

    public GestureFrameLayout(Context context) {
        super(context);
    }

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Leaves one-finger moves to the child (drawing on the photo): panning, flinging, double-tap
     * zoom and rotation are turned off, while two-finger pinch zoom stays on. A pinch is
     * intercepted from the child as soon as it starts.
     */
    public void openForEdit() {
        // Changes the controller's settings in place; nothing in this class turns the disabled
        // gestures back on.
        getController().getSettings()
                .setPanEnabled(false)
                .setFlingEnabled(false)
                .setDoubleTapEnabled(false)
                .setRotationEnabled(false)
                .setZoomEnabled(true);
    }
}
