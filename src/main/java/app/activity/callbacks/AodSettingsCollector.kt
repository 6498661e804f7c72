/*
 * Takes only the first user-settings value from the home view model, stores it on the activity and
 * redraws. A null value leaves the settings and the UI unchanged.
 */
package app.activity.callbacks

import android.util.Log
import app.settings.UserSettings
import com.brasatix.ellalix.activity.AodActivity
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.flow.first

suspend fun aodSettingsCollector(activity: AodActivity) {
    val viewModel = activity.viewModelLazy.value as HomeViewModel
    val settings = viewModel.userSettingStates.first() as UserSettings?
    if (settings != null) {
        Log.d("AODActivity", "userSettingStates Collect $settings")
        activity.settings = settings
        activity.refreshUi()
    }
}
