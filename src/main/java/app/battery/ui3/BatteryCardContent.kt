/*
 * Captures the arguments of one showStatusLabel call so it can run as a (Composer, Int) -> Unit.
 * Running it passes the stored fields back in their order, with the composer and adjusted flags
 * placed just before padding.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.battery.BatteryInfo
import com.brasatix.ellalix.viewmodel.HomeViewModel

class BatteryCardContent(
    val state: BatteryInfo,
    val timestamp: Long,
    val viewModel: HomeViewModel,
    val enabled: Boolean,
    val durationMillis: Long,
    val expanded: Boolean,
    val flags: Int,
    val padding: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // The forwarded flags are the stored flags with the lowest bit set, passed through
            // updateChangedFlags.
            0 -> showStatusLabel(state, timestamp, viewModel, enabled, durationMillis, expanded, composer, updateChangedFlags(flags or 1), padding)
            1 -> showStatusLabel(state, timestamp, viewModel, enabled, durationMillis, expanded, composer, updateChangedFlags(flags or 1), padding)
            else -> showStatusLabel(state, timestamp, viewModel, enabled, durationMillis, expanded, composer, updateChangedFlags(flags or 1), padding)
        }
    }
}
