/*
 * Runs PhotoView's own touch handling first, then passes copies of down and move events to
 * mMoveingListener. With no listener set it returns PhotoView's own answer; with one it always
 * claims the touch.
 */
package pacs.app.galmenix.com.dicom.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * PhotoViewAttacher that also reports the start and every move of a touch to mMoveingListener,
 * so drags can change the window or brightness while zoom is off.
 */
public class HHDicomPhotoViewAttacher extends PhotoViewAttacher {
    public OnMovingListener mMoveingListener;

    public HHDicomPhotoViewAttacher(ImageView imageView) {
        super(imageView);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        // super runs on every event, so zoom and pan keep working whether or not a listener is
        // set.
        boolean handled = super.onTouch(v, ev);
        if (mMoveingListener == null) {
            return handled;
        }
        // copies, as the listener may read the event after it was recycled
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // The obtained copies are not recycled here; the listener is left holding them.
            mMoveingListener.onStart(MotionEvent.obtain(ev));
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            mMoveingListener.onMove(MotionEvent.obtain(ev));
        }
        // the touch is kept so the moves after the down reach the listener
        return true;
    }

    public interface OnMovingListener {
        void onMove(MotionEvent event);

        void onStart(MotionEvent event);
    }
}
