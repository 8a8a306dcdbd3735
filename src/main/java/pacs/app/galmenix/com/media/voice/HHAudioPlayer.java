/*
 * A single shared player for voice clips. play replaces any current clip, cancels the previous
 * listener and starts a 100 ms timer. That timer posts progress back through a Handler to the
 * listener. When a clip completes, playback is torn down, a bundled end sound is played and the
 * listener is finished. The listener, MediaPlayer and timer are shared instance state, and stop,
 * pause and resume act on that state. getAudioTime opens a separate throwaway player only to read
 * a duration.
 */
package pacs.app.galmenix.com.media.voice;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import pacs.app.galmenix.com.R;

public class HHAudioPlayer {
    /**
     * Created lazily under the class lock by getInstance, and the Context given on the first call
     * sets up audio for the life of the process.
     */
    private static HHAudioPlayer mPlayer = null;
    private MediaPlayer mediaPlayer;
    private MediaPlayer mEndPlayer;

    /**
     * Receives cancel, finish and progress for the clip now playing, and is nulled once the clip
     * finishes or is replaced.
     */
    private HHAudioListener mListener;
    private String mPath;
    /**
     * Created in the constructor, so it posts to the looper of the thread that first called
     * getInstance.
     */
    private Handler mHander;
    private Timer mTimer;

    public interface HHAudioListener {
        void cancel();

        void finish();

        void progress(int progress, int percent);
    }

    public static HHAudioPlayer getInstance(Context context) {
        synchronized (HHAudioPlayer.class) {
            if (mPlayer == null) {
                mPlayer = new HHAudioPlayer(context);
            }
            return mPlayer;
        }
    }

    private HHAudioPlayer(Context context) {
        initAudio(context);
        initEndAudio(context);
        mHander = new Handler();
    }


    private void initAudio(Context context) {
        // Routes output to the speakerphone in normal mode for every later clip.
        AudioManager origin = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        origin.setMode(AudioManager.MODE_NORMAL);
        origin.setSpeakerphoneOn(true);
    }

    public void clear() {
        this.mListener = null;
    }

    /**
     * 是否在播放
     */
    public boolean play(String path, final HHAudioListener listener) {
        // Tearing down any current clip first ensures only one MediaPlayer plays at a time.
        stop();
        this.mPath = path;
        if (this.mListener != null) {
            this.mListener.cancel();
            this.mListener = null;
        }

        mListener = listener;
        // Each call builds a fresh MediaPlayer, which stop releases. On any failure the field is
        // nulled and false is returned.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // Completion runs stop and the end sound before finish is delivered, and the listener
            // is then dropped so no later progress reaches it.
            mediaPlayer.setOnCompletionListener(mp -> {
                completion();
                if (mListener != null) {
                    mListener.finish();
                    mListener = null;
                }
            });
            mediaPlayer.start();
            obserProgress();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            mediaPlayer = null;
            return false;
        }
    }

    /**
     * Cancels the progress timer even when nothing is playing, and notifies the listener only if a
     * player was actually released.
     */
    public synchronized void stop() {
        cancelObserTimer();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;

            if (mListener != null) {
                mListener.cancel();
            }
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }

        cancelObserTimer();
    }

    /**
     * Returns false when no clip is loaded. Otherwise playback restarts and progress polling
     * starts again.
     */
    public boolean resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            obserProgress();
            return true;
        }
        return false;
    }

    private void completion() {
        stop();
        playEndAudio();
    }

    private void playEndAudio() {
        if (mEndPlayer != null) {
            mEndPlayer.start();
        }
    }

    private void initEndAudio(Context context) {
        if (mEndPlayer == null) {
            mEndPlayer = new MediaPlayer();
            mEndPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.playend);
            try {
                mEndPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                // Rewinding on completion lets the same prepared end sound play again on each
                // later clip.
                mEndPlayer.setOnCompletionListener(mp -> mEndPlayer.seekTo(0));
                file.close();
                mEndPlayer.prepare();
            } catch (IOException ioe) {
                // If the resource cannot be read, mEndPlayer stays null and playEndAudio then does
                // nothing.
                mEndPlayer = null;
            }
        }
    }

    public String getAudioTime(String path) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_RING);
        try {
            String retime = "";
            player.setDataSource(path);
            player.prepare();
            // Duration is in milliseconds and shown to one decimal with a seconds mark, so 12345
            // ms gives "12.3″". An empty string is returned on failure.
            retime = String.format("%.1f″", player.getDuration() * 1.0 / 1000);
            return retime;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            player.release();
        }
        return "";
    }

    public boolean playing(String path) {

        if (mediaPlayer == null) {
            return false;

        } else {

            // Returns true only for the same path and while playing, so a paused clip or a
            // different path gives false.
            if (TextUtils.equals(path, this.mPath)) {
                return mediaPlayer.isPlaying();
            }
        }
        return false;
    }

    private boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }


    private void obserProgress() {
        cancelObserTimer();
        // A daemon timer fires every 100 ms starting at once. Any earlier timer is cancelled
        // first, so there is never more than one.
        mTimer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                updatePlayProgress();
            }
        };
        mTimer.schedule(task, 0, 100);
    }

    private void cancelObserTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * The checks are repeated inside the posted task because the clip may have stopped between the
     * timer tick and the Handler run.
     */
    private synchronized void updatePlayProgress() {
        if (mListener != null && isPlaying()) {

            mHander.post(() -> {

                if (mListener != null && isPlaying()) {
                    int currentPosition = mediaPlayer.getCurrentPosition();
                    // Percent uses integer math on milliseconds, so 2500 of 10000 gives 25.
                    mListener.progress(currentPosition,
                            (currentPosition * 100 / mediaPlayer.getDuration()));
                }
            });
        }
    }
}
