/*
 * Maps one argument to a value chosen by kind, covering preference fields, charging-session text,
 * billing logging, layer scaling, preference key strings and subscription tier names. Each branch
 * casts the argument first, so a mismatched type throws ClassCastException even where the result
 * ignores the argument. Branches that only have side effects return Unit.
 */
package app.lambda

import android.util.Log
import app.battery.ChargingSession
import app.battery.ui2.ScreenEntry
import app.theme.ThemeColors
import app.ui.state.StateHolder

class SettingsLambda(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                    val pref = p1 as PreferenceItem
                    pref.title
            }
            1 -> {
                    val pref = p1 as PreferenceItem
                    pref.subtitle
            }
            2 -> {
                    val pref = p1 as PreferenceItem
                    pref.key
            }
            3 -> {
                    // Joins nine session fields with commas in this fixed order, with no header or
                    // quoting, so any reader must split them in the same order.
                    val session = p1 as ChargingSession
                    "${session.startTime},${session.endTime},${session.startPercentage},${session.endPercentage},${session.chargingDuration},${session.percentageGained},${session.voltage},${session.temperature},${session.amperage}"
            }
            4 -> {
                    val billingState = p1 as Boolean
                    if (billingState) {
                        Log.d("Billing", "Purchased ")
                    } else {
                        Log.d("Billing", "Not Purchased")
                    }
                    unit
            }
            5 -> {
                    val prefs = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                    // Shrinks the graphics layer to 65 percent on both axes and leaves the other
                    // layer properties untouched.
                    prefs.scaleX = 0.65f
                    prefs.scaleY = 0.65f
                    unit
            }
            6 -> {
                    val theme = p1 as Int
                    theme
            }
            7 -> {
                    // Kinds 7 to 11, 14, 15, 17, 18 and 21 ignore the Int index and always return
                    // the same key string.
                    val layoutIndex = p1 as Int
                    "battery_info_font"
            }
            8 -> {
                    val chartIndex = p1 as Int
                    "time_color_item"
            }
            9 -> {
                    val colorIndex = p1 as Int
                    "date_color_item"
            }
            10 -> {
                    val scope = p1 as Int
                    "battery_percent_color_item"
            }
            11 -> {
                    val factory = p1 as Int
                    "current_watts_text_color_item"
            }
            12 -> {
                    val index = p1 as String
                    index
            }
            13 -> {
                    val value = p1 as String
                    // The checks are case-sensitive and run in this order: "ProMax" yields "Pro"
                    // because Pro is tested before Max, while "basic plan" matches nothing and
                    // comes back unchanged.
                    when {
                        value.contains("Basic", false) -> "Basic"
                        value.contains("Pro", false) -> "Pro"
                        value.contains("Max", false) -> "Max"
                        else -> value
                    }
            }
            14 -> {
                    val value = p1 as Int
                    "name_color_item"
            }
            15 -> {
                    val value = p1 as Int
                    "clock_style"
            }
            16 -> {
                    val value = p1 as Int
                    // Shifts the Int by ThemeColors.stopOffset; if that offset were 3, an input of
                    // 2 would give 5.
                    value + ThemeColors.stopOffset
            }
            17 -> {
                    val value = p1 as Int
                    "gradient_color_item"
            }
            18 -> {
                    val value = p1 as Int
                    "color_item"
            }
            19 -> {
                    val value = p1 as String
                    value
            }
            20 -> {
                    val value = p1 as String
                    // Same tier mapping as kind 13.
                    when {
                        value.contains("Basic", false) -> "Basic"
                        value.contains("Pro", false) -> "Pro"
                        value.contains("Max", false) -> "Max"
                        else -> value
                    }
            }
            21 -> {
                    val value = p1 as Int
                    "settings_name_color_item"
            }
            22 -> {
                    // Kinds 12, 19 and 22 to 26 return the String unchanged.
                    val index = p1 as String
                    index
            }
            23 -> {
                    val index = p1 as String
                    index
            }
            24 -> {
                    val index = p1 as String
                    index
            }
            25 -> {
                    val index = p1 as String
                    index
            }
            26 -> {
                    val index = p1 as String
                    index
            }
            27 -> {
                    val entry = p1 as ScreenEntry
                    // Throws NullPointerException when the entry has no target.
                    entry.target!!.name
            }
            28 -> {
                    val prefs = p1 as List<*>
                    // Reads the first two list elements as Numbers and truncates them, so [87,
                    // 1.9] gives percentage 87 and isCharging 1; a list with fewer than two
                    // elements throws IndexOutOfBoundsException.
                    StateHolder(
                        percentage = (prefs[0] as Number).toInt(),
                        isCharging = (prefs[1] as Number).toInt()
                    )
            }
            else -> {
                    // Any other kind, including negatives, requires an Int but returns an empty
                    // list.
                    val id = p1 as Int
                    emptyList<Any>()
            }
        }
    }
}
