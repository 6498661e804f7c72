/*
 * Reads the device battery state and pushes it to a set of Glance home-screen widgets.
 * updateBatteryInfo samples the sticky battery broadcast and BatteryManager, derives the level,
 * signed current, time estimate, charge source and health label, and stores one BatteryState in
 * BatteryWidget.mutableState. updateWidgets asks each listed widget class to redraw through
 * dispatchUpdates, which launches on BatteryWidget.scope and returns at once. startPeriodicUpdates
 * owns the shared BatteryWidget.tracker receiver and updateJob: it registers the receiver for
 * battery and plug broadcasts, starts BatteryWidgetUpdater on the scope and triggers one redraw,
 * and does nothing while both are already live.
 */
package app.battery2

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import kotlinx.coroutines.launch
import widgets.DurationFormat
import widgets.FinalTask
import widgets.LevelTask
import widgets.ScaleTask
import widgets.VoltageTask

object BatteryWidgetUpdater2 {

    suspend fun updateWidgets(context: Context) {
        // One manager serves every lookup below; each widget class gets its own placed ids and a
        // fresh instance, handled in this fixed order.
        val batteryLiveDataSource = GlanceAppWidgetManager(context)

        // A failure for one widget type must not stop the others from updating
        try {
            // The try catches failures from getGlanceIds or the launch itself; errors inside the
            // launched update coroutine are not caught here.
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(PowerLoader::class.java), PowerLoader())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating PowerLoader widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(ScaleTask::class.java), ScaleTask())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating ScaleTask widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(CapacityLoader::class.java), CapacityLoader())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating CapacityLoader widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(HealthLoader::class.java), HealthLoader())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating HealthLoader widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(VoltageLoader::class.java), VoltageLoader())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating VoltageLoader widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(BatteryStateRefresher::class.java), BatteryStateRefresher())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating BatteryStateRefresher widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(DurationFormat::class.java), DurationFormat())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating DurationFormat widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(BatteryStateUpdater::class.java), BatteryStateUpdater())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating BatteryStateUpdater widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(VoltageTask::class.java), VoltageTask())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating VoltageTask widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(ChargeStateLoader::class.java), ChargeStateLoader())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating ChargeStateLoader widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(ThermalLoader::class.java), ThermalLoader())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating ThermalLoader widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(LevelTask::class.java), LevelTask())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating LevelTask widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(FinalTask::class.java), FinalTask())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating FinalTask widgets", e)
        }

        try {
            dispatchUpdates(context, batteryLiveDataSource.getGlanceIds(BatteryWidget::class.java), BatteryWidget())
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error updating BatteryWidget widgets", e)
        }
    }

    fun updateBatteryInfo(context: Context) {
        try {
            // The application context is used for both the sticky read here and the receiver
            // registration in startPeriodicUpdates.
            val ctx = context.applicationContext
            var batteryStatus: Intent? = null
            try {
                // With a null receiver nothing is registered; the call only returns the last
                // sticky ACTION_BATTERY_CHANGED intent, or null if none is available.
                batteryStatus = ctx.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            } catch (securityException: SecurityException) {
                Log.w("BatteryWidget", "Could not read battery sticky broadcast", securityException)
            }

            val bm = ctx.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

            // When no intent was obtained the block is skipped and the previous BatteryState stays
            // unchanged.
            batteryStatus?.let { intent ->
                val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                // The voltage extra is in millivolts and the temperature extra in tenths of a
                // degree Celsius, so these give volts and degrees.
                val voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1) / 1000f
                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10f

                // Scales the raw level to a percentage, e.g. level 7 on scale 10 gives 7 * 100 /
                // 10 = 70; a missing level or scale gives 0.
                val batteryLevel = if (level != -1 && scale != -1) (level * 100 / scale.toFloat()).toInt() else 0
                // A full battery counts as charging, which selects the charging branches below.
                val statusCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL

                var currentLimit = 0f
                try {
                    // CURRENT_NOW is in microamps, so dividing by 1000 gives milliamps; if the
                    // read throws, current stays 0.
                    currentLimit = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000f
                } catch (e: Exception) {
                    // ignore, keep 0 default
                }
                // The sign is forced from the status rather than trusted from the device: positive
                // while charging, negative otherwise.
                val current = if (statusCharging) kotlin.math.abs(currentLimit) else -kotlin.math.abs(currentLimit)

                val capacityMah = app.aod.ui.ActionRegistry.getBatteryCapacity(ctx)
                
                val timeEstimateVal = if (statusCharging) {
                    if (batteryLevel >= 100) {
                        "Full"
                    } else {
                        // Remaining charge in mAh, e.g. capacity 4000 at level 75 gives 4000 * 25
                        // / 100 = 1000.
                        val chargeNeeded = capacityMah * (100 - batteryLevel) / 100.0
                        val chargeRate = kotlin.math.abs(current).toInt()
                        val etaHours = when {
                            // Less than 40 mAh left yields 0.0 hours, which formatMinutes shows as
                            // "Full".
                            chargeNeeded <= 0 || chargeNeeded < 40 -> 0.0
                            // A zero charge rate makes the estimate infinite, which formatMinutes
                            // shows as "--".
                            chargeRate <= 0 -> Double.POSITIVE_INFINITY
                            else -> chargeNeeded / chargeRate
                        }
                        // Continuing the example, 1000 mAh at 500 mA is 2.0 hours, formatted as
                        // "2h".
                        formatMinutes(etaHours)
                    }
                } else {
                    // The discharge estimate comes from ActionRegistry.timeLabel with the signed
                    // current; a result of "0" is shown as "--".
                    val totalMins = app.aod.ui.ActionRegistry.timeLabel(batteryLevel, current.toInt(), ctx)
                    if (totalMins == "0") "--" else totalMins
                }

                // Any other plugged value, including -1 when the extra is absent, shows "Cable"
                // while charging and "--" otherwise.
                val chSrcVal = when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                    BatteryManager.BATTERY_PLUGGED_AC -> "AC"
                    BatteryManager.BATTERY_PLUGGED_USB -> "USB"
                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless"
                    else -> if (statusCharging) "Cable" else "--"
                }

                // Health codes not listed, including good and unknown, are shown as "Good".
                val healthVal = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
                    BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Hot"
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "High V"
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failed"
                    BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
                    else -> "Good"
                }

                // Missing preference file or key reads as false.
                val isProMemberVal = context.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE).getBoolean("ads_removed", false)

                // Replacing the whole value at once lets observers of mutableState see every field
                // change together.
                BatteryWidget.mutableState.value = BatteryState(
                    batteryLevel = batteryLevel,
                    voltage = voltage,
                    temperature = temperature,
                    current = current,
                    timeEstimate = timeEstimateVal,
                    isCharging = statusCharging,
                    chargeSource = chSrcVal,
                    healthLabel = healthVal,
                    isProMember = isProMemberVal
                )
            }
        } catch (e: Exception) {
            // Any failure in the sampling is logged and leaves the stored state as it was.
            Log.e("BatteryWidget", "Error updating battery info", e)
        }
    }

    /**
     * Turns an hour count into a short label, e.g. 1.75 hours is 105 minutes and gives "1h 45m",
     * 0.5 gives "30m", 2.0 gives "2h".
     */
    fun formatMinutes(hours: Double): String {
        // Exactly zero is the "almost full" signal set by the charging estimate.
        if (hours == 0.0) return "Full"
        // Negative, infinite or NaN estimates have no meaningful label.
        if (hours.isInfinite() || hours.isNaN() || hours <= 0) return "--"

        // Minutes are truncated, so 0.004 hours becomes 0 minutes and shows "0m".
        val totalMins = (hours * 60).toInt()
        return when {
            totalMins < 60 -> "${totalMins}m"
            else -> {
                val h = totalMins / 60
                val m = totalMins % 60
                when {
                    m > 0 -> "${h}h ${m}m"
                    else -> "${h}h"
                }
            }
        }
    }

    /**
     * Safe to call repeatedly: it only rebuilds the receiver and job when one of them is missing
     * or the job has stopped.
     */
    fun startPeriodicUpdates(context: Context) {
        val session = BatteryWidget.updateJob
        if (session != null && session.isActive && BatteryWidget.tracker != null) {
            return
        }

        try {
            // Tears down any old job and receiver first so two receivers are never registered at
            // once.
            BatteryWidget.updateJob?.cancel()
            BatteryWidget.updateJob = null

            try {
                BatteryWidget.tracker?.let {
                    context.applicationContext.unregisterReceiver(it)
                }
            } catch (e: Exception) {
                Log.e("BatteryWidget", "Error unregistering receiver", e)
            }
            BatteryWidget.tracker = null

            BatteryWidget.tracker = app.battery2.BatteryEventReceiver(0)

            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_BATTERY_CHANGED)
                addAction(Intent.ACTION_POWER_CONNECTED)
                addAction(Intent.ACTION_POWER_DISCONNECTED)
            }

            val ctx = context.applicationContext
            // On API 34 and later the receiver is registered with RECEIVER_NOT_EXPORTED so other
            // apps cannot send to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ctx.registerReceiver(
                    BatteryWidget.tracker,
                    filter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                ctx.registerReceiver(BatteryWidget.tracker, filter)
            }

            val scope = BatteryWidget.scope
            // The job is stored so the guard at the top of this method can tell whether the loop
            // is still running.
            BatteryWidget.updateJob = scope.launch {
                BatteryWidgetUpdater(context)
            }

            // A separate one-off refresh so widgets redraw at once instead of waiting on the
            // long-running job.
            scope.launch {
                updateWidgets(context)
            }
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error starting periodic updates", e)
        }
    }

    /**
     * Returns as soon as the job is launched on BatteryWidget.scope, so callers do not wait for
     * the updates, and exceptions thrown by update surface in that scope rather than at the call
     * site.
     */
    fun dispatchUpdates(context: Context, widgetIds: List<GlanceId>, widget: GlanceAppWidget) {
        BatteryWidget.scope.launch {
            widgetIds.forEach { widget.update(context, it) }
        }
    }
}
