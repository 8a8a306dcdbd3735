/*
 * Full-screen popup that hosts HHRecordView and drives the shared recorder and player from its
 * buttons. show resets the view and then either starts recording after a short delay or waits for
 * the user to press the start view. The recording goes to a new .amr file from HHVoiceCache. The
 * play/stop button first calls the recorder's onControlClick: false moves the view to its finished
 * state, and true toggles playback of the recorded file. Send stops playback, closes the popup and
 * hands the recorded path to mListener; every dismiss clears both the player and the recorder.
 */
package pacs.app.galmenix.com.media.voice.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.galmenix.com.hhsdk.utils.HHDateUtils;

import com.orhanobut.logger.Logger;

import pacs.app.galmenix.com.media.voice.HHAudioPlayer;
import pacs.app.galmenix.com.media.voice.HHAudioRecorder;
import pacs.app.galmenix.com.media.voice.cache.HHVoiceCache;
import pacs.app.galmenix.com.message.widget.funcView.OnKeyBoardRecordListener;

public class HHRecordWindow extends PopupWindow {

    private HHRecordView mRecordView;
    private final Context mContext;
    public OnRecordComplete mListener;

    public HHRecordWindow(Context context){
        super(context);
        mContext = context;
        initView(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing here means whichever path closes the popup, including cancel and send, releases
        // the shared player and recorder.
        HHAudioPlayer.getInstance(mContext).clear();
        HHAudioRecorder.createRecorder(mContext).clear();
    }

    private void initView(Context context){
        mRecordView = new HHRecordView(context);
        mRecordView.mListener = new OnRecordViewListener() {
            @Override
            public void onCancel() {
                // Cancels the recording and closes without calling mListener, so no path is
                // delivered.
                HHAudioRecorder.createRecorder(mContext).cancel(true);
                HHAudioPlayer.getInstance(mContext).stop();
                dismiss();
            }

            @Override
            public void onSend() {
                HHAudioPlayer.getInstance(mContext).stop();
                dismiss();
                // Only send reaches mListener; with no listener set the path is simply not passed
                // on.
                if(mListener != null){
                    mListener.onFinish(HHAudioRecorder.createRecorder(mContext).getVoicePath());
                }
            }

            @Override
            public void onBgClick() {

            }

            @Override
            public void onControlClick() {
                if(HHAudioRecorder.createRecorder(mContext).onControlClick()){
                    final String path = HHAudioRecorder.createRecorder(mContext).getVoicePath();
                    HHAudioPlayer player = HHAudioPlayer.getInstance(mContext);
                    // True when this file is the one playing now, so the tap pauses it.
                    if(player.playing(path)){
                        player.pause();
                        mRecordView.pausePlay();
                    }else {
                        // resume is tried first so a paused clip continues from where it stopped;
                        // only when it returns false does a fresh play start with progress
                        // callbacks.
                        if(!player.resume()){
                            player.play(path, new HHAudioPlayer.HHAudioListener() {
                                @Override
                                public void finish() {
                                    mRecordView.playFinish();
                                }

                                @Override
                                public void progress(int time, int progress) {
                                    mRecordView.updateProgress(progress);
                                    // During playback the time label shows the play position
                                    // instead of the recording length.
                                    mRecordView.updateRecordTime(HHDateUtils.formatTimeFromLong(time));
                                }

                                @Override
                                public void cancel() {

                                }
                            });
                        }
                        // The stop icon is shown whether playback resumed or started fresh.
                        mRecordView.playing();
                    }
                }else {
                    mRecordView.stopRecord();
                }
            }
        };
        // Focusable view and window let the popup take key and touch input.
        mRecordView.setFocusable(true);
        mRecordView.setFocusableInTouchMode(true);
        setContentView(mRecordView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Taps outside are ignored by default; show turns them on only in manual mode, and nothing
        // turns them off again.
        setOutsideTouchable(false);
        // Transparent, so HHRecordView's own background is what shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(()->{
            mRecordView.stopRecord();
            HHAudioPlayer.getInstance(mContext).stop();
        });
    }

    public void show(View view, boolean auto){
        // In manual mode a tap outside may close the popup.
        if(!auto){
            setOutsideTouchable(true);
        }
        // Reset runs before the popup appears so a reused window doesn't show the last recording's
        // time or playback controls.
        mRecordView.reset();
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
        mRecordView.showBg();
        if(auto){
            record();
        }else {
            mRecordView.noAuto(new OnKeyBoardRecordListener() {
                @Override
                public void onStart() {
                    record();
                }

                @Override
                public void onStop() {

                }
            });
        }
    }

    private void record(){
        // postDelayed queues the start 100 ms later on the view's UI thread, after showAtLocation
        // has returned.
        mRecordView.postDelayed(()->{autoStartRecord();}, 100);
    }

    private void autoStartRecord(){
        mRecordView.hiddenInitView();

        // Each recording gets a new time-named file in the voice cache folder.
        final String filePath = HHVoiceCache.getRecordFile(mContext);
        HHAudioRecorder.createRecorder(mContext).start(filePath, new HHAudioRecorder.OnAudioRecorderListener() {
            @Override
            public void onRecording(long time) {
                mRecordView.updateRecordTime(HHDateUtils.formatTimeFromLong(time));
            }

            @Override
            public void onUpdateMic(double db) {
                // The mic level is only logged; the wave does not follow it.
                Logger.e("onUpdateMic ---->" + db);
            }

            @Override
            public void onComplete() {
                // Moves the view to its playback state, the same as the false branch of the
                // play/stop tap.
                mRecordView.stopRecord();
            }

            @Override
            public void onError(String errinfo) {

            }
        });
    }

    public interface OnRecordComplete{
        void onFinish(String path);
    }
}
