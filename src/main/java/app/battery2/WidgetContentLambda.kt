/*
 * Supplies every battery widget composable as one Function2 type whose constructor index picks the
 * body, with one shared instance per index in the companion. Each branch first checks the changed
 * flags and skips its group when nothing changed and the composer is skipping. Indices 0 to 13
 * pair a direct card call with a provideLocalValue wrapper around content from PreviewComposables
 * or ChargeComposables. From 14 on, chips read BatteryState from BatteryWidget.stateFlowAlias and
 * pass a formatted value, a caption and a colour chosen from the state to k_2.Y.
 */
package app.battery2

import app.ellalix.util.AppHelpers
import app.ellalix.util.ModifierSizing
import app.battery.ui2.BatteryUtils
import ads.CanvasUtil
import app.color.Color
import app.graphics.Color2
import app.runtime.ComposeNodeHelper
import app.runtime.Composer
import app.screens.ScreenHelpers
import app.text.FontWeight
import app.text.TextStyle
import com.google.android.gms.internal.play_billing.A0_2

// Composable content lambdas of the battery widgets, the body is chosen by index.
class WidgetContentLambda(val index: Int) : Function2<Composer, Int, Unit> {
    /**
     * p1 is the composer and p2 the changed flags, so one stateless instance per index can be
     * reused as a composable lambda.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Each value 0 to 26 has its own branch, while 27 and any other value, including
        // negatives, falls to else and draws the health chip.
        when (index) {
            0 -> {
                val it = p1
                // Masking with 0xB keeps bits 0, 1 and 3, and the body is skipped only when they
                // equal exactly 2 and isSkipping is true. For example, p2 = 6 masks to 2 and may
                // skip, while p2 = 3 always recomposes.
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    ScreenHelpers.BatteryWidgetBar(0, it)
                } else {
                    it.skipToGroupEnd()
                }
            }
            1 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    // Odd indices up to 19 hand a prebuilt content object to provideLocalValue
                    // with a null first argument and the flag value 48, pairing with the card
                    // drawn directly by the index before.
                    AppHelpers.provideLocalValue(null, PreviewComposables.widgetBarContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            2 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    ScreenHelpers.ChargeStatusCard(0, it)
                } else {
                    it.skipToGroupEnd()
                }
            }
            3 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, PreviewComposables.chargeStatusContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            4 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    ScreenHelpers.BatteryWidgetSmall(0, it)
                } else {
                    it.skipToGroupEnd()
                }
            }
            5 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, PreviewComposables.widgetSmallContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            6 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    // Both PRO labels share the same ARGB colour and differ only in the size
                    // passed to A0_2.z, 14 here and 8 for index 7.
                    ModifierSizing.Text("PRO", null, TextStyle(Color(Color2.fromArgb(4279900698L)), A0_2.z(14), FontWeight()), 0, it, 6)
                } else {
                    it.skipToGroupEnd()
                }
            }
            7 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    ModifierSizing.Text("PRO", null, TextStyle(Color(Color2.fromArgb(4279900698L)), A0_2.z(8), FontWeight()), 0, it, 6)
                } else {
                    it.skipToGroupEnd()
                }
            }
            8 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    BatteryUtils.BatteryStatusCard(0, it)
                } else {
                    it.skipToGroupEnd()
                }
            }
            9 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, ChargeComposables.statusCardContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            10 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    BatteryUtils.BatteryCurveCard(0, it)
                } else {
                    it.skipToGroupEnd()
                }
            }
            11 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, ChargeComposables.curveCardContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            12 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    BatteryUtils.BatterySummaryCard(0, it)
                } else {
                    it.skipToGroupEnd()
                }
            }
            13 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, ChargeComposables.summaryCardContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            14 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    // The value from collectAsState must be a BatteryState, because the as cast
                    // fails for null or any other type during composition.
                    val info = ComposeNodeHelper.collectAsState(BatteryWidget.stateFlowAlias, it).value as BatteryState
                    val temperature = info.temperature
                    // The thresholds are checked from highest down and both are inclusive, so 42.0
                    // and exactly 40.0 take the first colour, 37.5 the second, and 30.0 the else
                    // colour.
                    val color = when {
                        temperature >= 40.0f -> Color2.fromArgb(4293874512L)
                        temperature >= 35.0f -> Color2.fromArgb(4294944550L)
                        else -> Color2.fromArgb(4285053567L)
                    }
                    // String.format uses the default locale, so 36.54 renders as "36.5°C" or with
                    // a comma separator in some locales.
                    kotlin.jvm.internal.k_2.Y(String.format("%.1f", info.temperature) + "\u00b0C", "Temperature", color, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            15 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, HealthComposables.temperatureContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            16 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    val info = ComposeNodeHelper.collectAsState(BatteryWidget.stateFlowAlias, it).value as BatteryState
                    // Matching is exact and case-sensitive, so the default "--" or any other
                    // source uses the else colour; "Wireless" shares its colour with the time
                    // chip.
                    val color = when (info.chargeSource) {
                        "AC" -> Color2.fromArgb(4285053567L)
                        "USB" -> Color2.fromArgb(4283289825L)
                        "Wireless" -> Color2.fromArgb(4291728344L)
                        else -> Color2.fromArgb(4288585374L)
                    }
                    // The raw source string is shown as the value, and only the caption switches
                    // with isCharging.
                    kotlin.jvm.internal.k_2.Y(info.chargeSource, if (info.isCharging) "Charge Source" else "Power Source", color, it, 0)
                } else {
                    it.skipToGroupEnd()
                }
            }
            17 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, HealthComposables.sourceContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            18 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    val info = ComposeNodeHelper.collectAsState(BatteryWidget.stateFlowAlias, it).value as BatteryState
                    // timeEstimate is shown exactly as the state holds it, with no formatting, and
                    // the caption reads "Time to Full" while charging.
                    kotlin.jvm.internal.k_2.Y(info.timeEstimate, if (info.isCharging) "Time to Full" else "Time Left", Color2.fromArgb(4291728344L), it, 384)
                } else {
                    it.skipToGroupEnd()
                }
            }
            19 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, HealthComposables.timeContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            // From here the pairing flips: even indices 20 to 26 are the wrappers, and odd indices
            // 21 to 25, plus else, draw the chips.
            20 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, HealthComposables.voltageContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            21 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    val info = ComposeNodeHelper.collectAsState(BatteryWidget.stateFlowAlias, it).value as BatteryState
                    // Two decimals are kept, so 3.876 becomes "3.88V", and the colour is fixed
                    // regardless of state.
                    kotlin.jvm.internal.k_2.Y(String.format("%.2f", info.voltage) + "V", "Voltage", Color2.fromArgb(4294944550L), it, 432)
                } else {
                    it.skipToGroupEnd()
                }
            }
            22 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, HealthComposables.currentContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            23 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    val info = ComposeNodeHelper.collectAsState(BatteryWidget.stateFlowAlias, it).value as BatteryState
                    // The current and power chips choose between the same two colours on
                    // isCharging, so they always change colour together.
                    val color = Color2.fromArgb(if (info.isCharging) 4285053567L else 4288585374L)
                    // toInt truncates toward zero, so 1234.9 passes as 1234 and -850.7 as -850;
                    // unlike the power chip, the sign is kept.
                    kotlin.jvm.internal.k_2.Y(CanvasUtil.withSuffix(info.current.toInt(), " mA"), if (info.isCharging) "Current (Charging)" else "Current", color, it, 0)
                } else {
                    it.skipToGroupEnd()
                }
            }
            24 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, HealthComposables.powerContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            25 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    val info = ComposeNodeHelper.collectAsState(BatteryWidget.stateFlowAlias, it).value as BatteryState
                    // current is in mA
                    val power = Math.abs(info.current) / 1000.0f * info.voltage
                    val color = Color2.fromArgb(if (info.isCharging) 4285053567L else 4288585374L)
                    // With current -1500 and voltage 4.0, abs gives 1500 / 1000 = 1.5, times 4.0 =
                    // 6.0, shown as "6.0W". The sign never shows; only the caption tells charging
                    // from draining.
                    kotlin.jvm.internal.k_2.Y(String.format("%.1f", power) + "W", if (info.isCharging) "Charging Power" else "Power Draw", color, it, 0)
                } else {
                    it.skipToGroupEnd()
                }
            }
            26 -> {
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    AppHelpers.provideLocalValue(null, HealthComposables.healthContent, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
            }
            else -> {
                // else serves healthChip at index 27 and also any unlisted index, so a wrong index
                // renders the health chip instead of failing.
                val it = p1
                val unchanged = (p2 and 0xB) == 2
                if (!unchanged || !it.isSkipping()) {
                    val info = ComposeNodeHelper.collectAsState(BatteryWidget.stateFlowAlias, it).value as BatteryState
                    // Labels map to three colours: "High V" and "Cold" share one; "Hot", "Dead"
                    // and "Failed" share another; "Good" or any unknown label falls to else.
                    val color = when (info.healthLabel) {
                        "High V" -> Color2.fromArgb(4294944550L)
                        "Hot" -> Color2.fromArgb(4293874512L)
                        "Cold" -> Color2.fromArgb(4294944550L)
                        "Dead" -> Color2.fromArgb(4293874512L)
                        "Failed" -> Color2.fromArgb(4293874512L)
                        else -> Color2.fromArgb(4285053567L)
                    }
                    kotlin.jvm.internal.k_2.Y(info.healthLabel, "Battery Health", color, it, 48)
                } else {
                    it.skipToGroupEnd()
                }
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
