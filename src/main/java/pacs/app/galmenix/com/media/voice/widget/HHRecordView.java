/*
 * Recording panel that shows the elapsed time with an animated wave on both sides of the time
 * label, then switches to a playback state with a play/stop button and a circular progress ring.
 * It does no audio work itself. Button taps go to mListener, and the owner drives the display
 * through stopRecord, playing, pausePlay, playFinish, updateProgress and updateRecordTime. reset
 * returns the panel to the recording state and restarts the wave. noAuto shows a start view that
 * reports to its own listener instead of mListener.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.nineoldandroids.animation.ObjectAnimator;

import pacs.app.galmenix.com.R;
import pacs.app.galmenix.com.message.widget.funcView.HHKeyboardRecordView;
import pacs.app.galmenix.com.message.widget.funcView.OnKeyBoardRecordListener;

public class HHRecordView extends FrameLayout {

    private static final String ZERO_TIME = "0:00";

    /**
     * Must be set before the play/stop or send button is tapped, because those handlers call it
     * without a null check; cancel and the background tap do check.
     */
    public OnRecordViewListener mListener;
    private HHVoiceWave mWave;

    @BindView(R.id.bottom_layout)
    View mBottomView;
    @BindView(R.id.stop_or_play)
    ImageView mImageView;
    @BindView(R.id.time)
    TextView mTimeLabel;
    @BindView(R.id.donut_progress)
    DonutProgress mProgressView;
    @BindView(R.id.notify)
    View mNotify;
    @BindView(R.id.bg)
    View mBg;
    @BindView(R.id.init_view)
    HHKeyboardRecordView mInitView;

    public HHRecordView(Context context) {
        super(context);
        initView();
    }

    public HHRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.hh_record_view, this);
        ButterKnife.bind(this);
        // Values passed to updateProgress are read on this 0 to 100 scale.
        mProgressView.setMax(100);
        addWave();
        mBg.setOnClickListener(v->{
            if(mListener != null){
                mListener.onBgClick();
            }
        });
    }

    public void noAuto(OnKeyBoardRecordListener listener){
        mInitView.setVisibility(View.VISIBLE);
        mInitView.mListener = listener;
    }

    public void hiddenInitView(){
        mInitView.setVisibility(View.GONE);
    }

    private void addWave(){
        // The wave is created once and reused, so a later reset only attaches it again and
        // restarts it.
        if(mWave == null){
            mWave = new HHVoiceWave();
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set here;
            // the wave is 100 by 100.
            mWave.setBounds(0, 0, 100, 100);
            mWave.setColor(ContextCompat.getColor(getContext(), R.color.hh_blue));
        }
        // The same drawable instance sits both left and right of the time.
        mTimeLabel.setCompoundDrawables(mWave, null, mWave, null);
        mWave.start();
    }

    @OnClick(R.id.cancel)
    protected void cancel(){
        if(mListener != null){
            mListener.onCancel();
        }
        if(mWave != null){
            mWave.stop();
        }
    }

    @OnClick(R.id.stop_or_play)
    protected void stopOrPlay(){
        mListener.onControlClick();
    }

    @OnClick(R.id.send)
    protected void onSend(){
        mListener.onSend();
    }

    public void stopRecord(){
        mBottomView.setVisibility(VISIBLE);
        mImageView.setImageResource(R.drawable.hh_record_play);
        mProgressView.setVisibility(VISIBLE);
        mNotify.setVisibility(GONE);
        if(mWave != null){
            mWave.stop();
        }
        // Removes the wave from the label; reset puts it back through addWave.
        mTimeLabel.setCompoundDrawables(null, null, null, null);
    }

    public void playing(){
        mImageView.setImageResource(R.drawable.hh_record_stop);
    }

    public void pausePlay(){
        mImageView.setImageResource(R.drawable.hh_record_play);
    }

    public void playFinish(){
        pausePlay();
        // Empties the ring so the next play starts from zero.
        mProgressView.setProgress(0);
    }

    public void updateProgress(int progress){
        mProgressView.setProgress(progress);
    }

    public void reset(){
        updateRecordTime(ZERO_TIME);
        mBottomView.setVisibility(GONE);
        // The stop icon is shown while recording; stopRecord switches it to play.
        mImageView.setImageResource(R.drawable.hh_record_stop);
        mProgressView.setVisibility(GONE);
        mProgressView.setProgress(0);
        mNotify.setVisibility(VISIBLE);
        addWave();
    }

    public void updateRecordTime(String time){
        mTimeLabel.setText(time);
    }

    public void showBg(){
        // Fades the background from transparent to opaque over one second, once.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBg, "alpha", 0.0f, 1.0f);
        animator.setDuration(1000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setRepeatCount(0);
        animator.start();
    }
}
