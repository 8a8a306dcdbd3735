/*
 * Adds no behaviour of its own: both constructors pass straight to VideoView, giving layouts and
 * callers a class in this package to refer to.
 */
package pacs.app.galmenix.com.media.player;

import android.content.Context;
import android.util.AttributeSet;

import com.dueeeke.videoplayer.player.VideoView;

/**
 * The player view of the DSA clips. Playback, the controller and the state listeners are
 * VideoView's; which engine plays is chosen by VideoViewManager's global config (ExoPlayer in the
 * callers).
 */
public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context) {
        super(context);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
