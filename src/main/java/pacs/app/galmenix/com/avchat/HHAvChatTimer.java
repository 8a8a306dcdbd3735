/*
 * Drives an audio/video chat's elapsed-time tick once per second and a heartbeat every 30 seconds,
 * and delivers both callbacks through a Handler created in the constructor. start() resets the
 * count, creates the per-second daemon Timer and only then calls startHeart(), which schedules its
 * task on that same mTimer, so this order of calls is required. stop() cancels both timers.
 */
package pacs.app.galmenix.com.avchat;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class HHAvChatTimer {

    private static final long TIME_SPLIT = 1000;

    private static final long HEART = 30*1000;

    public interface OnTimer {

        public void onTimer(long second);

        void onHeart();

    }

    private OnTimer mListener;

    private Timer mTimer;

    private Timer mHeartTimer;

    private Handler mHandler;

    private long mSecond;


    /**
     * The Handler binds to the Looper of the constructing thread, so construct this on a thread
     * that has one; onTimer and onHeart run on that thread.
     */
    public HHAvChatTimer(OnTimer listener) {
        mListener = listener;
        mHandler = new Handler();
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void stop() {
        cancelTimer();
        cancelHeart();
    }

    public void start() {
        cancelTimer();
        mSecond = 0;
        mTimer = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Posting moves the work off the Timer thread, so mSecond is only changed on the
                // handler thread.
                mHandler.post(() -> callback());
            }
        };
        mTimer.schedule(timerTask, 0, TIME_SPLIT);

        startHeart();
    }

    private void startHeart() {
        cancelHeart();
        mHeartTimer = new Timer(true);
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(() -> heart());
            }
        };
        mTimer.schedule(timerTask, 0, HEART);
    }

    private void cancelHeart() {
        if(mHeartTimer != null) {
            mHeartTimer.cancel();
            mHeartTimer = null;
        }
    }

    private void callback() {
        // Each tick adds 1000, so the value passed on is milliseconds: the first tick fires at
        // once (delay 0) and reports 1000, the third reports 3000.
        mSecond += TIME_SPLIT;
        if(mListener != null) {
            mListener.onTimer(mSecond);
        }
    }

    private void heart() {
        if(mListener != null) {
            mListener.onHeart();
        }
    }
}
