/*
 * Plays call-progress sounds on the ring stream: a looping calling tone for CONNECTING and RING,
 * and the one-shot hangup sound for NO_RESPONSE, PEER_BUSY and PEER_REJECT. play(type) picks the
 * resource, initSoundPool stops any previous sound and registers a ringer-mode receiver, and the
 * sample then loads asynchronously and starts in the load-complete listener, but only while the
 * ringer mode is normal. When the ringer mode changes, the receiver replays the last type.
 * playHandUp uses a separate MediaPlayer and does not touch the SoundPool.
 */
package pacs.app.galmenix.com.avchat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

import pacs.app.galmenix.com.R;

public class HHChatSoundPlayer {
    /**
     * 呼出响铃
     */
    private static HHChatSoundPlayer instance;
    private SoundPool soundPool;
    private Context context;
    private AudioManager audioManager;
    /**
     * True between a register and the next unregister, so stop() only unregisters a receiver that
     * was registered.
     */
    private boolean isRingModeRegister = false;
    private RingModeChangeReceiver ringModeChangeReceiver;
    /**
     * Stays -1 until initSoundPool first reads the ringer mode; the receiver ignores broadcasts
     * while it is -1.
     */
    private int ringMode = -1;
    /**
     * soundId is non-zero while a sample is loaded, and streamId is non-zero while it plays; 0
     * means none.
     */
    private int soundId;
    private int streamId;
    private boolean loop;
    private MediaPlayer mHandUpPlayer;
    private RingerTypeEnum ringerTypeEnum;
    private HHChatSoundPlayer(Context context) {
        if (context.getApplicationContext() != null) {
            this.context = context.getApplicationContext();
        } else {
            this.context = context;
        }
    }

    /**
     * The class lock ensures only one instance exists; the context passed on later calls is
     * ignored.
     */
    public static HHChatSoundPlayer instance(Context context) {
        synchronized (HHChatSoundPlayer.class) {
            if (instance == null) {
                instance = new HHChatSoundPlayer(context);
            }
            return instance;
        }
    }

    public synchronized void play(RingerTypeEnum typ) {
        ringerTypeEnum = typ;
        int resId = R.raw.hangup;
        switch (typ) {
            case NO_RESPONSE:
                loop = false;
                break;
            case PEER_BUSY:
                loop = false;
                break;
            case PEER_REJECT:
                loop = false;
                break;
            case CONNECTING:
                loop = true;
                resId = R.raw.calling;
                break;
            case RING:
                loop = true;
                resId = R.raw.calling;
                break;
            default:
                resId = 0;
                break;
        }
        play(resId);
    }

    /**
     * The stream is stopped before its sample is unloaded, and zeroing soundId makes the
     * onLoadComplete check skip playback while the id is 0.
     */
    public void stop() {
        if (soundPool != null) {
            if (streamId != 0) {
                soundPool.stop(streamId);
                streamId = 0;
            }
            if (soundId != 0) {
                soundPool.unload(soundId);
                soundId = 0;
            }
        }

        if (isRingModeRegister) {
            registerVolumeReceiver(false);
        }
    }


    private void play(int resId) {
        initSoundPool();
        // In silent or vibrate mode nothing loads and soundId stays 0, but the receiver is still
        // registered, so switching back to normal starts the tone.
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            soundId = soundPool.load(context, resId, 1);
        }
    }

    private void initSoundPool() {
        // Calling stop() first halts the old stream and unregisters the receiver, so the register
        // call below leaves exactly one registration.
        stop();
        if (soundPool == null) {
            // One stream at most; the pool, the AudioManager and the first ringer mode are
            // captured only on the first call.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            soundPool.setOnLoadCompleteListener(onLoadCompleteListener);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            ringMode = audioManager.getRingerMode();
        }
        registerVolumeReceiver(true);
    }

    private void registerVolumeReceiver(boolean register) {
        if (ringModeChangeReceiver == null) {
            ringModeChangeReceiver = new RingModeChangeReceiver();
        }
        if (register) {
            isRingModeRegister = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
            context.registerReceiver(ringModeChangeReceiver, filter);
        } else {
            context.unregisterReceiver(ringModeChangeReceiver);
            isRingModeRegister = false;
        }
    }

    private SoundPool.OnLoadCompleteListener onLoadCompleteListener = new SoundPool.OnLoadCompleteListener() {
        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            // A status of 0 means the load succeeded; the ringer mode is checked again because it
            // may have changed during loading.
            if (soundId != 0 && status == 0) {
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                    int volume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                    // A loop count of -1 repeats until stopped and 0 plays once; both channel
                    // volumes are the ring stream's current volume index.
                    streamId = soundPool.play(soundId, Float.valueOf(volume), Float.valueOf(volume), 1, loop ? -1 : 0, 1);
                }
            }
        }
    };

    private class RingModeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Comparing against the last mode seen means a broadcast that repeats the same mode
            // does not restart playback.
            if (ringMode != -1 && ringMode != audioManager.getRingerMode()) {
                if (intent.getAction().equals(AudioManager.RINGER_MODE_CHANGED_ACTION)) {
                    ringMode = audioManager.getRingerMode();
                    // 通知中心的模式改变，开始处理播放逻辑
                    play(ringerTypeEnum);
                }
            }
        }
    }

    /**
     * The completion listener set here replaces the one from initHandupAudio, so after one
     * playthrough the player is released and nulled and the next call builds a new one.
     */
    public void playHandUp() {
        initHandupAudio(context);
        if (mHandUpPlayer != null) {
            mHandUpPlayer.setOnCompletionListener(mp -> {
                mHandUpPlayer.stop();
                mHandUpPlayer.release();
                mHandUpPlayer = null;
            });
            mHandUpPlayer.start();
        }
    }

    private void initHandupAudio(Context context) {
        if(mHandUpPlayer == null) {
            mHandUpPlayer = new MediaPlayer();
            mHandUpPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            AssetFileDescriptor fd = context.getResources().openRawResourceFd(R.raw.hangup);
            try {
                mHandUpPlayer.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
                mHandUpPlayer.setOnCompletionListener(mp->{mHandUpPlayer.seekTo(0);});
                // The descriptor is closed after setDataSource and before the synchronous
                // prepare().
                fd.close();
                mHandUpPlayer.prepare();
            } catch (IOException e) {
                // On IOException the player is dropped, so playHandUp skips start().
                mHandUpPlayer = null;
            }
        }
    }

    public enum RingerTypeEnum {
        CONNECTING,                 // 建立连接响铃（拨号响铃）
        NO_RESPONSE,                // 无人接听
        PEER_BUSY,                  // 对端忙
        PEER_REJECT,                    // 对端拒绝
        RING,                       // 响铃
    }
}
