/*
 * Supplies every battery widget composable as one type whose constructor index picks the
 * body, with one shared instance per index in the companion. Indices 0 to 13
 * pair a direct card call with a GlanceTheme wrapper around the card of the index before.
 * From 14 on, chips read BatteryState from BatteryWidget.stateFlow and
 * pass a formatted value, a caption and a colour chosen from the state to StatTile.
 */
package app.battery2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceTheme
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

// Composable content lambdas of the battery widgets, the body is chosen by index.
class WidgetContentLambda(val index: Int) {
    /**
     * One stateless instance per index can be reused as a composable lambda.
     */
    @Composable
    operator fun invoke() {
        // Each value 0 to 26 has its own branch, while 27 and any other value, including
        // negatives, falls to else and draws the health chip.
        when (index) {
            0 -> {
                BatteryWidgetBar()
            }
            1 -> {
                // Odd indices up to 19 wrap the card drawn directly by the index before in the
                // widget theme.
                GlanceTheme { widgetBar() }
            }
            2 -> {
                ChargeStatusCard()
            }
            3 -> {
                GlanceTheme { chargeStatus() }
            }
            4 -> {
                BatteryWidgetSmall()
            }
            5 -> {
                GlanceTheme { widgetSmall() }
            }
            6 -> {
                // Both PRO labels share the same ARGB colour and differ only in the size
                // passed as font size, 14 here and 8 for index 7.
                Text("PRO", style = TextStyle(ColorProvider(Color(4279900698L)), 14.sp, FontWeight.Bold))
            }
            7 -> {
                Text("PRO", style = TextStyle(ColorProvider(Color(4279900698L)), 8.sp, FontWeight.Bold))
            }
            8 -> {
                BatteryStatusCard()
            }
            9 -> {
                GlanceTheme { statusCard() }
            }
            10 -> {
                BatteryCurveCard()
            }
            11 -> {
                GlanceTheme { curveCard() }
            }
            12 -> {
                BatterySummaryCard()
            }
            13 -> {
                GlanceTheme { summaryCard() }
            }
            14 -> {
                val info = BatteryWidget.stateFlow.collectAsState().value
                val temperature = info.temperature
                // The thresholds are checked from highest down and both are inclusive, so 42.0
                // and exactly 40.0 take the first colour, 37.5 the second, and 30.0 the else
                // colour.
                val color = when {
                    temperature >= 40.0f -> Color(4293874512L)
                    temperature >= 35.0f -> Color(4294944550L)
                    else -> Color(4285053567L)
                }
                // String.format uses the default locale, so 36.54 renders as "36.5°C" or with
                // a comma separator in some locales.
                StatTile(String.format("%.1f", info.temperature) + "\u00b0C", "Temperature", color)
            }
            15 -> {
                GlanceTheme { temperatureChip() }
            }
            16 -> {
                val info = BatteryWidget.stateFlow.collectAsState().value
                // Matching is exact and case-sensitive, so the default "--" or any other
                // source uses the else colour; "Wireless" shares its colour with the time
                // chip.
                val color = when (info.chargeSource) {
                    "AC" -> Color(4285053567L)
                    "USB" -> Color(4283289825L)
                    "Wireless" -> Color(4291728344L)
                    else -> Color(4288585374L)
                }
                // The raw source string is shown as the value, and only the caption switches
                // with isCharging.
                StatTile(info.chargeSource, if (info.isCharging) "Charge Source" else "Power Source", color)
            }
            17 -> {
                GlanceTheme { sourceChip() }
            }
            18 -> {
                val info = BatteryWidget.stateFlow.collectAsState().value
                // timeEstimate is shown exactly as the state holds it, with no formatting, and
                // the caption reads "Time to Full" while charging.
                StatTile(info.timeEstimate, if (info.isCharging) "Time to Full" else "Time Left", Color(4291728344L))
            }
            19 -> {
                GlanceTheme { timeChip() }
            }
            // From here the pairing flips: even indices 20 to 26 are the wrappers, and odd indices
            // 21 to 25, plus else, draw the chips.
            20 -> {
                GlanceTheme { voltageChip() }
            }
            21 -> {
                val info = BatteryWidget.stateFlow.collectAsState().value
                // Two decimals are kept, so 3.876 becomes "3.88V", and the colour is fixed
                // regardless of state.
                StatTile(String.format("%.2f", info.voltage) + "V", "Voltage", Color(4294944550L))
            }
            22 -> {
                GlanceTheme { currentChip() }
            }
            23 -> {
                val info = BatteryWidget.stateFlow.collectAsState().value
                // The current and power chips choose between the same two colours on
                // isCharging, so they always change colour together.
                val color = Color(if (info.isCharging) 4285053567L else 4288585374L)
                // toInt truncates toward zero, so 1234.9 passes as 1234 and -850.7 as -850;
                // unlike the power chip, the sign is kept.
                StatTile("${info.current.toInt()} mA", if (info.isCharging) "Current (Charging)" else "Current", color)
            }
            24 -> {
                GlanceTheme { powerChip() }
            }
            25 -> {
                val info = BatteryWidget.stateFlow.collectAsState().value
                // current is in mA
                val power = Math.abs(info.current) / 1000.0f * info.voltage
                val color = Color(if (info.isCharging) 4285053567L else 4288585374L)
                // With current -1500 and voltage 4.0, abs gives 1500 / 1000 = 1.5, times 4.0 =
                // 6.0, shown as "6.0W". The sign never shows; only the caption tells charging
                // from draining.
                StatTile(String.format("%.1f", power) + "W", if (info.isCharging) "Charging Power" else "Power Draw", color)
            }
            26 -> {
                GlanceTheme { healthChip() }
            }
            else -> {
                // else serves healthChip at index 27 and also any unlisted index, so a wrong index
                // renders the health chip instead of failing.
                val info = BatteryWidget.stateFlow.collectAsState().value
                // Labels map to three colours: "High V" and "Cold" share one; "Hot", "Dead"
                // and "Failed" share another; "Good" or any unknown label falls to else.
                val color = when (info.healthLabel) {
                    "High V" -> Color(4294944550L)
                    "Hot" -> Color(4293874512L)
                    "Cold" -> Color(4294944550L)
                    "Dead" -> Color(4293874512L)
                    "Failed" -> Color(4293874512L)
                    else -> Color(4285053567L)
                }
                StatTile(info.healthLabel, "Battery Health", color)
            }
        }
    }

