/*
 * Reads the battery sticky broadcast and BatteryManager properties, turns them into a BatteryInfo
 * with a formatted time estimate, and publishes it through BatteryWidget.stateFlow.
 * updateAllWidgets then asks each Glance widget class for its placed ids and hands them to
 * launchSend, which re-renders them on BatteryWidget.scope. startPeriodicUpdates owns the shared
 * BatteryWidget.tracker receiver and updateJob, replacing any earlier pair before launching
 * BatteryObserver and SecondaryUpdate. The formatting helpers turn hours or milliseconds into
 * short labels such as "1h 5m", "45m" or "--".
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
import app.aod.ui.ActionRegistry
import app.util.AppUtils
import kotlinx.coroutines.launch

// Refreshes every widget type in turn; a failure for one type does not stop the others.
suspend fun updateAllWidgets(context: Context) {
    // One manager instance serves every getGlanceIds lookup below. Each catch only sees lookup or
    // launch failures, because launchSend returns before any update runs.
    val serviceResolver = GlanceAppWidgetManager(context)
    try {
        val glanceWidgets = serviceResolver.getGlanceIds(BatteryWidget::class.java)
        launchSend(context, glanceWidgets, BatteryWidget())
    } catch (ignored: Exception) {
    }
    try {
        val glanceTasks = serviceResolver.getGlanceIds(MobileAdsInitializer::class.java)
        launchSend(context, glanceTasks, MobileAdsInitializer())
    } catch (ignored: Exception) {
    }
    try {
        val glanceSessions = serviceResolver.getGlanceIds(ChargeTask::class.java)
        launchSend(context, glanceSessions, ChargeTask())
    } catch (ignored: Exception) {
    }
    try {
        val glanceReceivers = serviceResolver.getGlanceIds(DurationFormat::class.java)
        launchSend(context, glanceReceivers, DurationFormat())
    } catch (ignored: Exception) {
    }
    try {
        val adViews = serviceResolver.getGlanceIds(VoltageTask::class.java)
        launchSend(context, adViews, VoltageTask())
    } catch (ignored: Exception) {
    }
    try {
        val bannerViews = serviceResolver.getGlanceIds(HealthTask::class.java)
        launchSend(context, bannerViews, HealthTask())
    } catch (ignored: Exception) {
    }
    try {
        val mrecViews = serviceResolver.getGlanceIds(PluggedTask::class.java)
        launchSend(context, mrecViews, PluggedTask())
    } catch (ignored: Exception) {
    }
    try {
        val adLoaders = serviceResolver.getGlanceIds(LevelTask::class.java)
        launchSend(context, adLoaders, LevelTask())
    } catch (ignored: Exception) {
    }
    try {
        val adManager = serviceResolver.getGlanceIds(ScaleTask::class.java)
        launchSend(context, adManager, ScaleTask())
    } catch (ignored: Exception) {
    }
    try {
        val consent = serviceResolver.getGlanceIds(StatusTask::class.java)
        launchSend(context, consent, StatusTask())
    } catch (ignored: Exception) {
    }
    try {
        val router = serviceResolver.getGlanceIds(StateWidget::class.java)
        launchSend(context, router, StateWidget())
    } catch (ignored: Exception) {
    }
    try {
        val resolver = serviceResolver.getGlanceIds(AdPlacement::class.java)
        launchSend(context, resolver, AdPlacement())
    } catch (ignored: Exception) {
    }
    try {
        val containers = serviceResolver.getGlanceIds(AppComponent::class.java)
        launchSend(context, containers, AppComponent())
    } catch (ignored: Exception) {
    }
    try {
        val widgets = serviceResolver.getGlanceIds(FinalTask::class.java)
        launchSend(context, widgets, FinalTask())
    } catch (ignored: Exception) {
    }
}

fun updateBatteryInfo(context: Context) {
    try {
        val appContext = context.applicationContext

        // Passing a null receiver does not register anything; it only returns the last
        // ACTION_BATTERY_CHANGED intent, or null when none is available.
        val batteryIntent = try {
            appContext.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        } catch (e: SecurityException) {
            Log.w("BatteryWidget", "Could not read battery sticky broadcast", e)
            null
        }

        val batteryManager = appContext.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

        // When no intent is available nothing is published, so stateFlow keeps its previous value.
        if (batteryIntent != null) {
            val level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            val status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
            val voltageMv = AppUtils.normalizeToMillis(batteryIntent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1))
            // Converts millivolts to volts, e.g. 4200 gives 4.2.
            val voltage = voltageMv / 1000f
            // The extra is in tenths of a degree Celsius, e.g. 312 gives 31.2; a missing extra
            // gives -0.1.
            val temperature = batteryIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10f

            // Percentage is level over scale, e.g. level 45 with scale 50 gives 90. A missing
            // extra gives 0.
            val batteryPct: Int = if (level != -1 && scale != -1) {
                (level * 100 / scale.toFloat()).toInt()
            } else 0

            // A full battery counts as charging, so the charging branch below shows "Full" for it.
            val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL

            val instantCurrentRaw = readBatteryProperty(batteryManager, BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            val currentAvg = readBatteryProperty(batteryManager, BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
            // The instantaneous reading is used only when it reaches 50, otherwise the average
            val rawCurrent = if (kotlin.math.abs(instantCurrentRaw) >= 50f) instantCurrentRaw else currentAvg
            // The sign is forced from the status rather than the sensor: positive while charging,
            // negative otherwise.
            val finalCurrent = if (isCharging) Math.abs(rawCurrent) else -Math.abs(rawCurrent)

            val batteryMah = ActionRegistry.fullChargeMillis(appContext)

            val remaining: String = if (isCharging) {
                if (batteryPct >= 100) "Full" else {
                    // Charge still to add, e.g. 80% of a 4000 capacity gives 20 * 4000 / 100 =
                    // 800.
                    val mahNeeded = (100 - batteryPct) * batteryMah / 100.0
                    val chargeCurrent = when {
                        kotlin.math.abs(instantCurrentRaw) >= 50f && kotlin.math.abs(currentAvg) >= 50f -> {
                            // With both readings usable the average weighs more, e.g. instant 1200
                            // and average 1000 give 360 + 700 = 1060.
                            kotlin.math.abs(instantCurrentRaw) * 0.3f + kotlin.math.abs(currentAvg) * 0.7f
                        }
                        kotlin.math.abs(currentAvg) >= 50f -> kotlin.math.abs(currentAvg)
                        kotlin.math.abs(instantCurrentRaw) >= 50f -> kotlin.math.abs(instantCurrentRaw)
                        else -> 0f
                    }
                    // Under 40 the estimate is zero hours, which formatTime shows as "Full"; a
                    // zero current gives infinity, shown as "--".
                    val rawHours = if (mahNeeded <= 0.0 || mahNeeded < 40.0) 0.0 else {
                        val current = chargeCurrent.toInt()
                        if (current > 0) mahNeeded / current else Double.POSITIVE_INFINITY
                    }
                    // Higher levels get a larger multiplier on the linear estimate
                    val bias = when {
                        batteryPct >= 95 -> 2.2
                        batteryPct >= 90 -> 1.8
                        batteryPct >= 80 -> 1.35
                        else -> 1.1
                    }
                    // The platform estimate wins when it returns a value; the biased formula is
                    // only the fallback. Worked fallback: 800 / 1060 = 0.755 h, times 1.35 = 1.019
                    // h, which formatTime shows as "1h 1m".
                    val androidChargeTime = formatChargeTime(batteryManager)
                    androidChargeTime ?: formatTime(rawHours * bias)
                }
            } else {
                // The discharge estimate comes from ActionRegistry using the signed current; a "0"
                // result is shown as "--".
                val tl = ActionRegistry.timeLabel(batteryPct, finalCurrent.toInt(), appContext)
                if (tl == "0") "--" else tl
            }

            // A missing extra is -1 and falls to the else branch, so a charging device with no
            // reported source shows "Cable".
            val powerSource = when (batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                BatteryManager.BATTERY_PLUGGED_AC -> "AC"
                BatteryManager.BATTERY_PLUGGED_USB -> "USB"
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless"
                else -> if (isCharging) "Cable" else "--"
            }

            val healthRaw = batteryIntent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
            // Any value not matched here, including BATTERY_HEALTH_UNKNOWN, is shown as "Good".
            val health = when (healthRaw) {
                BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Hot"
                BatteryManager.BATTERY_HEALTH_COLD -> "Cold"
                BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "High V"
                BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Failed"
                else -> "Good"
            }

            val info = BatteryInfo(
                percentage = batteryPct, voltage = voltage, temperature = temperature,
                currentMilliAmps = finalCurrent, timeRemaining = remaining, isCharging = isCharging,
                powerSource = powerSource, health = health, isAvailable = true
            )

            val prefs = context.getSharedPreferences("battery_flow_pref", Context.MODE_PRIVATE)
            prefs.getBoolean(
                "ads_removed",
                false
            )

            // Assigning the value publishes it to every collector of stateFlow.
            BatteryWidget.stateFlow.value = info
        }
    } catch (e: Exception) {
        // Any failure, such as the cast of the system service, is logged and leaves the published
        // state unchanged.
        Log.e("BatteryWidget", "Error updating battery info", e)
    }
}

fun formatTime(hours: Double): String {
    return when {
        // Exactly zero means no charge is left to add, so it reads "Full" rather than "0m".
        hours == 0.0 -> "Full"
        hours.isInfinite() || hours.isNaN() || hours <= 0.0 -> "--"
        else -> {
            // Minutes are truncated, e.g. 1.019 h gives 61 minutes, so "1h 1m"; 0.5 h gives "30m"
            // and 2.0 h gives "2h".
            val totalMinutes = (hours * 60.0).toInt()
            val h = totalMinutes / 60
            val m = totalMinutes % 60
            when {
                h == 0 -> "${m}m"
                m == 0 -> "${h}h"
                else -> "${h}h ${m}m"
            }
        }
    }
}

fun readBatteryProperty(
    batteryManager: BatteryManager,
    property: Int
): Float {
    return try {
        val raw = batteryManager.getIntProperty(property)
        // Integer.MIN_VALUE and MAX_VALUE are treated as "no reading" and become 0, so callers
        // fall back or show "--".
        if (raw == Integer.MIN_VALUE || raw == Integer.MAX_VALUE) 0f else {
            val value = raw.toFloat()
            // Magnitudes above 10000 are scaled down by 1000
            if (kotlin.math.abs(value) > 10_000f) value / 1000f else value
        }
    } catch (_: Exception) {
        // Any exception from the platform call also yields 0.
        0f
    }
}

fun startPeriodicUpdates(context: Context) {
    // Calling this again while both the job and the receiver exist does nothing, so repeated calls
    // do not stack receivers or loops.
    if (BatteryWidget.updateJob?.isActive == true && BatteryWidget.tracker != null) return

    try {
        // The old job and receiver are cleared first so a half-started state is rebuilt from
        // scratch.
        BatteryWidget.updateJob?.cancel()
        BatteryWidget.updateJob = null

        try {
            // Unregistering throws if the receiver is no longer registered; that is logged and
            // setup continues.
            BatteryWidget.tracker?.let { context.applicationContext.unregisterReceiver(it) }
        } catch (e: Exception) {
            Log.e("BatteryWidget", "Error unregistering receiver", e)
        }
        BatteryWidget.tracker = null

        // The receiver is registered on the application context so it does not depend on the
        // caller's lifetime.
        BatteryWidget.tracker = BatteryReceiver()
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }
        val appContext = context.applicationContext
        // On API 34 and later the export flag is passed explicitly as RECEIVER_NOT_EXPORTED.
        if (Build.VERSION.SDK_INT >= 34) {
            appContext.registerReceiver(BatteryWidget.tracker, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            appContext.registerReceiver(BatteryWidget.tracker, filter)
        }

        // Only this job is kept in updateJob; the SecondaryUpdate launch on the next line is not
        // stored.
        BatteryWidget.updateJob = BatteryWidget.scope.launch { BatteryObserver(context) }
        BatteryWidget.scope.launch { SecondaryUpdate(context) }
    } catch (e: Exception) {
        Log.e("BatteryWidget", "Error starting periodic updates", e)
    }
}

fun formatChargeTime(batteryManager: BatteryManager): String? {
    // computeChargeTimeRemaining needs API 28; older devices get null, which makes the caller use
    // its own estimate.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return null
    val raw = try {
        // A non-positive result, meaning no estimate, returns null, so the caller's formula is
        // used.
        batteryManager.computeChargeTimeRemaining().takeIf { it > 0L } ?: return null
    } catch (_: Exception) {
        return null
    }
    if (raw <= 0L) return "--"
    // Milliseconds rounded up to whole minutes, at least one
    val minutes = ((raw + 59_999L) / 60_000L).toInt().coerceAtLeast(1)
    val h = minutes / 60
    val m = minutes % 60
    return when {
        h == 0 -> "${m}m"
        m == 0 -> "${h}h"
        else -> "${h}h ${m}m"
    }
}

/**
 * The call returns at once. Each call starts one coroutine that updates its ids one after another,
 * so a failing update ends only that widget type's loop.
 */
fun launchSend(context: Context, glanceIds: List<GlanceId>, widget: GlanceAppWidget) {
    BatteryWidget.scope.launch {
        glanceIds.forEach { widget.update(context, it) }
    }
}
