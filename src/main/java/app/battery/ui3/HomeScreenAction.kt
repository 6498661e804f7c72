package app.battery.ui3

import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/**
 * Recomposition callback for one of two home-screen sections, chosen by [kind]:
 * 0 runs `homeScreen`, any other value `showBatteryStatus`.
 */
public class HomeScreenAction(
    val modifier: u0.r_2,
    val viewModel: HomeViewModel,
    val date: Date,
    val enabled: Boolean,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (g0.s_2, Int) -> Unit {
    override fun invoke(composer: g0.s_2, flags: Int) {
        // Any kind other than 0 runs showBatteryStatus. flags is ignored, and the captured changed
        // value is passed on with bit 0 set.
        when (kind) {
            0 -> BatteryComposables.homeScreen(modifier, viewModel, date, enabled, composer, g0.A_2.F(changed or 1), defaults)
            else -> BatteryComposables.showBatteryStatus(modifier, viewModel, date, enabled, composer, g0.A_2.F(changed or 1), defaults)
        }
    }
}
