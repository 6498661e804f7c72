/*
 * Wraps one settings write as a suspending lambda for SettingViewModel.updateSetting. The settings
 * object is captured when the action is built and stored as given.
 */
package app.battery.ui

import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of SettingViewModel.updateSetting: stores the given settings. */
class UpdateSettingAction(
    private val userSettings: UserSettings,
    completion: Continuation<*>?,
    private val viewModel: SettingViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The write goes through this view model's prefRepository.
        viewModel.prefRepository.saveSettings(userSettings)
    }
}
