/*
 * Every constructor builds the two children: the ImageView first, then the DrawingView, so the
 * drawing layer sits on top, gets touches first and paints over the photo. Both fill this frame,
 * which keeps their offsets equal and lets PhotoEditor map strokes onto the photo through the
 * image matrix. getDrawingView is package-private, so only the editor classes reach the layer.
 */
package pacs.app.galmenix.com.media.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The photo being edited (getSource, shown fit-centre) under a transparent layer the brush draws
 * on. A PhotoEditor built on this view drives the layer.
 */
public class PhotoEditorView extends FrameLayout {

    private ImageView mSource;
    private DrawingView mDrawingView;

    public PhotoEditorView(Context context) {
        super(context);
        init();
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mSource = new ImageView(getContext());
        mSource.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mSource, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDrawingView = new DrawingView(getContext());
        addView(mDrawingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return mSource;
    }

    DrawingView getDrawingView() {
        return mDrawingView;
    }
}
