/*
 * Renders one section of the battery screen as a function object that Compose code can call: the
 * integer kind fixed at construction routes each invoke call to a single branch of a when. Chip
 * kinds 1–4 and 11–13 look only at whether info changed, derive a text and a color from it, and
 * call InfoChip. Card kinds 0 and 5–9 also fold in the change state of the customization and pass
 * the resulting mask to a card composable, while kind 10 passes only info to ThermalCard. Every
 * branch first checks the Composer and calls skipToGroupEnd instead of drawing when the mask shows
 * no relevant change and the composer is skipping.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.battery2.BatteryWidgetInfo
import app.battery2.WidgetCustomization
import app.theme.ThemeColors
import app.util.Helpers
import app.ui.util2.BatteryDashboardCard
import app.ui.util2.BatteryDetailCard
import app.ui.util2.BatteryLevelCard
import app.ui.util2.BatteryMetricsCard
import app.ui.util2.BatterySummaryCard
import app.ui.util2.ChargeDetailsCard
import app.ui.util2.InfoChip
import app.ui.util2.ThermalCard

/**
 * Section renderers of the battery screen. Each instance draws one info chip
 * or card for the given battery info; [kind] selects which one.
 */
class BatteryInfoRenderer(val kind: Int) :
    (BatteryWidgetInfo, WidgetCustomization, Composer, Int) -> Unit {

    /**
     * Fourteen shared instances cover kinds 0 through 13. Only the kind passed in decides what
     * gets drawn, not the property name, so check the matching when branch before reusing one.
     */
    companion object {
        val Header       = BatteryInfoRenderer(0)
        val PowerDraw    = BatteryInfoRenderer(1)
        val BatteryHealth= BatteryInfoRenderer(2)
        val PowerSource  = BatteryInfoRenderer(3)
        val TimeRemaining= BatteryInfoRenderer(4)
        val Divider      = BatteryInfoRenderer(5)
        val Spacer       = BatteryInfoRenderer(6)
        val Footer       = BatteryInfoRenderer(7)
        val Indicator    = BatteryInfoRenderer(8)
        val Badge        = BatteryInfoRenderer(9)
        val Notice       = BatteryInfoRenderer(10)
        val Temperature  = BatteryInfoRenderer(11)
        val Voltage      = BatteryInfoRenderer(12)
        val Current      = BatteryInfoRenderer(13)
    }

    /**
     * The composer is asked about an argument only when the caller left that argument's three-bit
     * slot at zero. In that case c.changed(x) yields 4 for changed or 2 for same, and the result
     * is ORed into the mask. A nonzero slot from the caller is used as it stands.
     */
    override fun invoke(info: BatteryWidgetInfo, cust: WidgetCustomization, c: Composer, changed: Int) {
        // Bits 1-3 of [changed] describe info, bits 4-6 the customization;
        // when nothing relevant changed the group is skipped.
        when (kind) {
            0 -> { // BatteryInfoRenderer_Header
                // Each flag is true when the caller supplied no state for that argument, so the
                // composer has to be asked.
                val checkInfo = (changed and 14)   == 0
                val checkCust = (changed and 112)  == 0
                val dirty: Int = run {
                    var d = changed
                    if (checkInfo) d = d or (if (c.changed(info)) 4 else 2)
                    if (checkCust) d = d or (if (c.changed(cust)) 32 else 16)
                    d
                }
                // With changed = 128 and both arguments reported the same, dirty = 128 or 2 or 16
                // = 146, which stays 146 under mask 731, so a skipping composer jumps to the group
                // end. With changed = 0 the same case gives 18, so the card is drawn. The card
                // receives only bits 1–6 (dirty and 126).
                if ((dirty and 731) == 146 && c.skipping) c.skipToGroupEnd()
                else BatteryMetricsCard(info, cust, c, dirty and 126)
            }
            1 -> { // BatteryInfoRenderer_PowerDraw
                // Chip branches test only info: changed = 128 with an unchanged info gives 130
                // under mask 651, which is the skip pattern. The cust argument is never compared
                // here.
                if (((if ((changed and 14) == 0) (if (c.changed(info)) 4 else 2) or changed else changed) and 651) == 130 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // The absolute value of the current is used, so charging and discharging give
                    // the same magnitude. For current = -1500 and voltage = 3.8 this is 1.5 × 3.8
                    // = 5.7, shown as "5.7 W". String.format uses the default locale, so the
                    // decimal separator can be a comma.
                    val powerW = "${ String.format("%.1f", kotlin.math.abs(info.current) / 1000f * info.voltage) } W"
                    // The charging state picks both the label and the color; when not charging,
                    // the chip uses the fixed grey.
                    val chipLabel = if (info.isCharging) "Charging Power" else "Power Draw"
                    val chipColor = if (info.isCharging) ThemeColors.success else Color(0xFF9E9E9E)
                    InfoChip(powerW, chipLabel, chipColor, c, 0)
                }
            }
            2 -> { // BatteryInfoRenderer_BatteryHealth
                if (((if ((changed and 14) == 0) (if (c.changed(info)) 4 else 2) or changed else changed) and 651) == 130 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Matching uses exact strings: "Dead", "Failed" and "Hot" are red, and "Cold"
                    // and "High V" are orange. Any other label, including an empty or differently
                    // cased one, gets the theme success color.
                    val color = when (info.healthLabel) {
                        "Dead"     -> Color(0xFFEF5350)
                        "Failed"   -> Color(0xFFEF5350)
                        "Hot"      -> Color(0xFFEF5350)
                        "Cold"     -> Color(0xFFFFA726)
                        "High V"   -> Color(0xFFFFA726)
                        else       -> ThemeColors.success
                    }
                    InfoChip(info.healthLabel, "Battery Health", color, c, 48)
                }
            }
            3 -> { // BatteryInfoRenderer_PowerSource
                if (((if ((changed and 14) == 0) (if (c.changed(info)) 4 else 2) or changed else changed) and 651) == 130 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Matching on the source string is exact, so an unknown or empty source is
                    // drawn grey; the caption follows isCharging regardless of which source
                    // matched.
                    val color = when (info.chargeSource) {
                        "USB"      -> Color(0xFF4DD0E1)
                        "AC"       -> ThemeColors.success
                        "Wireless" -> Color(0xFFCE93D8)
                        else       -> Color(0xFF9E9E9E)
                    }
                    val label = if (info.isCharging) "Charge Source" else "Power Source"
                    InfoChip(info.chargeSource, label, color, c, 0)
                }
            }
            4 -> { // BatteryInfoRenderer_TimeRemaining
                if (((if ((changed and 14) == 0) (if (c.changed(info)) 4 else 2) or changed else changed) and 651) == 130 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val timeLabel = if (info.isCharging) "Time to Full" else "Time Left"
                    // timeEstimate is shown as given; only the caption switches with the charging
                    // state.
                    InfoChip(info.timeEstimate, timeLabel, Color(0xFFCE93D8), c, 384)
                }
            }
            // Uses the same skip logic as kind 0 but draws BatteryLevelCard. Kinds 6 to 9 repeat
            // this logic for BatteryDetailCard, ChargeDetailsCard, BatterySummaryCard and
            // BatteryDashboardCard.
            5 -> { // BatteryInfoRenderer_Divider
                var checkInfo = (changed and 14)   == 0
                var checkCust = (changed and 112)  == 0
                val dirty: Int = run {
                    var d = changed
                    if (checkInfo) d = d or (if (c.changed(info)) 4 else 2)
                    if (checkCust) d = d or (if (c.changed(cust)) 32 else 16)
                    d
                }
                if ((dirty and 731) == 146 && c.skipping) c.skipToGroupEnd()
                else BatteryLevelCard(info, cust, c, dirty and 126)
            }
            6 -> { // BatteryInfoRenderer_Spacer
                var checkInfo = (changed and 14)   == 0
                var checkCust = (changed and 112)  == 0
                val dirty: Int = run {
                    var d = changed
                    if (checkInfo) d = d or (if (c.changed(info)) 4 else 2)
                    if (checkCust) d = d or (if (c.changed(cust)) 32 else 16)
                    d
                }
                if ((dirty and 731) == 146 && c.skipping) c.skipToGroupEnd()
                else BatteryDetailCard(info, cust, c, dirty and 126)
            }
            7 -> { // BatteryInfoRenderer_Footer
                var checkInfo = (changed and 14)   == 0
                var checkCust = (changed and 112)  == 0
                val dirty: Int = run {
                    var d = changed
                    if (checkInfo) d = d or (if (c.changed(info)) 4 else 2)
                    if (checkCust) d = d or (if (c.changed(cust)) 32 else 16)
                    d
                }
                if ((dirty and 731) == 146 && c.skipping) c.skipToGroupEnd()
                else ChargeDetailsCard(info, cust, c, dirty and 126)
            }
            8 -> { // BatteryInfoRenderer_Indicator
                var checkInfo = (changed and 14)   == 0
                var checkCust = (changed and 112)  == 0
                val dirty: Int = run {
                    var d = changed
                    if (checkInfo) d = d or (if (c.changed(info)) 4 else 2)
                    if (checkCust) d = d or (if (c.changed(cust)) 32 else 16)
                    d
                }
                if ((dirty and 731) == 146 && c.skipping) c.skipToGroupEnd()
                else BatterySummaryCard(info, cust, c, dirty and 126)
            }
            9 -> { // BatteryInfoRenderer_Badge
                var checkInfo = (changed and 14)   == 0
                var checkCust = (changed and 112)  == 0
                val dirty: Int = run {
                    var d = changed
                    if (checkInfo) d = d or (if (c.changed(info)) 4 else 2)
                    if (checkCust) d = d or (if (c.changed(cust)) 32 else 16)
                    d
                }
                if ((dirty and 731) == 146 && c.skipping) c.skipToGroupEnd()
                else BatteryDashboardCard(info, cust, c, dirty and 126)
            }
            10 -> { // BatteryInfoRenderer_Notice
                // ThermalCard takes only info, so only the info slot is filled and just bits 1–3
                // (dirty and 14) are passed down. A change in cust alone has no effect on the skip
                // test here.
                val dirty: Int = run {
                    var d = changed
                    if ((changed and 14) == 0) d = d or (if (c.changed(info)) 4 else 2)
                    d
                }
                if ((dirty and 651) == 130 && c.skipping) c.skipToGroupEnd()
                else ThermalCard(info, c, dirty and 14)
            }
            11 -> { // BatteryInfoRenderer_Temperature
                if (((if ((changed and 14) == 0) (if (c.changed(info)) 4 else 2) or changed else changed) and 651) == 130 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    val temp = info.temperature
                    // The thresholds are inclusive and tested from the top: 40.0 is red, 37.2 is
                    // orange and 34.9 gets the success color.
                    val color = when {
                        temp >= 40f -> Color(0xFFEF5350)  // critical
                        temp >= 35f -> Color(0xFFFFA726)  // warm
                        else        -> ThemeColors.success
                    }
                    // Shows one decimal, so 36.84 appears as "36.8°C".
                    InfoChip("${String.format("%.1f", temp)}°C", "Temperature", color, c, 48)
                }
            }
            12 -> { // BatteryInfoRenderer_Voltage
                if (((if ((changed and 14) == 0) (if (c.changed(info)) 4 else 2) or changed else changed) and 651) == 130 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // Shows two decimals in a fixed orange, so a voltage of 3.857 appears as "3.86
                    // V".
                    InfoChip("${String.format("%.2f", info.voltage)} V", "Voltage", Color(0xFFFFA726), c, 432)
                }
            }
            else -> { // BatteryInfoRenderer_Current (kind=13)
                // Reached for kind 13 and also for any kind outside 0 to 12, so an unexpected kind
                // renders the current chip.
                if (((if ((changed and 14) == 0) (if (c.changed(info)) 4 else 2) or changed else changed) and 651) == 130 && c.skipping) {
                    c.skipToGroupEnd()
                } else {
                    // toInt truncates toward zero, so 1234.9 becomes 1234 and -850.6 becomes -850.
                    // The sign is kept here, unlike in the power chip.
                    val mA = info.current.toInt()
                    val color = if (info.isCharging) ThemeColors.success else Color(0xFF9E9E9E)
                    val label = if (info.isCharging) "Current (Charging)" else "Current"
                    InfoChip(Helpers.concatIntAndString(mA, " mA"), label, color, c, 0)
                }
            }
        }
    }
}
