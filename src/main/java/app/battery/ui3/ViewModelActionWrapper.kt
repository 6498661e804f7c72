/*
 * Calls BatteryComposables.BatteryOverview with the battery info, view model and display options
 * captured at construction when invoked with a Composer. The flags passed on are mask2 with its
 * lowest bit set, sent through g0.A_2.F, and mask1 goes through unchanged. The changedFlags
 * argument is not read.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import app.battery.BatteryInfo
import app.battery.components.BatteryComposables
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ViewModelActionWrapper(
    val batteryInfo: BatteryInfo?,
    val delayMillis: Long,
    val viewModel: HomeViewModel,
    val isCharging: Boolean?,
    val timeMillis: Long,
    val isModern: Boolean,
    val content: j1.i_2?,
    val showDetails: Boolean,
    val mask2: Int,
    val mask1: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Variant 0 and every other value lead to the same call with the same arguments.
        when (variant) {
            0 -> {
                val iF = g0.A_2.F(mask2 or 1)
                BatteryComposables.BatteryOverview(
                    batteryInfo,
                    delayMillis,
                    viewModel,
                    isCharging,
                    timeMillis,
                    isModern,
                    content,
                    showDetails,
                    composer,
                    iF,
                    mask1
                )
            }
            else -> {
                val iF = g0.A_2.F(mask2 or 1)
                BatteryComposables.BatteryOverview(
                    batteryInfo,
                    delayMillis,
                    viewModel,
                    isCharging,
                    timeMillis,
                    isModern,
                    content,
                    showDetails,
                    composer,
                    iF,
                    mask1
                )
            }
        }
    }
}
