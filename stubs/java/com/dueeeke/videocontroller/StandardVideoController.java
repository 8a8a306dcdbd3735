// Stand-in for DKPlayer's StandardVideoController (com.dueeeke.videocontroller): a FrameLayout
// laid over a VideoView that holds the control components and passes them the play state.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.List;

public class StandardVideoController extends FrameLayout {
    private final List<IControlComponent> components = new ArrayList<>();
    private VideoView videoView;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addControlComponent(IControlComponent... controlComponents) {
        for (IControlComponent c : controlComponents) {
            components.add(c);
            addView(c.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (videoView != null) c.attach(videoView);
        }
    }

    /** Called by VideoView.setVideoController. */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
        for (IControlComponent c : components) c.attach(videoView);
    }

    /** Called by the VideoView on every play state change. */
    public void onPlayStateChanged(int playState) {
        for (IControlComponent c : components) c.onPlayStateChanged(playState);
    }
}
