/*
 * Stops an active alert for its AlertController when run. With stopType 0 it stops and releases
 * the alarm player, puts back any saved alarm-stream volume, cancels device vibration and stops
 * the flash, in that order. Any other stopType only stops the flash. Errors during the full stop
 * are logged and reported, and a failure part way skips the steps after it.
 */
package app.battery3

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import app.ellalix.home.BillingCallbackHolder

class AlarmStopTask(
    val alertController: AlertController,
    val stopType: Int
) : Runnable {
    override fun run() {
        when (stopType) {
            0 -> {
                try {
                    alertController.alarmPlayer?.run {
                        if (isPlaying) stop()
                        release()
                    }
                    // The player reference and the saved volume are both cleared after use, so a
                    // second full stop finds nothing to stop or restore and skips those steps.
                    alertController.alarmPlayer = null
                    // Puts the alarm stream back to the volume saved earlier, if an alert with
                    // sound saved one. Flags 0 means no volume UI is shown.
                    alertController.savedAlarmVolume?.let { saved ->
                        alertController.audioManager.setStreamVolume(
                            AudioManager.STREAM_ALARM,
                            saved,
                            0
                        )
                    }
                    alertController.savedAlarmVolume = null
                    // VibratorManager exists from API 31 (S); older releases get the Vibrator
                    // service directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager =
                            alertController.app.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator.cancel()
                    } else {
                        @Suppress("DEPRECATION")
                        val vibrator =
                            alertController.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        vibrator.cancel()
                    }
                    alertController.stopFlash()
                } catch (e: Exception) {
                    Log.e("BatteryManager", "Error stopping alarm: ${e.message}")
                    BillingCallbackHolder.printStackTrace(e, showAsWarning = true)
                }
            }
            else -> {
                alertController.stopFlash()
            }
        }
    }
}
