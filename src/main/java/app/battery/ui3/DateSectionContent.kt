/*
 * Stores the arguments for dateHeader, including the captured Date, so this function object can
 * repeat the call later; invoke ignores its own flags argument and reuses the stored changed
 * value.
 */
package app.battery.ui3

import app.battery.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/**
 * Recomposition callback that runs `dateHeader` with the captured arguments.
 */
public class DateSectionContent(
    val modifier: u0.r_2,
    val viewModel: HomeViewModel,
    val state: BatteryInfo,
    val currentTime: Date,
    val visible: Boolean,
    val changed: Int,
) : (g0.s_2, Int) -> Unit {
    override fun invoke(composer: g0.s_2, flags: Int) {
        // Bit 0 of changed is always set first, so 6 becomes 7.
        BatteryComposables.dateHeader(modifier, viewModel, state, currentTime, visible, composer, g0.A_2.F(changed or 1))
    }
}
