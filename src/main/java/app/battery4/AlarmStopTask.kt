/*
 * Runnable that ends an active alarm on the controller. Kind 0 also silences it first: it releases
 * the alarm player, restores the saved alarm volume and cancels vibration. Any other kind only
 * calls the controller's stopAlarm. Both paths end in stopAlarm unless the silencing step throws.
 */
package app.battery4

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import app.aod.ui.ActionRegistry

internal class AlarmStopTask(
    private val owner: AlarmController,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Kind 0 selects the full teardown; every other value skips straight to stopAlarm.
        when (kind) {
            0 -> stopSound(owner)
            else -> stopAlarm(owner)
        }
    }

    internal companion object LegacyStopDispatch {
        private fun stopSound(controller: AlarmController) {
            // Order: release the player, restore the saved volume (if an alert with sound saved
            // one), cancel vibration, then stopAlarm. An exception skips every later step,
            // including stopAlarm, and is logged and reported.
            try {
                controller.alarmPlayer?.let { player ->
                    if (player.isPlaying) { player.stop() }
                    player.release()
                }
                // Cleared even when no player existed, so a later stop finds nothing to release
                // twice.
                controller.alarmPlayer = null
                controller.savedAlarmVolume?.let { saved ->
                    controller.audioManager.setStreamVolume(
                        AudioManager.STREAM_ALARM,
                        saved,
                        0,
                    )
                }
                // Cleared so a repeated stop cannot restore an old volume over a newer user
                // change.
                controller.savedAlarmVolume = null
                // From API 31 the vibrator comes from VibratorManager; older releases use the
                // deprecated direct service.
                val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                    val manager = controller.context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    manager.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    controller.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
                vibrator.cancel()
                controller.stopAlarm()
            } catch (e: Exception) {
                Log.e("BatteryManager", "Error stopping alarm: ${e.message}")
                // The true argument is passed through to the registry as given.
                ActionRegistry.reportException(e, true)
            }
        }

        private fun stopAlarm(controller: AlarmController) {
            controller.stopAlarm()
        }
    }
}
