/*
 * Builds a no-argument callback that, when invoked, copies the current UserSettings from
 * settingsState with selectedOption replaced by a code chosen by caseIndex, and hands the copy to
 * viewModel.applySettings. The settings are read at call time, not at construction, so the latest
 * value is the one copied.
 */
package app.battery.ui2

import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * caseIndex is fixed per instance, so each option needs its own object; viewModel and
 * settingsState are only used inside invoke.
 */
class HomeStateUpdate(
    val caseIndex: Int,
    val viewModel: HomeViewModel,
    val settingsState: g0.f0_2<UserSettings>,
) : () -> Unit {

    // Each variant stores its own selection code in the current state.
    override fun invoke() {
        // The index-to-code table is not an identity: case 0 stores 13, case 5 stores 0 and case 2
        // stores 2, while indices 0 through 19 cover codes 0 through 19 with each code used
        // exactly once.
        when (caseIndex) {
            0 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 13))
            1 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 14))
            2 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 2))
            3 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 11))
            4 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 7))
            5 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 0))
            6 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 6))
            7 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 4))
            8 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 9))
            9 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 5))
            10 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 1))
            11 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 10))
            12 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 3))
            13 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 8))
            14 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 17))
            15 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 15))
            16 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 16))
            17 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 12))
            18 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 18))
            // Any index outside 0 to 19, negatives included, falls to the else branch and stores
            // 20.
            19 -> viewModel.applySettings(settingsState.value.copy(selectedOption = 19))
            else -> viewModel.applySettings(settingsState.value.copy(selectedOption = 20))
        }
    }
}
