/*
 * Picks one of six dashboard card composables by kind and renders it with the captured info and
 * customization. Each gets the composer p0 and flags with bit 0 set through A_2.F.
 */
package app.battery.ui2

import app.battery2.BatteryWidgetInfo
import app.battery2.WidgetCustomization
import app.dashboard.BatteryDashboardCard
import app.dashboard.BatteryDashboardCenterCard
import app.dashboard.BatteryDashboardRowCard
import app.dashboard.BatteryDashboardSplitCard
import app.dashboard.BatteryDashboardThemeCard
import app.dashboard.BatteryDashboardUltraCard

internal class InfoSectionLambda(
    private val info: BatteryWidgetInfo, private val customization: WidgetCustomization, private val flags: Int, private val kind: Int
) : Function2<g0.s_2, Int, Unit> {

    override fun invoke(p0: g0.s_2, p1: Int) {
        // Kinds 0 to 4 map to Ultra, plain, Split, Row and Theme; any other value, including
        // negatives, falls to the Center card.
        when (kind) {
            0 -> BatteryDashboardUltraCard(info, customization, p0, g0.A_2.F(flags or 1))
            1 -> BatteryDashboardCard(info, customization, p0, g0.A_2.F(flags or 1))
            2 -> BatteryDashboardSplitCard(info, customization, p0, g0.A_2.F(flags or 1))
            3 -> BatteryDashboardRowCard(info, customization, p0, g0.A_2.F(flags or 1))
            4 -> BatteryDashboardThemeCard(info, customization, p0, g0.A_2.F(flags or 1))
            else -> BatteryDashboardCenterCard(info, customization, p0, g0.A_2.F(flags or 1))
        }
    }
}
