/*
 * Plays the default alarm sound briefly as a preview at a chosen volume, then stops it and
 * restores the earlier alarm volume. startPreview saves the current stream volume, sets the scaled
 * one and starts a looping player. It then posts stopRunnable on the main-thread handler.
 * stopPreview is shared by the timeout, the failure path and the start of every new preview, so
 * one preview plays at a time.
 */
package app.battery4

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import kotlin.ranges.coerceIn as coerceInInt
import kotlin.math.roundToInt

object AlarmSoundPreview {
    val handler = Handler(Looper.getMainLooper())
    var player: MediaPlayer? = null
    /**
     * Holds the volume to restore and the manager to restore it with; it is non-null only while a
     * preview has changed the volume.
     */
    var savedVolume: Pair<AudioManager, Int>? = null

    /**
     * A single instance, so removeCallbacks in stopPreview can cancel the pending timeout it
     * matches.
     */
    val stopRunnable: Runnable = Runnable { stopPreview() }

    fun createAlarmAttributes(): AudioAttributes = AudioAttributes.Builder()
        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
        .setUsage(AudioAttributes.USAGE_ALARM)
        .build()

    fun startPreview(context: Context, volumePercent: Int) {
        val safeContext = context.applicationContext
        val audioManager = safeContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Stopping first restores any volume a running preview changed, so the value saved next is
        // the user's real level and not the preview's.
        stopPreview()
        try {
            // Stream 4 is the alarm stream, the same one stopPreview restores.
            savedVolume = Pair(audioManager, audioManager.getStreamVolume(4))
            audioManager.setStreamVolume(4, toStreamVolume(audioManager, volumePercent), 0)

            val preview = MediaPlayer()
            // Assigned before prepare so that a failure during setup still lets stopPreview
            // release this player.
            player = preview
            preview.setAudioAttributes(createAlarmAttributes())
            val defaultAlarm = Settings.System.DEFAULT_ALARM_ALERT_URI
            preview.setDataSource(safeContext, defaultAlarm)
            // Looping keeps the sound going until the timeout stops it, even for short tones.
            preview.isLooping = true
            preview.prepare()
            preview.start()
            player = preview
            // Ends the preview after 2.5 seconds by calling stopPreview on the main thread.
            handler.postDelayed(stopRunnable, 2_500)
        } catch (e: Exception) {
            Log.e("AlarmSound", "Alarm preview failed: ${e.message}")
            // Cleans up a half-built player and puts back the saved volume if setup threw.
            stopPreview()
        }
    }

    fun stopPreview() {
        handler.removeCallbacks(stopRunnable)
        player?.let { preview ->
            runCatching {
                if (preview.isPlaying) preview.stop()
            }
            preview.release()
        }
        player = null

        // Restore the alarm stream volume saved before the preview started
        savedVolume?.let { saved ->
            val audioManager = saved.first as AudioManager
            val previous = saved.second as Int
            savedVolume = null
            runCatching {
                audioManager.setStreamVolume(4, previous, 0)
            }
        }
    }

    /**
     * Maps a percent to a stream index. With a max of 7, 50 gives 3.5, rounded to 4. An input of 5
     * is raised to 10, which gives 0.7 and then 1. The result is kept between 1 and max.
     */
    fun toStreamVolume(audioManager: AudioManager, volumePercent: Int): Int {
        val max = audioManager.getStreamMaxVolume(4)
        val clamped = volumePercent.coerceInInt(10, 100)
        val scaled = (clamped * max / 100f).roundToInt()
        return scaled.coerceInInt(1, max)
    }
}
