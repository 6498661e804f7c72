/*
 * Wraps one settings write as a suspending lambda for HomeViewModel.updatePreference. The settings
 * object is captured when the action is built and stored as given.
 */
package app.battery.ui

import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Coroutine body of HomeViewModel.updatePreference: stores the given settings. */
class UpdatePreferenceAction(
    private val userSettings: UserSettings,
    completion: Continuation<*>?,
    private val viewModel: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The write goes through the view model's prefRepository.
        viewModel.prefRepository.saveSettings(userSettings)
    }
}
