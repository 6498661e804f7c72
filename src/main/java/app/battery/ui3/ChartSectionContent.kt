/*
 * Stores the arguments for batteryGauge so this function object can repeat the call later, and
 * invoke ignores its own flags argument in favour of the stored changed value.
 */
package app.battery.ui3

import app.battery.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Recomposition callback that runs `batteryGauge` with the captured arguments.
 */
public class ChartSectionContent(
    val modifier: u0.r_2,
    val viewModel: HomeViewModel,
    val state: BatteryInfo,
    val enabled: Boolean,
    val changed: Int,
) : (g0.s_2, Int) -> Unit {
    override fun invoke(composer: g0.s_2, flags: Int) {
        // Bit 0 of changed is always set first, so 4 becomes 5.
        BatteryComposables.batteryGauge(modifier, viewModel, state, enabled, composer, g0.A_2.F(changed or 1))
    }
}
