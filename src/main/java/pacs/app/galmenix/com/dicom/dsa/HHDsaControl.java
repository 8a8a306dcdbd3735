/*
 * Plays an ordered list of DSA video clips one after another in a single IjkVideoView, moving to
 * the next clip each time one finishes. setVideoView must come first: it stores the view and
 * installs an Exo player factory, a controller and a completion listener. Until a view is set,
 * play, release, resume and pause do nothing. play replaces the shared clip list and index, and
 * the completion listener walks through that same list.
 */
package pacs.app.galmenix.com.dicom.dsa;

import android.content.Context;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.exo.ExoMediaSourceHelper;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;

import java.util.ArrayList;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.dicom.model.HHDsaVideo;
import pacs.app.galmenix.com.media.player.IjkVideoView;

public class HHDsaControl {
    /**
     * Position in mUrls of the clip now loaded; play resets it to 0 and the completion listener
     * advances it.
     */
    private int mCurrentIndex = 0;
    private Context mContext;
    private IjkVideoView mVideoView;
    private ArrayList<HHDsaVideo> mUrls = new ArrayList<>();
    private StandardVideoController mVideoController;
    private ExoMediaSourceHelper mHelper;

    public HHDsaControl(Context context) {
        mContext = context;
    }

    public void setVideoView(IjkVideoView videoView) {
        // Only the first view is accepted; later calls return early, so the config, controller and
        // listener are installed just once.
        if (mVideoView != null) {
            return;
        }
        setVisible(true);
        mVideoView = videoView;
        initVideoView();
    }

    public void setVisible(Boolean visible) {
        if (mVideoView != null) {
            mVideoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void initVideoView() {
        // The player factory is set through a static call rather than on this view instance, and
        // before the view is given its controller.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build());
        mHelper = ExoMediaSourceHelper.getInstance(mContext);
        mVideoController = new StandardVideoController(mContext);
        VodControlView view = new VodControlView(mContext);
        // Hides the controller's fullscreen button and shows the split-view button instead.
        view.findViewById(R.id.fullscreen).setVisibility(View.GONE);
        view.findViewById(R.id.split_view).setVisibility(View.VISIBLE);
        mVideoController.addControlComponent(view);
        mVideoController.addControlComponent(new CompleteView(mContext));
        mVideoView.setVideoController(mVideoController);
        mVideoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
        mVideoView.requestFocus();
        mVideoView.addOnStateChangeListener(new VideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                // With three clips, finishing index 2 makes the index 3, which is past the end, so
                // it wraps to 0 and loads the first clip without calling start. Finishing index 0
                // or 1 releases the player, loads the next clip and starts it.
                if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
                    mCurrentIndex++;
                    if (mCurrentIndex >= mUrls.size()) {
                        mCurrentIndex = 0;
                        mVideoView.setUrl(mUrls.get(mCurrentIndex).name);
                        mVideoView.setVideoController(mVideoController);
                    } else {
                        mVideoView.release();
                        mVideoView.setUrl(mUrls.get(mCurrentIndex).name);
                        mVideoView.setVideoController(mVideoController);
                        mVideoView.start();
                    }
                }
            }
        });
    }

    public void play(ArrayList<HHDsaVideo> urls) {
        if (mVideoView == null) {
            return;
        }
        // The old clip is released before the list it came from is replaced; a null or empty list
        // leaves the view released and idle.
        mVideoView.release();
        mUrls.clear();
        mCurrentIndex = 0;
        if (urls != null) {
            mUrls.addAll(urls);
        }
        if (mUrls.isEmpty()) {
            return;
        }
        mVideoView.setUrl(mUrls.get(mCurrentIndex).name);
        mVideoView.start();
    }

    public void release() {
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    public void resume() {
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    public void pause() {
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }
}
