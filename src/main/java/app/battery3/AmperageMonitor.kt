/*
 * Loops while the controller's alarm flag is set, reading battery property 2, doubled when the
 * settings mark a dual-cell battery, or the size of property 3 when that reading is an Int
 * extreme. The value is signed by the charge status in the state flow and handed to an
 * AmperageUpdater on Dispatchers.IO, which publishes it and shares oldAmperage with this loop. A
 * change may also post a charging notification on API 30 and above, at most once per five seconds.
 * Each pass then sleeps for a time that depends on the status.
 */
package app.battery3

import android.os.Build
import android.os.DeadSystemException
import android.util.Log
import ellalix.permissions.canPostNotifications
import ellalix.util.buildChargingNotification
import ellalix.util.isNotificationActive
import ellalix.util.postNotification
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlin.math.abs

// Polls the battery current while monitoring is active and pushes changes to the state flow.
internal class AmperageMonitor(
    private val monitor: AlertController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Starts at 0, so the first reading whose size exceeds 10 is published.
        val oldAmperage = Ref.IntRef()
        // Starting at 0 lets the first change notify at once, since the current time minus 0 is
        // far beyond 5000 ms.
        var lastNotificationTime = 0L
        val throttleInterval = 5000L // Notify at most every 5 seconds

        // The flag is read once per pass, so clearing it elsewhere stops the loop only after the
        // current delay ends.
        while (monitor.isAlarmActive) {
            try {
                val batteryManager = monitor.batteryManager
                val settings = monitor.settings
                var current = AlertController.normalizeValue(batteryManager.getIntProperty(2)).toInt()
                val dualCell = settings?.isDualCellBattery
                // Extreme values are left undoubled so the check below still matches them;
                // doubling them would overflow.
                if (dualCell == true && current != Int.MAX_VALUE && current != Int.MIN_VALUE) {
                    current *= 2
                }
                val averageCurrent = AlertController.normalizeValue(batteryManager.getIntProperty(3)).toInt()
                // The current-now reading is unusable; fall back to the average current
                val skip = current == Int.MAX_VALUE || current == Int.MIN_VALUE
                // Example: current -1200 gives 1200; current Int.MAX_VALUE with an average of -800
                // gives 800.
                var amperage = abs(if (!skip) current else 0)
                if (skip) amperage = abs(averageCurrent)

                val newAmperage = Ref.IntRef()
                newAmperage.element = amperage

                val status = monitor.stateFlow.value?.chargeStatus
                // Example: size 1200 becomes -1200 for "Discharging" or "Not Charging", and stays
                // 1200 for "Charging", any other status or null.
                when {
                    status != "Charging" -> {
                        val discharging = monitor.stateFlow.value?.chargeStatus == "Discharging"
                        if (discharging) {
                            newAmperage.element = abs(newAmperage.element) * -1
                        } else {
                            val notCharging = monitor.stateFlow.value?.chargeStatus == "Not Charging"
                            if (notCharging) {
                                newAmperage.element = abs(newAmperage.element) * -1
                            }
                        }
                    }
                    else -> newAmperage.element = abs(newAmperage.element)
                }

                // Example: old 1200 and new 1205 differ by 5, so nothing is published; old 1200
                // and new -1200 differ by 2400 and are published.
                val shouldUpdate = abs(newAmperage.element - oldAmperage.element) > 10

                // The updater writes oldAmperage only when the flow holds a value and shouldUpdate
                // is true.
                withContext(
                    Dispatchers.IO,
                    AmperageUpdater(
                        monitor = monitor,
                        shouldUpdate = shouldUpdate,
                        newAmperage = newAmperage,
                        amperageRef = oldAmperage
                    )
                )

                if (shouldUpdate) {
                    Log.d("BatteryManager", "Amperage updated: ${newAmperage.element} mA")
                }

                val currentTime = System.currentTimeMillis()
                val app = monitor.app

                if (shouldUpdate &&
                    currentTime - lastNotificationTime > throttleInterval &&
                    Build.VERSION.SDK_INT >= 30
                ) {
                    val isActive = app.isNotificationActive()
                    if (!isActive && canPostNotifications(app)) {
                        val notification = buildChargingNotification(app)
                        app.postNotification(notification)
                        // The throttle clock moves only when a notification is actually posted.
                        lastNotificationTime = currentTime
                    }
                }

                val delayTime = when (monitor.stateFlow.value?.chargeStatus) {
                    "Charging" -> 2000L
                    "Discharging" -> 5000L
                    "Not Charging" -> 5000L
                    else -> 10000L
                }

                delay(delayTime)

            } catch (e: DeadSystemException) {
                // Clearing the flag and returning ends monitoring for good.
                Log.e("BatteryManager", "System died while reading battery properties", e)
                monitor.isAlarmActive = false
                return
            } catch (e: Exception) {
                // Other errors keep the loop alive after a 10 s pause, retrying for as long as the
                // flag stays set.
                Log.e("BatteryManager", "Error while monitoring amperage", e)
                delay(10_000L)
            }
        }
    }
}