    /**
     * Each field is one shared instance whose name follows its branch, so a new body needs both a
     * when branch before else and a field with the matching index.
     */
    companion object {
        @JvmField val widgetBar = WidgetContentLambda(0)
        @JvmField val widgetBarSection = WidgetContentLambda(1)
        @JvmField val chargeStatus = WidgetContentLambda(2)
        @JvmField val chargeStatusSection = WidgetContentLambda(3)
        @JvmField val widgetSmall = WidgetContentLambda(4)
        @JvmField val widgetSmallSection = WidgetContentLambda(5)
        @JvmField val proLabelLarge = WidgetContentLambda(6)
        @JvmField val proLabelSmall = WidgetContentLambda(7)
        @JvmField val statusCard = WidgetContentLambda(8)
        @JvmField val statusCardSection = WidgetContentLambda(9)
        @JvmField val curveCard = WidgetContentLambda(10)
        @JvmField val curveCardSection = WidgetContentLambda(11)
        @JvmField val summaryCard = WidgetContentLambda(12)
        @JvmField val summaryCardSection = WidgetContentLambda(13)
        @JvmField val temperatureChip = WidgetContentLambda(14)
        @JvmField val temperatureSection = WidgetContentLambda(15)
        @JvmField val sourceChip = WidgetContentLambda(16)
        @JvmField val sourceSection = WidgetContentLambda(17)
        @JvmField val timeChip = WidgetContentLambda(18)
        @JvmField val timeSection = WidgetContentLambda(19)
        @JvmField val voltageSection = WidgetContentLambda(20)
        @JvmField val voltageChip = WidgetContentLambda(21)
        @JvmField val currentSection = WidgetContentLambda(22)
        @JvmField val currentChip = WidgetContentLambda(23)
        @JvmField val powerSection = WidgetContentLambda(24)
        @JvmField val powerChip = WidgetContentLambda(25)
        @JvmField val healthSection = WidgetContentLambda(26)
        @JvmField val healthChip = WidgetContentLambda(27)
    }
}
