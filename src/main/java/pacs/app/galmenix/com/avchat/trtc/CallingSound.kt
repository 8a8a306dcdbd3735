/*
 * Loops a tone on the ring stream while a call waits and releases the player on stop. start always
 * calls stop first, so mPlayer holds at most one MediaPlayer and stop can run any number of times.
 */
package pacs.app.galmenix.com.avchat.trtc

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri

import com.orhanobut.logger.Logger

import pacs.app.galmenix.com.R

/**
 * Loops the calling tone (R.raw.calling) on the ring stream while a call waits for the other side.
 * Nothing rings when the ringer is silent or on vibrate.
 */
class CallingSound(context: Context) {
    /**
     * Falls back to the given context when applicationContext is null.
     */
    private val mContext: Context = context.applicationContext ?: context
    private var mPlayer: MediaPlayer? = null

    /**
     * Starts from the beginning; a tone that is already playing is stopped first.
     */
    fun start() {
        stop()
        val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // A missing AudioManager does not block the tone; only a ringer mode other than normal
        // does.
        if (audioManager != null && audioManager.ringerMode != AudioManager.RINGER_MODE_NORMAL) {
            return
        }
        val player = MediaPlayer()
        try {
            player.setAudioStreamType(AudioManager.STREAM_RING)
            player.setDataSource(mContext, Uri.parse("android.resource://${mContext.packageName}/${R.raw.calling}"))
            player.isLooping = true
            player.prepare()
            player.start()
            // Stored only after start succeeded, so a failed prepare leaves mPlayer null and stop
            // has nothing to release.
            mPlayer = player
        } catch (e: Exception) {
            Logger.e("CallingSound start error:${e.message}")
            player.release()
        }
    }

    fun stop() {
        val player = mPlayer ?: return
        // Cleared before stopping, so a second stop finds nothing and the same player is never
        // released twice.
        mPlayer = null
        try {
            if (player.isPlaying) player.stop()
        } catch (e: IllegalStateException) {
            Logger.e("CallingSound stop error:${e.message}")
        }
        player.release()
    }
}
