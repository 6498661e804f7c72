/*
 * Maps a position index to a style number and passes a copy of the settings with that style to the
 * view model's savePreference. The instance is itself a no-argument function, so it can be handed
 * over as a click callback. The settings are read from the MutableState when the action runs, not
 * when it is built.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Each index stores a different style value in the current settings and saves them.
class HomeViewModelAction(
    val index: Int,
    val viewModel: HomeViewModel,
    val settingsState: MutableState<UserSettings>
) : () -> Unit {
    /**
     * Copies the current settings and changes only style, so every other field keeps the
     * value it had when this runs.
     */
    override fun invoke() {
        // Indexes 0 to 14 each pick a fixed style, and no two indexes share a value. For example,
        // index 7 stores 42.
        when (index) {
            0 -> viewModel.savePreference(settingsState.value.copy(style = 2))

            1 -> viewModel.savePreference(settingsState.value.copy(style = 11))

            2 -> viewModel.savePreference(settingsState.value.copy(style = 7))

            3 -> viewModel.savePreference(settingsState.value.copy(style = 6))

            4 -> viewModel.savePreference(settingsState.value.copy(style = 4))

            5 -> viewModel.savePreference(settingsState.value.copy(style = 9))

            6 -> viewModel.savePreference(settingsState.value.copy(style = 5))

            7 -> viewModel.savePreference(settingsState.value.copy(style = 42))

            8 -> viewModel.savePreference(settingsState.value.copy(style = 1))

            9 -> viewModel.savePreference(settingsState.value.copy(style = 10))

            10 -> viewModel.savePreference(settingsState.value.copy(style = 3))

            11 -> viewModel.savePreference(settingsState.value.copy(style = 8))

            12 -> viewModel.savePreference(settingsState.value.copy(style = 17))

            13 -> viewModel.savePreference(settingsState.value.copy(style = 18))

            // Index 14 stores 19. Any index outside 0 to 14, including negatives and 15 and above,
            // reaches else and stores 20.
            14 -> viewModel.savePreference(settingsState.value.copy(style = 19))

            else -> viewModel.savePreference(settingsState.value.copy(style = 20))
        }
    }
}
