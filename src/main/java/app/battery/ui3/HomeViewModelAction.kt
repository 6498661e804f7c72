/*
 * Wraps one call to HomeComponents.BatteryProgressRing as a (Composer, Int) function, forwarding
 * the values captured in the constructor. The incoming changedFlags are not read. Instead the
 * flags come from changed with its lowest bit set, passed through g0.A_2.F, and defaults is
 * forwarded as is.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

class HomeViewModelAction(
    val modifier: u0.r_2?,
    val viewModel: HomeViewModel,
    val accentColor: Long,
    val size: Float,
    val showBatteryPercentage: Boolean,
    val strokeWidth: Float,
    val isCharging: Boolean,
    ignored: Float,
    val lastUpdated: Date?,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        HomeComponents.BatteryProgressRing(
            modifier,
            viewModel,
            accentColor,
            size,
            showBatteryPercentage,
            strokeWidth,
            isCharging,
            lastUpdated,
            composer,
            g0.A_2.F(changed or 1),
            defaults
        )
    }
}
