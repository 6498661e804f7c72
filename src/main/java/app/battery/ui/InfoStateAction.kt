/*
 * Delegates straight to ChargingTimeLeft, passing the battery info unchanged.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import app.battery.BatteryInfo

@Composable
internal fun InfoStateAction(info: BatteryInfo) {
    ChargingTimeLeft(info = info)
}
