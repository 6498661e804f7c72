package app.battery.ui

import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Applies one Look & Style choice: stores [num] in the setting picked by [mode] through the view
 * model (the AOD reads the stored settings). Click handlers keep it in ActionRegistry.pendingAction
 * and run it at once for a free choice, or after a purchase / rewarded ad for a Pro one.
 * Modes: 0 symbol, 4 time colour, 5 date colour, 6 battery percent colour, 8 current/watts text colour.
 */
class ViewModelStateUpdate(
    val viewModel: HomeViewModel,
    val num: Int,
    val selectedIndexState: MutableState<*>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val settings = viewModel.preferenceState.value
        viewModel.updatePreference(
            when (mode) {
                0 -> settings.copy(symbol = num)
                4 -> settings.copy(timeColor = num)
                5 -> settings.copy(dateColor = num)
                6 -> settings.copy(batteryPercentColor = num)
                8 -> settings.copy(currentWattsTextColor = num)
                else -> throw IllegalArgumentException("mode $mode")
            }
        )
    }
}
