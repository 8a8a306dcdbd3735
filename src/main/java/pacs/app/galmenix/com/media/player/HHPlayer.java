/*
 * A full-screen activity plays one video whose address and title arrive as intent extras "URL" and
 * "title". initView gives the bound VideoView a standard controller. initData installs an
 * ExoPlayer-backed factory in the global VideoViewManager config and then starts the URL. The
 * lifecycle callbacks forward resume, pause and release to the player. forward2Play is the entry
 * point, and it writes the same extra keys that initData reads.
 */
package pacs.app.galmenix.com.media.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.uikit.HHActivity;

public class HHPlayer extends HHActivity {
    @BindView(R.id.player_view)
    VideoView mPlayer;

    private StandardVideoController mVideoController;

    @Override
    protected int bindContentLayout() {
        return R.layout.activity_hhplayer;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        // The controller carries on-demand playback controls and a completion view, and it must be
        // attached before playback starts.
        mVideoController = new StandardVideoController(this);
        mVideoController.addControlComponent(new VodControlView(this));
        mVideoController.addControlComponent(new CompleteView(this));

        mPlayer.setVideoController(mVideoController);
        mPlayer.requestFocus();
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle(getIntent().getStringExtra("title"));

        // This config is process-wide and is set before play is called, so the player started for
        // this URL is built by the ExoPlayer factory.
        VideoViewManager.setConfig(VideoViewConfig.newBuilder()
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                .build());
        play(getIntent().getStringExtra("URL"));
    }

    @OnClick(R.id.close)
    protected void onClose() {
        finish();
    }

    private void play(String url) {
        // A missing or empty URL leaves the player idle, with only the title set.
        if (!TextUtils.isEmpty(url)) {
            mPlayer.setUrl(url);
            mPlayer.start();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent, so later getIntent calls see its extras.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPlayer.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPlayer.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity handles it only when the player
        // reports it did not consume it.
        if (!mPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array is treated the same as a denial: an error tip is shown and the
        // activity closes.
        if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            errorTips("没有播放权限");
            finish();
        }
    }

    public static void forward2Play(Context context, String url, String title) {
        Intent intent = new Intent(context, HHPlayer.class);
        intent.putExtra("URL", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
