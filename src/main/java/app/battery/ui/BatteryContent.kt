/*
 * Draws one row or block of a battery screen, chosen by an integer kind. Layout-heavy kinds are
 * passed to their own composables, and simple readings become a labelled InfoRow whose color comes
 * from thresholds or exact string matches. The companion object holds the kind codes and one ready
 * instance per code. Each render call reads only the BatteryState it is given, so nothing carries
 * over between calls.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ads.CanvasUtil
import app.battery2.BatteryIconResolver
import app.battery2.BatteryState
import app.font.AppColors2
import content.ItemContent
import kotlin.math.abs

class BatteryContent(val kind: Int) : ItemContent {

    @Composable
    override fun render(state: BatteryState, resolver: BatteryIconResolver) {
        when (kind) {
            K_HEADER -> BatteryHeader(state, resolver)
            K_LEVEL -> BatteryLevel(state, resolver)
            K_GAUGE -> BatteryGauge(state, resolver)
            K_STATUS -> BatteryStatus(state, resolver)
            K_CHIPS -> BatteryChips(state, resolver)
            K_RATING -> BatteryRating(state, resolver)
            K_MODE -> BatteryMode(state)
            K_HEALTH -> {
                // Matching is exact, so any unlisted label, including a different capitalization,
                // falls to mint.
                val c = when (state.healthLabel) {
                    "Hot" -> Color(0xFFEF5350); "Dead", "Failed" -> Color(0xFFEF5350)
                    "Cold", "High V" -> Color(0xFFFFA726); else -> AppColors2.colorMint
                }
                InfoRow(label = "Battery Health", value = state.healthLabel, valueColor = c)
            }
            K_TEMP -> {
                val t = state.temperature
                // Branches are tested from the top and the bounds are inclusive. For example, 40.0
                // and 42 give red, 37.5 gives orange and 34.9 gives mint.
                val c = when {
                    t >= 40f -> Color(0xFFEF5350); t >= 35f -> Color(0xFFFFA726); else -> AppColors2.colorMint
                }
                // String.format uses the default locale, so the decimal separator may show as a
                // comma.
                InfoRow(label = "Temperature", value = String.format("%.1f", t) + "°C", valueColor = c)
            }
            K_VOLT -> InfoRow(label = "Voltage", value = String.format("%.2f", state.voltage) + " V",
                valueColor = Color(0xFFFFA726))
            K_POWER_DRAW -> {
                // Current is treated as milliamps: it is divided by 1000 to get amps, then
                // multiplied by volts. abs makes charging and discharging both give positive
                // watts, so -1500 mA at 4.0 V gives 1.5 × 4.0 = 6.0 W.
                val watts = abs(state.current) / 1000f * state.voltage
                val wStr = String.format("%.1f", watts) + " W"
                val c = if (state.isCharging) AppColors2.colorMint else Color(0xFF9E9E9E)
                InfoRow(label = if (state.isCharging) "Charging Power" else "Power Draw",
                    value = wStr, valueColor = c)
            }
            K_POWER_SOURCE -> {
                // Only the label depends on isCharging, and the value is chargeSource either way.
                // Any source outside these three names shows in grey.
                val c = when (state.chargeSource) {
                    "AC" -> AppColors2.colorMint; "USB" -> Color(0xFF4DD0E1)
                    "Wireless" -> Color(0xFFCE93D8); else -> Color(0xFF9E9E9E)
                }
                InfoRow(label = if (state.isCharging) "Charge Source" else "Power Source",
                    value = state.chargeSource, valueColor = c)
            }
            K_TIME -> InfoRow(
                label = if (state.isCharging) "Time to Full" else "Time Left",
                value = state.timeEstimate, valueColor = Color(0xFFCE93D8))
            // Any other kind (K_CURRENT included) shows the current reading.
            else -> {
                // toInt truncates toward zero, so -850.7 becomes -850. Unlike the power row, the
                // sign is kept here.
                val mA = state.current.toInt()
                val c = if (state.isCharging) AppColors2.colorMint
                else Color(0xFF9E9E9E)
                InfoRow(label = if (state.isCharging) "Current (Charging)" else "Current",
                    value = CanvasUtil.withUnit(mA, " mA"), valueColor = c)
            }
        }
    }

    companion object {
        const val K_HEADER = 0
        const val K_POWER_DRAW = 1
        const val K_HEALTH = 2
        const val K_POWER_SOURCE = 3
        const val K_TIME = 4
        const val K_LEVEL = 5
        const val K_GAUGE = 6
        const val K_STATUS = 7
        const val K_CHIPS = 8
        const val K_RATING = 9
        const val K_MODE = 10
        const val K_TEMP = 11
        const val K_VOLT = 12
        const val K_CURRENT = 13

        /**
         * These shared instances carry nothing but their kind, so any two with the same kind draw
         * the same output.
         */
        @JvmField val HEADER = BatteryContent(K_HEADER)
        @JvmField val POWER_DRAW = BatteryContent(K_POWER_DRAW)
        @JvmField val HEALTH = BatteryContent(K_HEALTH)
        @JvmField val POWER_SOURCE = BatteryContent(K_POWER_SOURCE)
        @JvmField val TIME = BatteryContent(K_TIME)
        @JvmField val LEVEL = BatteryContent(K_LEVEL)
        @JvmField val GAUGE = BatteryContent(K_GAUGE)
        @JvmField val STATUS = BatteryContent(K_STATUS)
        @JvmField val CHIPS = BatteryContent(K_CHIPS)
        @JvmField val RATING = BatteryContent(K_RATING)
        @JvmField val MODE = BatteryContent(K_MODE)
        @JvmField val TEMPERATURE = BatteryContent(K_TEMP)
        @JvmField val VOLTAGE = BatteryContent(K_VOLT)
        @JvmField val CURRENT = BatteryContent(K_CURRENT)
    }
}
