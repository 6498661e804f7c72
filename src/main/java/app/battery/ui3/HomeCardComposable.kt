/*
 * Wraps a call to BatteryComposables.ChargeIndicator as a Composer lambda, replaying the values
 * captured at construction. The incoming Int is not used. The change bits come from the captured
 * flags with the low bit set, passed through updateChangedFlags.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.battery.BatteryInfo
import ellalix.widget.BatteryComposables
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeCardComposable(
    private val batteryInfo: BatteryInfo?,
    private val charging: Long,
    private val viewModel: HomeViewModel,
    private val timestamp: Boolean?,
    private val secondaryValue: Long,
    private val flags: Int,
    private val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, int: Int) {
        val updatedFlags = updateChangedFlags(flags or 1)
        BatteryComposables.ChargeIndicator(batteryInfo, charging, viewModel, timestamp, secondaryValue, composer, updatedFlags)
    }
}
