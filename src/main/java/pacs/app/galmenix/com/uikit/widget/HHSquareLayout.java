/*
 * Square RelativeLayout: the width spec also serves as the height spec, so with an exact width of
 * 200px the layout is measured 200 by 200.
 */
package pacs.app.galmenix.com.uikit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout as high as it is wide, for the cells of image grids.
 */
public class HHSquareLayout extends RelativeLayout {

    public HHSquareLayout(Context context) {
        super(context);
    }

    public HHSquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width's spec is used for both sides.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
