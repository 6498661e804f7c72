/*
 * Composable lambda that shows one of two full screens, chosen by kind. Both get the same back
 * callback, modifier, both view models and the same fixed changed value.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.battery.ui2.BatteryUtils
import app.ellalix.ui.AppUtils
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

class TopBarContent(val onBack: Function0<Unit>, val modifier: Modifier, val homeViewModel: HomeViewModel, val batteryHealthViewModel: BatteryHealthViewModel, changed: Int, val kind: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Only a kind of exactly 0 shows AppUtils.HealthScreen; any other value, such as 1 or -1,
        // shows BatteryUtils.DetailsScreen.
        if (this.kind != 0) {
            BatteryUtils.DetailsScreen(this.onBack, this.modifier, this.homeViewModel, this.batteryHealthViewModel, composer, g0.A_2.F(49))
        } else {
            AppUtils.HealthScreen(this.onBack, this.modifier, this.homeViewModel, this.batteryHealthViewModel, composer, g0.A_2.F(49))
        }
    }
}
