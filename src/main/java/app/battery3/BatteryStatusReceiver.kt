/*
 * Turns a battery broadcast into a BatteryInfo snapshot, raises threshold alerts and tracks
 * charging sessions, with the behaviour chosen by the type passed in. For type 0 it reads status,
 * level, voltage, temperature, health and plug source from the intent and adds current readings
 * from the AlertController's battery manager. It then runs the low-battery, charged, charge-limit
 * and high-temperature checks against the controller's counters and timestamps, publishes the
 * snapshot to stateFlow, and creates, updates or seals the pending charging session. Type 1
 * unregisters the controller's power receiver and cancels its scheduled job. Any other type
 * forwards the intent to a SessionHandler. object_target must match the type, or the casts throw.
 */
package app.battery3

import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import app.battery.BatteryInfo
import app.battery.ChargingSession
import app.ellalix.home.BillingCallbackHolder
import app.ellalix.home.ChargingStatus
import app.session.SessionHandler
import app.status.BrushFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class BatteryStatusReceiver (
    val type:Int,
    val object_target: Any,
): android.content.BroadcastReceiver(){
    override fun onReceive(context: android.content.Context?, intent: Intent?) {
        when (type) {
            0 -> {
                // Type 0 needs both a context and an intent; a null one throws here, before any
                // state changes.
                context!!
                intent!!
                // A. Capture Current Status
                val statusEnum = when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> ChargingStatus.CHARGING
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> ChargingStatus.DISCHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> ChargingStatus.NOT_CHARGING
                    BatteryManager.BATTERY_STATUS_FULL -> ChargingStatus.FULL
                    else -> ChargingStatus.UNKNOWN
                }
                // The previous status is read before stateFlow is overwritten further down, so
                // both status-change logs compare with the last published snapshot. Before any
                // snapshot exists it is null, which counts as a change.
                val previousStatus = (object_target as AlertController).stateFlow.value?.status
                if (previousStatus != statusEnum.label) {
                    Log.d("BatteryManager", "Battery status changed to: ${statusEnum.label}")
                }
                // B. Capture Raw Values
                val voltageMv = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)
                val tempRaw = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0)
                // Voltage arrives in millivolts and temperature in tenths of a degree Celsius, so
                // 4215 becomes "4.215 V" and 312 becomes "31.2°C".
                val voltage = "${voltageMv / 1000.0} V"
                val temperature = "${tempRaw / 10.0}°C"
                // Level is a float percentage. For EXTRA_LEVEL 45 and EXTRA_SCALE 50 it is 90.0. A
                // missing level reads as 0 and a missing scale as 100.
                val level = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100f / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                } else {
                    intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100f / intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                }
                val healthEnum = when (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1)) {
                    BatteryManager.BATTERY_HEALTH_GOOD -> "Good"
                    BatteryManager.BATTERY_HEALTH_OVERHEAT -> "Overheat"
                    BatteryManager.BATTERY_HEALTH_DEAD -> "Dead"
                    BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE -> "Over Voltage"
                    BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE -> "Unspecified Failure"
                    else -> "Unknown"
                }
                val powerSourceEnum = when (intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)) {
                    BatteryManager.BATTERY_PLUGGED_AC -> "AC"
                    BatteryManager.BATTERY_PLUGGED_USB -> "USB"
                    BatteryManager.BATTERY_PLUGGED_WIRELESS -> "Wireless"
                    else -> "None"
                }

                val capacityMah = BillingCallbackHolder.getBatteryCapacityMah(context)
                // The part of capacityMah not yet filled: 4000 mAh at level 75 gives 4000 * 25 /
                // 100 = 1000.
                val remainingCapacity = capacityMah.toInt() * (100.0 - level) / 100.0
                intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)

                // C. Conditional Logging
                val currentStateLevel = (object_target as AlertController).stateFlow.value?.level?.toInt()
                val newLevel = level.toInt()
                // Logs only when the whole-number level differs from the published one, or when
                // nothing is published yet. Levels 57.9 and 57.2 both truncate to 57 and stay
                // silent.
                if (currentStateLevel == null || Math.abs(newLevel - currentStateLevel) >= 1) {
                    Log.d(
                        "BatteryManager",
                        "Battery Level: $newLevel%, Status: $statusEnum"
                    )
                }

                // D. Current Calculation & Math
                val userSettings = (object_target as AlertController).settings
                val isDualCell = userSettings?.isDualCellBattery
                val batteryManager = (object_target as AlertController).batteryManager
                val currentNow =
                    (object_target as AlertController).normalizeValue(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW))
                val currentAverage =
                    (object_target as AlertController).normalizeValue(batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)).toInt()
                val rawCurrent = currentNow.toInt()
                // The dual-cell setting doubles the reading, but the validity check below looks at
                // the undoubled value.
                val adjustedCurrent = if (isDualCell == true) rawCurrent * 2 else rawCurrent
                // When the normalized instant reading sits at Int.MAX_VALUE or Int.MIN_VALUE, the
                // magnitude of the average current is used in its place.
                val isInvalid = (rawCurrent == Int.MAX_VALUE || rawCurrent == Int.MIN_VALUE)
                val absCurrent = if (adjustedCurrent == 0) 0 else kotlin.math.abs(adjustedCurrent)
                val finalCurrentMicroAmps = if (isInvalid) kotlin.math.abs(currentAverage) else absCurrent

                // Sign follows the status of this broadcast
                var signedMicroAmps = finalCurrentMicroAmps
                val currentStatus = statusEnum.label
                // A status of Full or Unknown leaves the magnitude positive.
                if (currentStatus == "Charging") {
                    signedMicroAmps = kotlin.math.abs(finalCurrentMicroAmps)
                } else if (currentStatus == "Discharging") {
                    signedMicroAmps = -kotlin.math.abs(finalCurrentMicroAmps)
                } else if (currentStatus == "Not Charging") {
                    signedMicroAmps = -kotlin.math.abs(finalCurrentMicroAmps)
                }

                (object_target as AlertController).stateFlow.value?.copy(currentMicroAmp = signedMicroAmps)

                // A remaining capacity below 40 gives 0.0, which shows as "Full". Otherwise a
                // positive current gives remainingCapacity divided by that current, and a zero or
                // negative current gives infinity, which shows as "0". While discharging the text
                // is therefore "0" unless the remainder is under 40.
                val remainingHours: Double = if (remainingCapacity <= 0 || remainingCapacity < 40) {
                    0.0
                } else {
                    if (signedMicroAmps > 0) {
                        (remainingCapacity / signedMicroAmps)
                    } else {
                        Double.POSITIVE_INFINITY
                    }
                }
                val timeToFullCharge: String =
                    if (remainingHours == 0.0) {
                        "Full"
                    } else if (remainingHours.isInfinite() || remainingHours.isNaN() || remainingHours <= 0.0) {
                        "0"
                    } else {
                        // The ratio is read as hours, truncated to whole minutes and shown in the
                        // largest fitting units: 45 minutes gives "45m", 120 gives "2h", 150 gives
                        // "2h 30m" and 1500 gives "1d 1h".
                        val totalMinutes = (remainingHours * 60).toInt()
                        if (totalMinutes < 60) {
                            "${totalMinutes}m"
                        } else if (totalMinutes < 1440) {
                            val hours = totalMinutes / 60
                            val minutes = totalMinutes % 60
                            if (minutes > 0) "${hours}h ${minutes}m" else "${hours}h"
                        } else {
                            val days = totalMinutes / 1440
                            val hours = (totalMinutes % 1440) / 60
                            if (hours > 0) "${days}d ${hours}h" else "${days}d"
                        }
                    }

                Log.d(
                    "BatteryManager",
                    "finalCurrentMicroAmps " + absCurrent + "  " + currentAverage + " " + signedMicroAmps + " remainingCap " + remainingCapacity
                )

                // E. Device info
                var manufacturerTemp = Build.MANUFACTURER

                // Only the first character is title-cased, so "samsung" becomes "Samsung"; an
                // empty manufacturer is left as it is.
                if (manufacturerTemp.isNotEmpty()) {
                    val firstChar = manufacturerTemp[0]
                    val capitalizedFirstChar = if (firstChar.isLowerCase()) {
                        firstChar.titlecase()
                    } else {
                        firstChar.toString()
                    }
                    manufacturerTemp =
                        capitalizedFirstChar + manufacturerTemp.substring(1)
                }

                // Only a positive signed current can pass this test, so a discharging or
                // not-charging reading is never flagged, however large it is.
                val isExtremeCurrent = if (signedMicroAmps > 1500) true else false

                // F. Update State
                val batteryInfo = BatteryInfo(
                    voltage = voltage,
                    temperature = temperature,
                    level = level,
                    status = statusEnum.label,
                    source = powerSourceEnum,
                    health = healthEnum,
                    isExtremeCurrent = isExtremeCurrent,
                    timeToFullCharge = timeToFullCharge,
                    maxCapacity = "$capacityMah mAh",
                    manufacturer = manufacturerTemp,
                    model = Build.MODEL,
                    currentMicroAmp = signedMicroAmps,
                    displayDecimalPlaces = (object_target as AlertController).displayPrecision
                )

                // Until settings are loaded (StatusCollector fills them in), all alert checks and
                // counter resets are skipped. The snapshot and the session logic below still run.
                if (userSettings != null) {
                    val now = System.currentTimeMillis()

                    run {
                        val isChargingNow = statusEnum.label == "Charging"
                        // Leaving charging clears the charged-alert and charge-limit state
                        // (lastLevelTimeMs, lastLevel, criticalLevel, isPluggedIn), so the next
                        // charge starts fresh. This runs before isCharging is updated and before
                        // the cooldowns are computed, so the new cycle sees its counters at zero.
                        if (!isChargingNow && (object_target as AlertController).isCharging) {
                            (object_target as AlertController).lastLevelTimeMs = 0L
                            (object_target as AlertController).lastLevel = 0
                            (object_target as AlertController).criticalLevel = 0
                            (object_target as AlertController).isPluggedIn = false
                        }

                        // Starting to charge clears the low-battery state. maxLevel goes back to
                        // 100, so the first drop after unplugging is measured from 100.
                        if (isChargingNow && !(object_target as AlertController).isCharging) {
                            (object_target as AlertController).lastChargeTimeMs = 0L
                            (object_target as AlertController).maxLevel = 100
                            (object_target as AlertController).warningLevel = 0
                        }

                        (object_target as AlertController).isCharging = isChargingNow

                        val lowSingle = userSettings.lowBatterySingleRing
                        val chargedSingle = userSettings.chargedAlertSingleRing
                        val tempSingle = userSettings.highTempSingleRing

                        // In single-ring mode, once a phase has fired (its counter is above zero)
                        // its cooldown becomes Long.MAX_VALUE. No elapsed time exceeds that, so
                        // the phase stays silent until its counter is reset.
                        val noCooldownPhase1 = if (lowSingle && (object_target as AlertController).warningLevel > 0) true else false
                        val noCooldownPhase2 = if (chargedSingle && (object_target as AlertController).criticalLevel > 0) true else false
                        val noCooldownPhase3 = if (tempSingle && (object_target as AlertController).alertRepeatCount > 0) true else false

                        // Cooldown doubles with every repeated alert, capped at the session timeout
                        val timeThresholdPhase1 = if (noCooldownPhase1) Long.MAX_VALUE else kotlin
                            .math.min(
                                (object_target as AlertController).alertIntervalMs * (1 shl (object_target as AlertController).warningLevel),
                                (object_target as AlertController).sessionTimeoutMs
                            ).toLong()
                        // Worked case for any phase: with alertIntervalMs 60000 and a counter of
                        // 2, the cooldown is 60000 * 4 = 240000 ms, unless sessionTimeoutMs is
                        // smaller.
                        val timeThresholdPhase2 = if (noCooldownPhase2) Long.MAX_VALUE else kotlin
                            .math.min(
                                (object_target as AlertController).alertIntervalMs * (1 shl (object_target as AlertController).criticalLevel),
                                (object_target as AlertController).sessionTimeoutMs
                            ).toLong()
                        val timeThresholdPhase3 = if (noCooldownPhase3) Long.MAX_VALUE else kotlin
                            .math.min(
                                (object_target as AlertController).alertIntervalMs * (1 shl (object_target as AlertController).alertRepeatCount),
                                (object_target as AlertController).sessionTimeoutMs
                            ).toLong()

                        // >>>>>>>>>>> Phase 1: Low Battery (charge level based)
                        val isBelowThreshold = level <= userSettings.lowBatteryThreshold

                        // Phase 1 runs only while not charging. Right after a charge start
                        // lastChargeTimeMs is 0, so the elapsed time is the whole epoch time and
                        // the first cooldown check passes.
                        if (userSettings.lowBatteryVibrationEnabled && isBelowThreshold && (!isChargingNow)) {
                            // Anti-oscillation: enforce a cooldown since the last low-battery alert
                            val timeSinceLastCharge_ms = now - (object_target as AlertController).lastChargeTimeMs
                            val chargeCycleLongEnough = timeSinceLastCharge_ms > timeThresholdPhase1

                            // Require meaningful drop since last alert (using maxLevel tracking)
                            val dropSinceLastAlert = (object_target as AlertController).maxLevel - level
                            // The drop is measured from maxLevel, which holds the last alerted
                            // level after an alert. With vibrationSeconds 5, an alert at 20%
                            // allows the next one at 15% or below once the cooldown has passed; at
                            // 10% or below the drop is not required.
                            val hasDroppedEnough = dropSinceLastAlert >= (object_target as AlertController).vibrationSeconds
                            val isCriticallyLow = level <= 10f

                            // Alert if: (1) cooldown has elapsed AND (2) (dropped meaningfully OR critically low)
                            if (chargeCycleLongEnough && (hasDroppedEnough || isCriticallyLow)) {
                                val msg = "Battery level is at $level%"
                                (object_target as AlertController).fireAlert(
                                    message = msg,
                                    notifyId = 1002,
                                    playSound = userSettings.lowBatterySound,
                                    vibrate = userSettings.lowBatteryVibrate,
                                    flash = userSettings.lowBatteryLed
                                )
                                // Track this alert to prevent rapid re-triggers
                                (object_target as AlertController).lastChargeTimeMs = now
                                (object_target as AlertController).maxLevel = level.toInt()
                                (object_target as AlertController).warningLevel += 1
                            }
                        }

                        //>>>>>>>>>>>>> Phase 2: Charged Alert
                        if (userSettings.chargedAlertEnabled && level >= userSettings.chargedAlertThreshold && isChargingNow) {
                            // Phase 2 runs only while charging. The rise since the last charged
                            // alert (lastLevel) must reach flashSeconds unless the level is 100.
                            // After leaving charging lastLevel is 0, so the first alert of a cycle
                            // sees the full level as the rise.
                            val timeSinceLastCharge = now - (object_target as AlertController).lastLevelTimeMs
                            val canAlert = timeSinceLastCharge > timeThresholdPhase2
                            val dropSinceLastAlert = level - (object_target as AlertController).lastLevel
                            val hasDroppedEnough = dropSinceLastAlert >= (object_target as AlertController).flashSeconds
                            if (canAlert && (hasDroppedEnough || level >= 100f)) {
                                val msg = "Battery has reached $level%"

                                (object_target as AlertController).fireAlert(
                                    message = msg,
                                    notifyId = 1003,
                                    playSound = userSettings.chargedAlertSound,
                                    vibrate = userSettings.chargedAlertVibrate,
                                    flash = userSettings.chargedAlertLed
                                )
                                (object_target as AlertController).lastLevelTimeMs = now
                                (object_target as AlertController).lastLevel = level.toInt()
                                (object_target as AlertController).criticalLevel++
                            }
                        }

                        // >>>>>>>>>>>>>>> Phase: Charge Limit Alert (fire if user limit set)
                        if (userSettings.chargeLimitEnabled && level >= userSettings.chargeLimitThreshold && isChargingNow && !(object_target as AlertController).isPluggedIn) {
                            // No cooldown applies here. isPluggedIn gives one alert per charge
                            // cycle, because it is cleared only when charging stops.
                            val msg = "Unplug to protect long-term battery health."
                            (object_target as AlertController).fireAlert(
                                message = msg,
                                notifyId = 1005,
                                playSound = userSettings.chargeLimitSound,
                                vibrate = userSettings.chargeLimitVibrate,
                                flash = false
                            )
                            // Track that we've alerted for this charge cycle; reset when charging stops.
                            (object_target as AlertController).isPluggedIn = true
                        }

                        //>>>>>>>>>>>>>>>>>>>Phase 3: High Temperature
                        val currentTemp =
                            temperature.replace("°C", "").toFloatOrNull() ?: 0f
                        // The temperature is parsed back from the formatted string, and an
                        // unparsable value gives 0. A fall of more than 5 degrees below the last
                        // alerted temperature resets phase 3, for example from 44.0 to 38.5. After
                        // the reset the next check sees a rise equal to the whole temperature and
                        // a zero lastPollTimeMs, so it can fire at once.
                        if ((object_target as AlertController).lastTemperature > 0f && currentTemp < (object_target as AlertController).lastTemperature - 5f) {
                            val previousTemperature = (object_target as AlertController).lastTemperature
                            (object_target as AlertController).lastPollTimeMs = 0L
                            (object_target as AlertController).lastTemperature = 0f
                            (object_target as AlertController).alertRepeatCount = 0
                            Log.d(
                                "BatteryManager",
                                "High temperature alert reset - temp dropped from ${previousTemperature}°C to ${currentTemp}°C"
                            )
                        }
                        if (userSettings.highTempAlertEnabled && currentTemp >= userSettings.highTempThreshold) {
                            val timeSinceLastPoll =
                                now - (object_target as AlertController).lastPollTimeMs
                            val canAlert = timeSinceLastPoll > timeThresholdPhase3
                            val tempDiff = currentTemp - (object_target as AlertController).lastTemperature
                            // The rise since the last alert must reach temperatureScale; a reading
                            // of 45 or more bypasses that requirement.
                            val isTempIncreasing = tempDiff >= (object_target as AlertController).temperatureScale
                            val isCriticallyHigh = currentTemp >= 45f

                            if (canAlert && (isTempIncreasing || isCriticallyHigh)) {
                                val message =
                                    "Battery temperature is $temperature"

                                (object_target as AlertController).fireAlert(
                                    message,
                                    1004,
                                    userSettings.highTempSound,
                                    userSettings.highTempVibrate,
                                    userSettings.highTempLed
                                )

                                (object_target as AlertController).lastPollTimeMs = now
                                (object_target as AlertController).lastTemperature = currentTemp
                                (object_target as AlertController).alertRepeatCount++
                            }
                        }
                    }

                }

                // The snapshot is published after the alert checks and whether or not settings
                // were loaded.
                if (previousStatus != statusEnum.label) {
                    Log.d(
                        "BatteryManager",
                        "BatteryInfo status changed: ${statusEnum.label}"
                    )
                }
                (object_target as AlertController).stateFlow.value = batteryInfo

                // G. Charging session persistence
                val levelInt = level.toInt()
                val parsedStatus = BrushFactory.parseStatus(statusEnum.label)
                val sessionManager = (object_target as AlertController).stateHolder
                val setupScope = sessionManager.scope

                // A session stays open only while the status is charging and the signed current
                // exceeds 500. Any broadcast that fails this, even a brief dip, seals the open
                // session, and the next broadcast that passes starts a new one.
                if (parsedStatus == ChargingStatus.CHARGING && signedMicroAmps > 500) {
                    val current = sessionManager.pendingSession
                    if (current == null) {
                        val now = LocalDateTime.now()
                        // The first qualifying broadcast creates the pending session with the same
                        // start and end level. Later broadcasts copy it, keeping startTime and
                        // startPercentage. Each job launch is fire-and-forget in the session
                        // scope.
                        sessionManager.pendingSession = ChargingSession(
                            startTime = now,
                            endTime = null,
                            startPercentage = levelInt,
                            endPercentage = levelInt,
                            chargingDuration = "0 sec",
                            percentageGained = 0,
                            voltage = voltage,
                            temperature = temperature,
                            amperage = signedMicroAmps
                        )
                        setupScope.launch { PersistPendingJob(sessionManager).run() }
                    } else {
                        val endTime = LocalDateTime.now()
                        val totalSeconds = ChronoUnit.SECONDS.between(current.startTime, endTime)
                        // Duration text, for example: 125 seconds gives "2 min 5 sec" and 45
                        // seconds gives "45 sec".
                        val displayDuration = if (totalSeconds / 60 > 0) {
                            val mins = totalSeconds / 60
                            val secs = totalSeconds % 60
                            "$mins min $secs sec"
                        } else {
                            "${totalSeconds % 60} sec"
                        }

                        sessionManager.pendingSession = current.copy(
                            endPercentage = levelInt,
                            chargingDuration = displayDuration,
                            percentageGained = levelInt - current.startPercentage,
                            voltage = voltage,
                            temperature = temperature,
                            amperage = signedMicroAmps
                        )
                        setupScope.launch { AppendChargingSessionJob(sessionManager).run() }
                    }
                } else {
                    val current = sessionManager.pendingSession
                    if (current != null) {
                        val endTime = LocalDateTime.now()
                        val totalSeconds = ChronoUnit.SECONDS.between(current.startTime, endTime)
                        val displayDuration = if (totalSeconds / 60 > 0) {
                            val mins = totalSeconds / 60
                            val secs = totalSeconds % 60
                            "$mins min $secs sec"
                        } else {
                            "${totalSeconds % 60} sec"
                        }

                        // Only the sealed copy gets an endTime. It is passed straight to
                        // PersistSettingsJob, so clearing pendingSession right after does not
                        // change what the job receives.
                        val sealedSession = current.copy(
                            endTime = endTime,
                            endPercentage = levelInt,
                            chargingDuration = displayDuration,
                            percentageGained = levelInt - current.startPercentage,
                            voltage = voltage,
                            temperature = temperature,
                            amperage = signedMicroAmps
                        )
                        sessionManager.scope.launch {
                            PersistSettingsJob(
                                sessionManager,
                                sealedSession
                            ).run()
                        }
                        sessionManager.pendingSession = null

                        // The capacity estimate runs only when a session is sealed at 95% or more.
                        if (levelInt >= 95) {
                            try {
                                val chargeCounterNow =
                                    batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
                                val capacityPercent =
                                    batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                                if (chargeCounterNow > 0 && capacityPercent > 0) {
                                    // Full capacity in mAh estimated from the charge counter (µAh) at the current percentage
                                    val estimatedCapacity =
                                        ((chargeCounterNow.toFloat() / capacityPercent.toFloat()) * 100 / 1000).toInt()
                                    // For example, a charge counter of 3800000 at 95% gives
                                    // 3800000 / 95 * 100 / 1000 = 4000 mAh. An estimate of 500 or
                                    // less is dropped.
                                    if (estimatedCapacity > 500) {
                                        // This launch uses its own IO scope, not the session
                                        // scope. A failure while reading the properties is logged
                                        // and leaves the already sealed session alone.
                                        val capacitySnapshotJobScope = CoroutineScope(Dispatchers.IO)
                                        capacitySnapshotJobScope.launch {
                                            CapacitySnapshotJob(
                                                object_target as AlertController,
                                                estimatedCapacity,
                                                levelInt,
                                                chargeCounterNow
                                            ).run()
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("BatteryObserver", "Error recording capacity snapshot", e)
                            }
                        }
                    }
                }

            }
            1 -> {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered. That is caught, so the flag reset and job cancel below run in both
                // cases.
                try {
                    (object_target as AlertController).app.unregisterReceiver((object_target as AlertController).powerReceiver)
                } catch (e: IllegalArgumentException) {
                    BillingCallbackHolder.printStackTrace(e, showAsWarning = true) // receiver was not registered, which is fine
                    Log.w(
                        "BatteryObserver",
                        "batteryReceiverStop was not registered or already unregistered."
                    )
                }
                (object_target as AlertController).isAlarmActive = false
                (object_target as AlertController).scheduledJob?.cancel(null)
            }
            else -> {
                // A null intent is ignored for this type.
                if (intent != null) {
                    (object_target as SessionHandler).handleIntent(intent)
                }
            }
        }
    }
}
