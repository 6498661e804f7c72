package app.battery.ui2

import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Applies one customize choice: stores [index] in the setting picked by [mode] through the view
 * model. Click handlers keep it in ActionRegistry.pendingAction and run it at once for a free
 * choice, or after a purchase / rewarded ad for a Pro one.
 * Modes: 1 battery info font, 2 time colour, 3 date colour, 4 battery percent colour,
 * 5 current/watts text colour, 6 clock style, 7 indicator colour.
 */
class PresetSelectListener(
    val viewModel: HomeViewModel,
    val index: Int,
    val selectionState: MutableState<*>,
    val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val settings = viewModel.preferenceState.value
        viewModel.updatePreference(
            when (mode) {
                1 -> settings.copy(batteryInfoFontStyle = index)
                2 -> settings.copy(timeColor = index)
                3 -> settings.copy(dateColor = index)
                4 -> settings.copy(batteryPercentColor = index)
                5 -> settings.copy(currentWattsTextColor = index)
                6 -> settings.copy(clockStyle = index)
                7 -> settings.copy(color = index)
                else -> throw IllegalArgumentException("mode $mode")
            }
        )
    }
}
