package ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.aod.ui.ActionRegistry
import app.aod.ui.ChargeControlMode
import app.aod.ui.ChargeState
import com.brasatix.ellalix.CaldeFen
import com.brasatix.ellalix.activity.AodActivity

/**
 * The AOD service's receivers, picked by [mode]: 0 AOD_ACTIVITY_STARTED, 1 power connected or
 * disconnected, 2 screen on, 3 screen off, 4 STOP_SERVICE.
 */
class AodBroadcastReceiver(private val service: CaldeFen, private val mode: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (mode) {
            0 -> {
                // The AOD is up, so a launch still waiting for the power-connect delay is dropped.
                Log.d("CaldeFen", "AOD activity started")
                service.handler.removeCallbacksAndMessages(null)
            }
            1 -> when (intent?.action) {
                Intent.ACTION_POWER_CONNECTED -> {
                    // Both modes show the AOD on charging. The launch waits delayMillis so the
                    // battery state has turned to charging when the screen reads it.
                    service.isPendingStop = false
                    service.handler.removeCallbacksAndMessages(null)
                    service.handler.postDelayed({ launchAod(context) }, service.delayMillis)
                }
                Intent.ACTION_POWER_DISCONNECTED -> {
                    service.handler.removeCallbacksAndMessages(null)
                    // On battery the AOD stays only in the always-on mode.
                    if (service.chargingMode == ChargeControlMode.ON_CHARGING) {
                        AodActivity.instanceRef?.get()?.closeAod()
                    }
                }
            }
            2 -> {
                service.isScreenOn = true
                // A dimmed AOD gets its brightness back when the screen is woken.
                context.sendBroadcast(Intent("RESTORE_BRIGHTNESS").setPackage(context.packageName))
            }
            3 -> {
                service.isScreenOn = false
                if (shouldShowOnScreenOff(context)) launchAod(context)
            }
            else -> {
                // STOP_SERVICE ends the service; the AOD closes on the same broadcast.
                service.isPendingStop = true
                service.stopSelf()
            }
        }
    }

    /** Screen off shows the AOD in the always-on mode, and in the charging mode while charging. */
    private fun shouldShowOnScreenOff(context: Context): Boolean {
        if (service.chargingMode == ChargeControlMode.ALWAYS_ON) return true
        val info = service.batteryInfo
        val state = ChargeState.fromStatus(info?.chargeStatus)
        return if (info != null) state == ChargeState.CHARGING || state == ChargeState.FULL else ActionRegistry.isCharging(context)
    }

    /** Starts the AOD screen unless one is already showing. */
    private fun launchAod(context: Context) {
        val current = AodActivity.instanceRef?.get()
        if (current != null && !current.isFinishing && !current.isDestroyed) return
        try {
            context.startActivity(
                Intent(context, AodActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            )
        } catch (e: Exception) {
            Log.e("CaldeFen", "Failed to start AOD: " + e.message)
            ActionRegistry.reportException(e, true)
        }
    }
}
