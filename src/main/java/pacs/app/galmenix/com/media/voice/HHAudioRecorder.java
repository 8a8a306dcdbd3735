/*
 * A single shared recorder captures microphone audio as AMR narrowband into a caller-given file.
 * start replaces any running recording and starts a 500 ms timer. Each tick is posted through a
 * Handler to report elapsed time and to stop automatically at five minutes. stopRecord ends the
 * capture, plays a bundled notify sound and reports either completion or the error thrown by
 * MediaRecorder.stop. The public entry points lock the instance, while stopRecorder and miscStatus
 * also take the class lock, because timer-driven ticks and caller threads touch the same recorder
 * fields.
 */
package pacs.app.galmenix.com.media.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import pacs.app.galmenix.com.R;

public class HHAudioRecorder {

    public interface OnAudioRecorderListener {
        void onUpdateMic(double db);

        void onRecording(long sTime);

        void onError(String msg);

        void onComplete();
    }

    private static HHAudioRecorder mInstance = null;
    private MediaRecorder mRecorder;
    private String mPath;

    private OnAudioRecorderListener mListener;

    /**
     * Both the tick period and the step added to mRecordTime each tick, in milliseconds.
     */
    private static final long TIME_SPLIT = 500;
    private long mRecordTime;
    private Timer mTimer;
    private Handler mHandler;
    /**
     * 300000 ms is five minutes. After 600 ticks of 500 ms, miscStatus stops the recording.
     */
    private static final long MAX_TIME = 1000 * 60 * 5;

    private MediaPlayer mNotifyPlayer;
    /**
     * Set by stopRecorder when MediaRecorder.stop throws, and read by stopRecord to choose between
     * onError and onComplete.
     */
    private String mStopError;

    private HHAudioRecorder(Context context) {
        // At construction nothing is recording, so this only resets mStopError and the timer.
        cancel(false);
        initNotifyPlayer(context);
        mHandler = new Handler();
    }

    private void initNotifyPlayer(Context context) {
        if (mNotifyPlayer == null) {
            mNotifyPlayer = new MediaPlayer();
            mNotifyPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.record);
            try {
                mNotifyPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                mNotifyPlayer.setOnCompletionListener(mp -> mNotifyPlayer.seekTo(0));
                file.close();
                mNotifyPlayer.prepare();
            } catch (IOException ioe) {
                mNotifyPlayer = null;
            }
        }
    }

    public void clear() {
        mListener = null;
    }

    private MediaRecorder initRecorder() {
        MediaRecorder recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        return recorder;
    }

    public static HHAudioRecorder createRecorder(Context context) {
        synchronized (HHAudioRecorder.class) {
            if (mInstance == null) {
                mInstance = new HHAudioRecorder(context);
            }
            return mInstance;
        }
    }

    /**
     * 开始录音
     */
    public synchronized void start(String path, OnAudioRecorderListener listener) {
        // Any earlier recording is stopped but its file is kept, and elapsed time restarts at
        // zero.
        cancel(false);
        mListener = listener;
        mRecordTime = 0;
        try {
            mRecorder = initRecorder();
            mRecorder.setOutputFile(path);
            mRecorder.prepare();
            mRecorder.start();
            updateMicStatus();
        } catch (Exception e) {
            e.printStackTrace();
            if (mListener != null) {
                // A failure to prepare or start is reported here. mPath is still set below, so
                // getVoicePath returns this path even then.
                mListener.onError(e.toString());
            }
        }
        this.mPath = path;
    }

    private void playNotify() {
        if (mNotifyPlayer != null) {
            mNotifyPlayer.start();
        }
    }

    /**
     * deleteFile 为 true 时删除录音文件
     */
    public synchronized void cancel(boolean deleteFile) {
        stopRecorder();
        if (deleteFile) {
            // Deletes the file at mPath, which is the file of the most recent start.
            cancelFile();
        }
        cancelTimer();
    }

    private void cancelFile() {
        if (mPath != null) {
            File file = new File(mPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private void stopRecorder() {
        synchronized (HHAudioRecorder.class) {
            // Cleared on every call, so a stop error is reported only for the recording that just
            // ended.
            mStopError = null;
            try {
                if (mRecorder != null) {
                    mRecorder.stop();
                }
            } catch (Exception e) {
                mStopError = e.toString();
                Logger.e(e.toString());
            } finally {
                if (mRecorder != null) {
                    mRecorder.release();
                    mRecorder = null;
                }
            }
        }
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void updateMicStatus() {
        cancelTimer();
        mTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The timer thread only posts, and the tick itself runs on the Handler's looper.
                mHandler.post(() -> miscStatus());
            }
        };
        mTimer.schedule(task, 0, TIME_SPLIT);
    }

    private void miscStatus() {

        synchronized (HHAudioRecorder.class) {

            if (mRecorder != null) {
                if (mListener != null) {
                    // The time is reported before it is incremented, so listeners see 0, 500, 1000
                    // and so on.
                    mListener.onRecording(mRecordTime);
                }
                mRecordTime += TIME_SPLIT;

                if (mRecordTime >= MAX_TIME) {
                    stopRecord();
                }
            }
        }
    }

    public synchronized void stopRecord() {
        // Returns early when no recording is active, so a repeat call neither replays the notify
        // sound nor reports twice.
        if (mRecorder == null) {
            return;
        }
        cancelTimer();
        stopRecorder();
        playNotify();
        if (mListener != null) {
            if (mStopError != null) {
                mListener.onError(mStopError);
            } else {
                mListener.onComplete();
            }
        }
    }

    /**
     * @return 如果此时在录音 return false
     */
    public synchronized boolean onControlClick() {

        // A live timer marks an active recording: it is stopped and false is returned. Otherwise
        // true tells the caller that no recording was running.
        if (mTimer != null) {
            stopRecord();
            return false;
        } else {
            return true;
        }
    }

    public String getVoicePath() {
        return mPath;
    }
}
