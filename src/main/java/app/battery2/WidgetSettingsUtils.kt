/*
 * Builds what the battery widget shows from stored preferences and a BatteryState. loadSettings
 * reads the battery_flow_pref preferences, where every stat defaults to shown and the accent to
 * "adaptive". accentColor gives each named style a fixed color; "adaptive" and unknown styles get
 * a color chosen by battery level. buildStats adds the enabled stats in a fixed order, trims the
 * list to a cap, and falls back to a single battery entry colored by accentColor when nothing is
 * left.
 */
package app.battery2

import android.content.Context
import androidx.compose.ui.graphics.Color

object WidgetSettingsUtils {
    /**
     * Pairs of stored style key and display name; every key except "adaptive" has its own case in
     * accentColor, and "adaptive" reaches the else branch.
     */
    val accentOptions = listOf(
        "adaptive" to "Auto",
        "green" to "Green",
        "blue" to "Blue",
        "purple" to "Purple",
        "gold" to "Gold",
        "orange" to "Orange",
        "white" to "White",
        "pink" to "Pink",
        "cyan" to "Cyan"
    )

    /**
     * Fixed accent color for the chosen style; "adaptive" and unknown styles follow the battery level.
     */
    @JvmStatic
    fun accentColor(level: Int, settings: WidgetCustomization): Color {
        val v = settings.accentStyle
        return when (v) {
            "green" -> Color(4285053567L)
            "blue" -> Color(4283289825L)
            "purple" -> Color(4291728344L)
            "gold" -> Color(4294948685L)
            "orange" -> Color(4294937149L)
            "white" -> Color(4294309365L)
            "pink" -> Color(4294930341L)
            "cyan" -> Color(4278248959L)
            else -> {
                // Levels fall into three bands: 60 and above, 30 to 59, and below 30. For example,
                // level 45 fails the first check and returns the second color.
                if (level >= 60) return Color(4285053567L)
                if (level >= 30) return Color(4294944000L)
                return Color(4294584917L)
            }
        }
    }

    @JvmStatic
    fun loadSettings(context: Context): WidgetCustomization {
        // Mode 0 is private mode; a missing accent string falls back to "adaptive" both through
        // the default and through the elvis.
        val sharedPreferences = context.getSharedPreferences("battery_flow_pref", 0)
        return WidgetCustomization(
            accentStyle = sharedPreferences.getString("widget_accent_style", "adaptive") ?: "adaptive",
            showTemperature = sharedPreferences.getBoolean("widget_show_temperature", true),
            showVoltage = sharedPreferences.getBoolean("widget_show_voltage", true),
            showCurrent = sharedPreferences.getBoolean("widget_show_current", true),
            showEstimate = sharedPreferences.getBoolean("widget_show_estimate", true),
            showHealth = sharedPreferences.getBoolean("widget_show_health", true)
        )
    }

    /**
     * Enabled stats, at most [maxStats]; falls back to the battery level when none remain.
     */
    @JvmStatic
    fun buildStats(info: BatteryState, settings: WidgetCustomization, maxStats: Int, compactWatts: Boolean): List<WidgetStat> {
        val temp = info.temperature
        // Thresholds are checked from the top down, so 41°C takes the first color, 37°C the second
        // and 30°C the third.
        val tempColor = when {
            temp >= 40f -> Color(4293874512L)
            temp >= 35f -> Color(4294944550L)
            else -> Color(4285053567L)
        }

        val currentColor = if (info.isCharging) {
            Color(4285053567L)
        } else {
            Color(4288585374L)
        }

        val cur = info.current
        // Wattage is |current|/1000 times voltage; for example, -1500 at 4.0 V gives 1.5 × 4.0 =
        // 6.0, shown as "6.0W". String.format uses the default locale, so the decimal separator
        // can be a comma.
        val watts = Math.abs(cur) / 1000f
        val volt = info.voltage
        val wattsText = String.format("%.1f", watts * volt)

        // Entries go in a fixed order (temperature, voltage, current or wattage, estimate,
        // health), so the cap keeps the earliest enabled ones.
        val stats = buildList {
            if (settings.showTemperature) {
                add(WidgetStat(tempColor, "${temp.toInt()}°C", "Temp"))
            }
            if (settings.showVoltage) {
                add(WidgetStat(Color(4294944550L), String.format("%.2f", volt) + "V", "Voltage"))
            }
            if (settings.showCurrent) {
                // compactWatts replaces the raw mA reading with the computed wattage under the
                // same showCurrent setting.
                if (compactWatts) {
                    add(WidgetStat(currentColor, wattsText + "W", "Wattage"))
                } else {
                    add(WidgetStat(currentColor, "${cur.toInt()}mA", "Current"))
                }
            }
            if (settings.showEstimate) {
                add(WidgetStat(Color(4291728344L), info.timeEstimate, "Estimate"))
            }
            if (settings.showHealth) {
                add(WidgetStat(Color(4285053567L), info.healthLabel, "Health"))
            }
        }

        // With maxStats 3 and all five stats on, only temperature, voltage and current remain. A
        // maxStats of 0, or every toggle off, leaves the list empty and triggers the fallback,
        // while a negative maxStats makes take throw.
        val result = stats.take(maxStats)
        if (result.isEmpty()) {
            return listOf(WidgetStat(accentColor(info.batteryLevel, settings), "${info.batteryLevel}%", "Battery"))
        }
        return result
    }
}
