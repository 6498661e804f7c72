/*
 * Restart lambda for DrawBatteryHistoryScreen. Each call redraws it with the captured modifier,
 * viewModel and isPro and ignores the incoming flags. It passes changed, with its lowest bit set,
 * through updateChangedFlags, together with the captured changedMask.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ellalix.ui.BatteryScreenUtils
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

/** [(Composer, Int) -> Unit] re-invoking DrawBatteryHistoryScreen with its captured args. */
class HomeContentLambda(
    private val modifier: Modifier,
    private val viewModel: HomeViewModel,
    private val isPro: Boolean,
    historyViewModel: BatteryHistoryViewModel,
    private val changed: Int,
    private val changedMask: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        BatteryScreenUtils.DrawBatteryHistoryScreen(
            modifier, viewModel, isPro, composer, updateChangedFlags(changed or 1), changedMask
        )
    }
}
