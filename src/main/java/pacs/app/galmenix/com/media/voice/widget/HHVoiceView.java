/*
 * Chat voice bubble that shows a clip's duration and plays it when tapped. The hh_voice attribute
 * picks the received (LEFT) or sent layout once, at construction. loadVoiceUrl fills in the
 * duration from HHVoiceCache's table, or by reading the local file through HHAudioPlayer, or by
 * first downloading the file with FileDownloader into the cache path and reading it on completion.
 * A tap plays the clip, or stops it if that file is already playing, and animates the speaker icon
 * meanwhile. Failures show an error icon whose tap switches back to loading and calls
 * OnErrorClick.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.media.voice.cache.HHVoiceCache;

public class HHVoiceView extends FrameLayout {

    @BindView(R.id.voice_layout)
    View mBubbleView;
    @BindView(R.id.h_chat_voice_icon)
    ImageView mVoiceIcon;
    @BindView(R.id.h_voice_time)
    TextView mTime;
    @BindView(R.id.loading_voice)
    ProgressBar mLoading;
    @BindView(R.id.error)
    ImageView mErrorIcon;

    /**
     * Read once in the constructor; changing it later would not swap the inflated layout.
     */
    private int mDirection = HHVoiceDirection.LEFT;

    private String mUrl;

    private Context mContext;

    public OnErrorClick mErrorClick;

    /**
     * Set only by setLeftBlue; when true it overrides the direction for both icon choices.
     */
    private boolean mLeftBlue;

    public HHVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.hh_voice);
        // Index 0 is the first attribute of the hh_voice styleable; LEFT when it is absent.
        mDirection = typedArray.getInt(0, HHVoiceDirection.LEFT);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        final int layoutRes = getRes();
        inflate(context, layoutRes, this);
        ButterKnife.bind(this);
    }

    private int getRes() {
        // LEFT inflates the receive layout; any other value, RIGHT included, the send layout.
        return mDirection == HHVoiceDirection.LEFT ? R.layout.hh_voice_view_receive : R.layout.hh_voice_view_send;
    }

    private int getAnimIconRes() {
        if(mLeftBlue){
            return R.drawable.hh_im_stream_voice_left_blue_ani;
        }
        return mDirection == HHVoiceDirection.LEFT ? R.drawable.hh_im_stream_voice_left_ani : R.drawable.hh_im_stream_voice_right_ani;
    }

    private int getVoiceIconRes(){
        if(mLeftBlue){
            return R.drawable.hh_voice_spearker_lift_b3;
        }
        return mDirection == HHVoiceDirection.LEFT ? R.drawable.hh_voice_spearker_left3 : R.drawable.hh_voice_spearker_right3;
    }

    @OnClick({R.id.voice_layout})
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.voice_layout == id) {
            clickVoice();
        }
    }

    @OnClick(R.id.error)
    public void onErrorClick(){
        if(mErrorClick != null){
            // Loading is shown before the callback runs; without a listener the tap does nothing.
            loadingView();
            mErrorClick.onClick();
        }
    }

    public void loadVoiceUrl(String url) {
        mUrl = url;
        // The icon follows whether this url's file is the one playing now, so a bubble given a new
        // url picks up or drops the animation.
        updateVoiceIcon();
        final String time = HHVoiceCache.getCacheTime(url);
        // Clears loading, error and time left over from an earlier url before new values are set.
        resetView();
        // A url already measured shows its cached time without touching the disk.
        if (time != null) {
            mTime.setText(time);
        } else {
            // File present but no cached time, so it is measured now; otherwise it is fetched.
            if (HHVoiceCache.existsFile(url, mContext)) {
                updateAudioTime();
            } else {
                downloadFile(url);
            }
        }
    }

    private void resetView(){
        mLoading.setVisibility(GONE);
        mErrorIcon.setVisibility(GONE);
        mTime.setText("");
    }

    private void updateVoiceIcon(){
        final String audioPath = HHVoiceCache.createPath(mUrl, mContext);
        // createPath returns local paths unchanged, so local and downloaded clips both compare
        // against the path the player holds.
        if (HHAudioPlayer.getInstance(mContext).playing(audioPath)) {
            voiceAnimation();
        } else {
            resetIcon();
        }
    }

    private void updateAudioTime() {
        final String audioPath = HHVoiceCache.createPath(mUrl, mContext);
        final String time = HHAudioPlayer.getInstance(mContext).getAudioTime(audioPath);
        // Empty means no duration could be read; the error icon shows and nothing is cached, so
        // the next load tries again.
        if (!TextUtils.isEmpty(time)) {
            mTime.setText(time);
            HHVoiceCache.addCacheTime(mUrl, time);
        } else {
            mErrorIcon.setVisibility(VISIBLE);
        }
        mLoading.setVisibility(GONE);
    }

    private void clickVoice() {
        // A tap before the file exists only starts a download; playing needs a second tap once it
        // has finished.
        if (HHVoiceCache.existsFile(mUrl, mContext)) {
            play();
        } else {
            downloadFile(mUrl);
        }
    }

    private void voiceAnimation() {
        mVoiceIcon.setImageResource(getAnimIconRes());
        // The animation is started after the resource is set, since start acts on the drawable the
        // ImageView now holds.
        AnimationDrawable drawable = (AnimationDrawable) mVoiceIcon.getDrawable();
        drawable.start();
    }

    private void resetIcon() {
        // Stopped only when the current drawable is an animation; the static icon would fail the
        // cast.
        if (runAnimation()) {
            AnimationDrawable drawable = (AnimationDrawable) mVoiceIcon.getDrawable();
            drawable.stop();
        }
        mVoiceIcon.setImageResource(getVoiceIconRes());
    }

    private void play() {
        final String audioPath = HHVoiceCache.createPath(mUrl, mContext);
        // A tap on the clip that is playing stops it instead of restarting.
        if (HHAudioPlayer.getInstance(mContext).playing(audioPath)) {
            HHAudioPlayer.getInstance(mContext).stop();
            return;
        }
        // The animation starts only if play reports success; finish and cancel both restore the
        // static icon.
        if (HHAudioPlayer.getInstance(mContext).play(audioPath, new HHAudioPlayer.HHAudioListener() {
            @Override
            public void finish() {
                resetIcon();
            }

            @Override
            public void progress(int time, int progress) {
            }

            @Override
            public void cancel() {
                resetIcon();
            }
        })) {
            voiceAnimation();
        }
    }

    private boolean runAnimation() {
        return mVoiceIcon.getDrawable() instanceof AnimationDrawable;
    }

    private void loadingView(){
        mLoading.setVisibility(VISIBLE);
        mErrorIcon.setVisibility(GONE);
    }

    private void downloadFile(final String url) {
        loadingView();
        FileDownloader.getImpl().create(url).setPath(HHVoiceCache.createPath(url, mContext)).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask baseDownloadTask, int i, int i1) {

            }

            @Override
            protected void progress(BaseDownloadTask baseDownloadTask, int i, int i1) {

            }

            @Override
            protected void paused(BaseDownloadTask baseDownloadTask, int i, int i1) {

            }

            @Override
            protected void completed(BaseDownloadTask baseDownloadTask) {
                Logger.e("audio file download success---->" + baseDownloadTask.getUrl());
                // The download ends asynchronously; if the view has since been given another url,
                // its duration is not shown here.
                if(TextUtils.equals(baseDownloadTask.getUrl(), mUrl)){
                    updateAudioTime();
                }
            }

            @Override
            protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
                Logger.e("audio file download error---->" + baseDownloadTask.getUrl() + " ---  error info--->" + throwable.getMessage());
                // Any download failure shows the error icon, which the user can tap to retry
                // through OnErrorClick.
                downloadError();
            }

            @Override
            protected void warn(BaseDownloadTask baseDownloadTask) {

            }
        }).start();
    }

    private void downloadError(){
        error();
    }

    public void error(){
        mLoading.setVisibility(GONE);
        mErrorIcon.setVisibility(VISIBLE);
    }

    public void hiddenError(){
        mLoading.setVisibility(GONE);
        mErrorIcon.setVisibility(GONE);
    }

    public void setLeftBlue(){
        // Switches to blue styling; the static blue icon shows at once and the blue animation is
        // used on the next play.
        mTime.setTextColor(ContextCompat.getColor(getContext(), R.color.hh_blue));
        mBubbleView.setBackgroundResource(R.drawable.hh_im_voice_left_blue);
        mLeftBlue = true;
        mVoiceIcon.setImageResource(getVoiceIconRes());
    }

    public static class HHVoiceDirection{
        /**
         * These values match the integer read from the hh_voice attribute.
         */
        public static final int LEFT = 0;
        public static final int RIGHT = 1;
    }

    public interface OnErrorClick{
        void onClick();
    }
}
