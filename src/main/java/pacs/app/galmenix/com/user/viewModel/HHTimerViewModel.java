/*
 * Runs a 60-second countdown on a java.util.Timer daemon thread and reports it through
 * OnTimerListener. It calls onStart(60) at once, then locking with the seconds left on each tick,
 * then onCancel. Listener calls from ticks arrive on the timer thread, not the caller's thread.
 */
package pacs.app.galmenix.com.user.viewModel;

import java.util.Timer;
import java.util.TimerTask;

class HHTimerViewModel {
    private final static int MAX_SEC = 60;
    interface OnTimerListener {
        void onStart(int time);
        void locking(int time);
        void onCancel();
    }

    private OnTimerListener mListener;
    private int lockTime = 0;
    private Timer mTimer;

    HHTimerViewModel(OnTimerListener listner) {
        this.mListener = listner;
    }

    public void start(){
        cancelTimer();
        mListener.onStart(MAX_SEC);
        mTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Ticks start with no delay and then come every 1000 ms. lockTime 0 reports 60 and
                // lockTime 59 reports 1. The tick at lockTime 60 cancels the timer, resets the
                // count and fires onCancel.
                if(lockTime == MAX_SEC){
                    unLock();
                }else{
                    showLockTime();
                    lockTime++;
                }
            }
        };
        mTimer.schedule(task, 0,1000);
    }

    private void cancelTimer() {
        if (mTimer != null) mTimer.cancel();
        mTimer = null;
    }

    private void showLockTime() {
        mListener.locking(MAX_SEC - lockTime);
    }

    private void unLock() {
        cancelTimer();
        lockTime = 0;
        mListener.onCancel();
    }

    /**
     * Stops any running countdown and still fires onCancel.
     */
    void onDestory() {
        unLock();
    }
}
