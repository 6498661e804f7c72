/*
 * Turns each battery broadcast into a BatteryInfo snapshot published through the controller's
 * batteryInfoState, and drives the alert and charging-session bookkeeping kept on that same
 * controller. For kind 0 it decodes the intent extras into display strings and estimates the time
 * to full charge. It then runs four alert checks whose counters, timestamps and baselines stay on
 * the controller between broadcasts. After publishing the snapshot it opens, extends or closes a
 * ChargingSession held in historyManager.settings, saving closed sessions and sometimes a capacity
 * estimate on coroutines. Kind 1 unregisters the controller's receiver and cancels its monitor
 * job; other kinds hand the intent on.
 */
package app.battery4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import app.aod.ui.ActionRegistry
import app.aod.ui.ChargeState
import app.battery.BatteryInfo
import app.battery.ChargingSession
import app.events.EventConsumer
import app.util.AppUtils
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The kind value chooses the behavior. 0 handles battery broadcasts and 1 stops the observer, with
 * target an AlarmController for both. Any other kind forwards to target as an EventConsumer.
 */
class BatteryStatusReceiver(val kind: Int, val target: Any) : BroadcastReceiver() {
    /**
     * Every branch ends with return, so nothing runs after the when. The kind set at construction
     * fixes which branch every broadcast takes.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                // Both are asserted non-null, so a null context or intent throws
                // NullPointerException before any state is read or changed.
                context!!
                intent!!
                // The cast throws ClassCastException if target is not an AlarmController.
                // Everything below reads and writes fields on this one controller, which is what
                // carries alert and session state from one broadcast to the next.
                val observer = target as AlarmController
                // Raw status codes 2 to 5 map to the four named states. A missing extra reads as
                // -1 and therefore becomes UNKNOWN.
                val chargeState = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    2 -> ChargeState.CHARGING
                    3 -> ChargeState.DISCHARGING
                    4 -> ChargeState.NOT_CHARGING
                    5 -> ChargeState.FULL
                    else -> ChargeState.UNKNOWN
                }
                val batteryInfoState = observer.batteryInfoState
                val batteryManager = observer.batteryManager

                // Get previous status before updating
                val previousInfo = batteryInfoState.value
                val previousStatus = previousInfo?.chargeStatus
                // The label string, not the enum, is what BatteryInfo stores and what the alert
                // code compares with "Charging".
                val newStatus = chargeState.label

                // Log only when status changes
                if (previousStatus != newStatus) {
                    Log.d("BatteryManager", "Battery status changed to: " + newStatus)
                }

                // Normalize voltage to millivolts
                val rawVoltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                // After normalizing, a value such as 4200 mV is shown as "4.2 V". A non-positive
                // result is shown as an em dash instead.
                val voltageMv = AppUtils.normalizeToMillis(rawVoltage)
                val voltage = if (voltageMv > 0) "${voltageMv / 1000.0} V" else "\u2014"

                // Extract temperature in Celsius
                val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0
                val temperatureStr = "${temperature}\u00b0C"

                // Calculate battery percentage
                val level: Int
                val scale: Int
                if (Build.VERSION.SDK_INT >= 33) {
                    scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                    level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                } else {
                    scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                    level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                }
                // Prevent Integer Division | convert int into float to use decimal part
                val percentage = level * 100.0f / scale

                // Get battery health info
                val life = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
                    2 -> "Good"
                    3 -> "Overheat"
                    4 -> "Dead"
                    5 -> "Over Voltage"
                    6 -> "Unspecified Failure"
                    else -> "Unknown"
                }

                // Get power source
                val powerSource = when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                    1 -> "AC"
                    2 -> "USB"
                    4 -> "Wireless"
                    else -> "None"
                }

                val batteryCapacity = ActionRegistry.getBatteryCapacity(context)
                // This is the capacity still to be charged: a capacity of 4000 at 57% gives 4000 *
                // 43 / 100 = 1720 mAh.
                val remainingCapacity = batteryCapacity.toInt() * (100.0 - percentage) / 100.0
                val capacity = "$batteryCapacity mAh"
                val manufacturer: String = Build.MANUFACTURER
                val model: String = Build.MODEL

                intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                // Log only when battery level actually changes
                val currentInfo = batteryInfoState.value
                val currentLevel = currentInfo?.level?.toInt()
                if (currentLevel == null || Math.abs(percentage.toInt() - currentLevel) >= 1) {
                    Log.d("BatteryManager", "Battery Level: " + percentage.toInt() + "%, Status: " + chargeState)
                }

                // Calculate currentMa and time to full charge
                val isDualCellBattery = observer.settings != null && observer.settings!!.isDualCellBattery
                // A result at or below zero makes the time estimate below infinite, which the
                // charging display turns into an em dash.
                val currentMa: Int = observer.calculateCurrentMa(chargeState, isDualCellBattery)
                val hoursRemaining: Double

                // No estimate when the remaining capacity is below 40 mAh
                if (remainingCapacity <= 0 || remainingCapacity < 40) {
                    hoursRemaining = 0.0
                } else {
                    hoursRemaining = if (currentMa > 0) (remainingCapacity / currentMa) else Double.POSITIVE_INFINITY
                }

                // Check if device is connected to power
                val isCharging = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0
                val charging = isCharging && chargeState == ChargeState.CHARGING

                var timeRemainingFormatted = "Full"

                // Check if fully charged, then mark stats as Full instead of showing the time
                if (isCharging && chargeState == ChargeState.FULL) {
                    timeRemainingFormatted = "Full"
                } else if (charging) {
                    // Currently charging: show remaining charge time
                    if (hoursRemaining.isInfinite() || hoursRemaining.isNaN()) {
                        timeRemainingFormatted = "\u2014"
                    } else if (hoursRemaining == 0.0) {
                        timeRemainingFormatted = "Full"
                    } else if (hoursRemaining.isInfinite() || hoursRemaining.isNaN() || !(hoursRemaining > 0)) {
                        timeRemainingFormatted = "0"
                    } else {
                        // The value is truncated to whole minutes. For example, 1.72 h is 103 min,
                        // shown as "1h 43m", and 0.5 h is shown as "30m". At the day scale the
                        // leftover minutes are dropped, so 30 h (1800 min) is shown as "1d 6h".
                        val totalMins = (hoursRemaining * 60).toInt()
                        if (totalMins < 60) {
                            timeRemainingFormatted = "${totalMins}m"
                        } else if (totalMins < 1440) { // Less than 24 hours
                            val hrs = totalMins / 60
                            val mins = totalMins % 60
                            if (mins > 0) {
                                timeRemainingFormatted = "${hrs}h ${mins}m"
                            } else {
                                timeRemainingFormatted = "${hrs}h"
                            }
                        } else { // 24 hours or more
                            val days = totalMins / 1440
                            val remainingHours = (totalMins % 1440) / 60
                            if (remainingHours > 0) {
                                timeRemainingFormatted = "${days}d ${remainingHours}h"
                            } else {
                                timeRemainingFormatted = "${days}d"
                            }
                        }
                    }
                } else {
                    timeRemainingFormatted = "\u2014"
                }
                val timeToFullMins = timeRemainingFormatted

                Log.d("BatteryManager", "currentMa " + currentMa + " remainingCap " + remainingCapacity)

                // Capitalize first letter of manufacturer
                val manufacturer_CapitalizeFirstLetter: String
                if (manufacturer.length > 0) {
                    val firstChar = manufacturer[0]
                    // Only the first character changes, so "samsung" becomes "Samsung", and an
                    // empty string is left as it is.
                    val firstCharCapitalized = if (Character.isLowerCase(firstChar)) firstChar.titlecase() else firstChar.toString()
                    manufacturer_CapitalizeFirstLetter = firstCharCapitalized + manufacturer.substring(1)
                } else {
                    manufacturer_CapitalizeFirstLetter = manufacturer
                }

                // Set as true if current is more than 1410 mA
                val CheckIfCurrentIsHighRange: Boolean
                // Compared with the raw mA figure from the controller. BatteryInfo receives only
                // the resulting flag, not the threshold.
                if (currentMa > 1410) {
                    CheckIfCurrentIsHighRange = true
                } else {
                    CheckIfCurrentIsHighRange = false
                }

                // Arguments are positional, so their order must match BatteryInfo's constructor.
                // Swapping strings of the same type, such as voltage and temperature, would still
                // compile but display the wrong values.
                val batteryInfo = BatteryInfo(
                    voltage,
                    temperatureStr,
                    percentage,
                    newStatus,
                    powerSource,
                    life,
                    CheckIfCurrentIsHighRange,
                    timeToFullMins,
                    capacity,
                    manufacturer_CapitalizeFirstLetter,
                    model,
                    currentMa,
                    observer.batteryConfig
                )
                // Low Battery Alert Start
                val localSettings = observer.settings
                // Alerts run only when settings exist. Without settings, the counters, timestamps
                // and wasCharging flag on the controller are left untouched.
                if (localSettings != null) {
                    val now = System.currentTimeMillis()
                    // Based only on the label text. It is independent of the plugged extra that
                    // the local charging flag also requires, so the two flags can disagree.
                    val isCharging2 = newStatus == "Charging"

                    // Charging status change detection + reset
                    if (!isCharging2 && observer.wasCharging) {
                        // unplugged: reset charging state
                        observer.lastChargedAlertTime = 0L
                        observer.lastChargedAlertLevel = 0
                        observer.chargedAlertCount = 0
                        observer.chargeLimitAlertShown = false
                    } else if (isCharging2 && !observer.wasCharging) {
                        // plugged in: reset low battery state
                        observer.lastLowBatteryAlertTime = 0L
                        observer.lastLowBatteryAlertLevel = 100
                        observer.lowBatteryAlertCount = 0
                    }
                    // Stored after the comparison so that the next broadcast compares against this
                    // one's state.
                    observer.wasCharging = isCharging2

                    // Exponential backoff cooldown with single ring mode support
                    val lowBatCooldown: Long = if (localSettings.lowBatterySingleRing && observer.lowBatteryAlertCount > 0)
                        Long.MAX_VALUE
                    else
                        Math.min((1 shl observer.lowBatteryAlertCount) * observer.baseAlertCooldown, observer.maxAlertCooldown).toLong()
                    val chargedCooldown: Long = if (localSettings.chargedAlertSingleRing && observer.chargedAlertCount > 0)
                        Long.MAX_VALUE
                    else
                        Math.min((1 shl observer.chargedAlertCount) * observer.baseAlertCooldown, observer.maxAlertCooldown).toLong()
                    val highTempCooldown: Long = if (localSettings.highTempSingleRing && observer.highTempAlertCount > 0)
                        Long.MAX_VALUE
                    else
                        Math.min(observer.baseAlertCooldown * (1 shl observer.highTempAlertCount), observer.maxAlertCooldown).toLong()

                    // Low Battery Alert with exponential backoff cooldown
                    val lowBatteryVibrationEnabled = localSettings.lowBatteryVibrationEnabled
                    val threshold = localSettings.lowBatteryThreshold

                    // Example with threshold 20 and step 5: after a reset the baseline is 100, so
                    // reaching 20% passes the drop check. The next alert needs 15% or lower, or
                    // any reading at or below 10% regardless of step, and in both cases the
                    // cooldown must also have passed.
                    if (lowBatteryVibrationEnabled && percentage <= threshold && !isCharging2) {
                        val passedCooldown = (now - observer.lastLowBatteryAlertTime) > lowBatCooldown
                        val passedPercentageDrop = (observer.lastLowBatteryAlertLevel - percentage) >= observer.lowBatteryAlertStep || percentage <= 10.0f
                        if (passedCooldown && passedPercentageDrop) {
                            observer.showAlert(
                                "Battery level is at " + percentage + "%",
                                1002, localSettings.lowBatterySound,
                                localSettings.lowBatteryVibrate, localSettings.lowBatteryLed
                            )
                            // The time, baseline and count change together, and only when an alert
                            // fires. A blocked check therefore leaves the baseline in place, and
                            // the drop keeps accumulating from it.
                            observer.lastLowBatteryAlertTime = now // record last alert timestamp
                            observer.lastLowBatteryAlertLevel = percentage.toInt() // update baseline
                            observer.lowBatteryAlertCount++ // increment alert count
                        }
                    }
                    // Low Battery Alert End

                    // Fully Charged Alert with exponential backoff cooldown
                    val chargedVibrationEnabled = localSettings.chargedAlertEnabled
                    val chargedVibrationThreshold = localSettings.chargedAlertThreshold

                    // This mirrors the low-battery rule in the other direction. The baseline
                    // starts at 0 after unplugging, so reaching an 80% threshold passes the rise
                    // check at once, and 100% passes it regardless of step.
                    if (chargedVibrationEnabled && percentage >= chargedVibrationThreshold && isCharging2) {
                        val passedCooldown = (now - observer.lastChargedAlertTime) > chargedCooldown
                        // Allow immediate alert at 100%
                        val passedPercentageRise = (percentage - observer.lastChargedAlertLevel) >= observer.chargedAlertStep || percentage >= 100.0f
                        if (passedCooldown && passedPercentageRise) {
                            observer.showAlert(
                                "Battery has reached " + percentage + "%",
                                1003,
                                localSettings.chargedAlertSound,
                                localSettings.chargedAlertVibrate, localSettings.chargedAlertLed
                            )
                            observer.lastChargedAlertTime = now // record last alert timestamp
                            // The baseline is the truncated level, so after an alert at 85.6% the
                            // next rise is measured from 85.
                            observer.lastChargedAlertLevel = percentage.toInt() // update baseline
                            observer.chargedAlertCount++ // increment alert count
                        }
                    }
                    // Fully Charged Alert End


                    // Charging Limit Alert Start
                    val chargeLimitEnabled = localSettings.chargeLimitEnabled
                    val chargeLimitThreshold = localSettings.chargeLimitThreshold

                    // Fires at most once while chargeLimitAlertShown stays true. Only the unplug
                    // transition above clears that flag, so crossing the limit again within the
                    // same session stays silent.
                    if (chargeLimitEnabled && percentage >= chargeLimitThreshold && isCharging2) {
                        if (!observer.chargeLimitAlertShown) {  // Prevent duplicate
                            observer.showAlert(
                                "Unplug to protect long-term battery health.",
                                1005,
                                localSettings.chargeLimitSound,
                                localSettings.chargeLimitVibrate,
                                false // LED disabled for charge limit
                            )
                            observer.chargeLimitAlertShown = true  // Fired for this session
                        }
                    }
                    // Charging Limit Alert End

                    // High Temperature Alert Start
                    // Parse the temperature back from its formatted string
                    val currentTemp = temperatureStr.replace("\u00b0C", "", false).toFloatOrNull() ?: 0.0f

                    // Reset high temp alerted state if temperature drops significantly
                    val lastTemp = observer.lastHighTempAlertTemp
                    // A lastTemp above zero means an alert has fired since the last reset.
                    // Example: after an alert at 42.0, a reading of 36.9 is more than 5 below and
                    // clears the time, baseline and count, while 37.0 does not.
                    if (lastTemp > 0.0f && currentTemp < lastTemp - 5.0f) {
                        observer.lastHighTempAlertTime = 0L        // Reset timestamp
                        observer.lastHighTempAlertTemp = 0.0f      // Reset last temp
                        observer.highTempAlertCount = 0            // Reset alert count
                        Log.d("BatteryManager", "High temperature alert reset - temp dropped from " + lastTemp + "\u00b0C to " + currentTemp + "\u00b0C")
                    }

                    // Fire high temp alert with exponential backoff
                    val highTempEnabled = localSettings.highTempAlertEnabled
                    val highTempThreshold = localSettings.highTempThreshold

                    // Unlike the other alerts there is no charging condition. Its count is cleared
                    // only by the temperature reset above, never by plugging or unplugging.
                    if (highTempEnabled && currentTemp >= highTempThreshold) {
                        // Only fire if cooldown passed AND temp rose by the step since last alert (allow immediate alert if >= 45C)
                        val passedCooldown = (now - observer.lastHighTempAlertTime) > highTempCooldown
                        // With the baseline at 0.0 after a reset, any reading at or above the
                        // threshold passes the rise check. Later alerts need a rise of one step,
                        // or a reading of 45 or more.
                        val passedTempRise = (currentTemp - observer.lastHighTempAlertTemp) >= observer.highTempAlertStep || currentTemp >= 45.0f

                        if (passedCooldown && passedTempRise) {
                            observer.showAlert(
                                "Battery temperature is " + temperatureStr,
                                1004,
                                localSettings.highTempSound,
                                localSettings.highTempVibrate,
                                localSettings.highTempLed
                            )
                            observer.lastHighTempAlertTime = now           // Record fire timestamp
                            observer.lastHighTempAlertTemp = currentTemp   // Update baseline temp
                            observer.highTempAlertCount++                  // increment alert count
                        }
                    }
                    // High Temperature Alert End
                }

                // Log final status before updating flow
                if (previousStatus != newStatus) {
                    Log.d("BatteryManager", "BatteryInfo status changed: " + newStatus)
                }

                // Replaces the previous snapshot. The earlier reads of batteryInfoState in this
                // branch rely on this write coming after them.
                batteryInfoState.value = batteryInfo

                // Despite the name this is an Int: 57.9 truncates to 57, and sessions store and
                // subtract these whole percents.
                val batteryLevelFloat = percentage.toInt()

                val historyManager = observer.historyManager
                // A session lives in historyManager.settings from the first charging broadcast
                // until the first one that is not charging. Being plugged in without the CHARGING
                // status also closes it.
                if (charging) {
                    // ---- Charging session tracking ----
                    if (historyManager.settings == null) {
                        // Start new session
                        val wasWired = powerSource == "AC" || powerSource == "USB"

                        if (historyManager.settings == null) {
                            // The start and current levels are equal and the gain is 0 until a
                            // later broadcast updates them.
                            historyManager.settings = ChargingSession(
                                LocalDateTime.now(),
                                null,
                                batteryLevelFloat,
                                batteryLevelFloat,
                                "0 sec",
                                0,
                                voltage,
                                temperatureStr,
                                currentMa,
                                wasWired // Mark if it starts on wired
                            )
                        }

                    } else {
                        // Update ongoing session
                        val isWiredNow = powerSource == "AC" || powerSource == "USB"
                        val prev = historyManager.settings
                        if (prev != null) {
                            // The duration is recomputed from the start time on each broadcast:
                            // 125 seconds becomes "2 min 5 sec" and 45 seconds becomes "45 sec".
                            val durationSec = ChronoUnit.SECONDS.between(prev.startTime, LocalDateTime.now())
                            val mins = durationSec / 60
                            val secs = durationSec % 60
                            val duration = if (mins > 0L) (mins.toString() + " min " + secs + " sec") else (secs.toString() + " sec")

                            // Keeps the start values and replaces the level, gain, voltage and
                            // temperature with the latest readings. It keeps the highest current
                            // seen, and the wired flag stays true only while every broadcast so
                            // far has reported AC or USB.
                            historyManager.settings = prev.copy(
                                prev.startTime,
                                prev.endTime,
                                prev.startPercentage,
                                batteryLevelFloat,
                                duration,
                                batteryLevelFloat - prev.startPercentage,
                                voltage,
                                temperatureStr,
                                Math.max(prev.amperage, currentMa), // Keep highest amperage
                                prev.wiredThroughout == true && isWiredNow // Still wired + wired now
                            )
                        }
                    }
                } else {
                    // ---- End charging session ----
                    val prev = historyManager.settings
                    if (prev != null) {
                        val endTime = LocalDateTime.now()
                        val durationSec = ChronoUnit.SECONDS.between(prev.startTime, endTime)
                        val mins = durationSec / 60
                        val secs = durationSec % 60
                        val duration = if (mins > 0L) (mins.toString() + " min " + secs + " sec") else (secs.toString() + " sec")
                        // The closing copy keeps the peak current and the wired flag of the
                        // ongoing session and stamps the end time.
                        val completedSession = prev.copy(
                            prev.startTime,
                            endTime,
                            prev.startPercentage,
                            batteryLevelFloat,
                            duration,
                            batteryLevelFloat - prev.startPercentage,
                            voltage,
                            temperatureStr,
                            prev.amperage,
                            prev.wiredThroughout
                        )
                        // Only sessions of at least a minute are stored
                        if (durationSec >= 60L) {
                            // The save runs on historyManager's scope, so it may finish after this
                            // method returns. completedSession is a separate object from settings,
                            // so clearing settings next does not change what is saved.
                            historyManager.scope.launch {
                                historyManager.saveSession(completedSession)
                            }
                        }
                        historyManager.settings = null

                        // Runs only when a session closes at 95% or more. The charge counter, in
                        // microampere-hours, divided by the percent gives the full capacity:
                        // 3,800,000 at 95% gives 3,800,000 / 95 * 100 / 1000 = 4000 mAh.
                        // Non-positive readings and results of 500 or less are skipped.
                        if (batteryLevelFloat >= 95) {
                            try {
                                val chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                                val capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                                if (chargeCounter > 0 && capacity > 0) {
                                    val estimatedMah = (chargeCounter.toFloat() / capacity * 100 / 1000).toInt()
                                    if (estimatedMah > 500) { // sanity check
                                        // The snapshot is recorded on the IO dispatcher, off the
                                        // thread that delivers the broadcast.
                                        val scope = CoroutineScope(Dispatchers.IO)
                                        scope.launch {
                                            observer.recordCapacitySnapshot(estimatedMah, batteryLevelFloat, chargeCounter)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception from the property reads is only logged, and the
                                // session close above still stands.
                                Log.e("BatteryObserver", "Error recording capacity snapshot", e)
                            }
                        }
                    }
                }

                return
            }
            // Stop path: unregistering a receiver that is not registered throws
            // IllegalArgumentException. That exception is reported and logged, and the flag and
            // job cleanup below still run.
            1 -> {
                val observer = target as AlarmController
                try {
                    observer.context.unregisterReceiver(observer.batteryReceiver)
                } catch (e: IllegalArgumentException) {
                    ActionRegistry.reportException(e, true)
                    Log.w("BatteryObserver", "batteryReceiverStop was not registered or already unregistered.")
                }

                // Set after the try, so the controller reads as unregistered even when
                // unregistering failed.
                observer.isReceiverRegistered = false
                val monitorJob = observer.monitorJob
                if (monitorJob != null) {
                    // A null job means nothing is running. cancel(null) cancels the job without a
                    // specific cause.
                    monitorJob.cancel(null)
                }
                return
            }
            else -> {
                // A null intent is dropped silently. The cast to EventConsumer happens only when
                // there is an intent, and it throws ClassCastException for any other target.
                if (intent != null) {
                    (target as EventConsumer).onIntentReceived(intent)
                }
                return
            }
        }
    }
}
