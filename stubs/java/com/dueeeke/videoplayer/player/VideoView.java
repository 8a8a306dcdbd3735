// Stand-in for DKPlayer's VideoView (com.dueeeke.videoplayer.player): a FrameLayout playing one
// URL or file path through android.widget.VideoView, with a controller laid over it and play
// state reported to listeners.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;

import java.util.ArrayList;
import java.util.List;

public class VideoView extends FrameLayout {
    public static final int SCREEN_SCALE_DEFAULT = 0;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    private final android.widget.VideoView video;
    private final List<OnStateChangeListener> listeners = new ArrayList<>();
    private StandardVideoController controller;
    private String url;
    private int state = STATE_IDLE;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new android.widget.VideoView(context);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        video.setOnPreparedListener(mp -> {
            if (state == STATE_PREPARING) {
                setState(STATE_PREPARED);
                setState(STATE_PLAYING);
            }
        });
        video.setOnCompletionListener(mp -> setState(STATE_PLAYBACK_COMPLETED));
        video.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Plays the URL set with setUrl; from pause or completion it goes on (or starts over). */
    public void start() {
        if (state == STATE_IDLE || state == STATE_ERROR) {
            if (url == null || url.isEmpty()) return;
            video.setVideoURI(Uri.parse(url));
            setState(STATE_PREPARING);
            video.start();
        } else if (state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETED) {
            video.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (state == STATE_PLAYING || state == STATE_PREPARING || state == STATE_PREPARED) {
            video.pause();
            setState(STATE_PAUSED);
        }
    }

    /** Goes on after pause(). */
    public void resume() {
        if (state == STATE_PAUSED) {
            video.start();
            setState(STATE_PLAYING);
        }
    }

    /** Stops and drops the current media; start() loads the URL again. */
    public void release() {
        if (state != STATE_IDLE) {
            video.stopPlayback();
            setState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** Duration in ms, or 0 when not known yet. */
    public long getDuration() {
        return state == STATE_IDLE || state == STATE_PREPARING || state == STATE_ERROR ? 0 : Math.max(0, video.getDuration());
    }

    public long getCurrentPosition() {
        return state == STATE_IDLE || state == STATE_ERROR ? 0 : video.getCurrentPosition();
    }

    public void seekTo(long position) {
        if (state != STATE_IDLE && state != STATE_ERROR) video.seekTo((int) position);
    }

    /** Lays the controller over the video, replacing any previous one. */
    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null && this.controller != controller) removeView(this.controller);
        this.controller = controller;
        if (controller == null) return;
        if (controller.getParent() != this) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        controller.setVideoView(this);
    }

    /** Has no effect: android.widget.VideoView always fits the video inside the view. */
    public void setScreenScaleType(int screenScaleType) {
    }

    public void addOnStateChangeListener(OnStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** There is no full screen mode to leave, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }

    private void setState(int newState) {
        state = newState;
        if (controller != null) controller.onPlayStateChanged(newState);
        for (OnStateChangeListener l : new ArrayList<>(listeners)) l.onPlayStateChanged(newState);
    }
}
