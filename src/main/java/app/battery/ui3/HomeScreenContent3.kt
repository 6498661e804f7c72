/*
 * Stores the arguments for batteryStatus, which takes two modifiers, so this function object can
 * repeat the call later; invoke ignores its own flags argument and reuses the stored changed
 * value.
 */
package app.battery.ui3

import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/**
 * Recomposition callback that runs `batteryStatus` with the captured arguments.
 */
public class HomeScreenContent3(
    val modifier: u0.r_2,
    val labelModifier: u0.r_2,
    val viewModel: HomeViewModel,
    val date: Date,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int,
) : (g0.s_2, Int) -> Unit {
    override fun invoke(composer: g0.s_2, flags: Int) {
        // Only changed gets bit 0 set, so 2 becomes 3; defaults is passed on unchanged.
        BatteryComposables.batteryStatus(modifier, labelModifier, viewModel, date, enabled, composer, g0.A_2.F(changed or 1), defaults)
    }
}
