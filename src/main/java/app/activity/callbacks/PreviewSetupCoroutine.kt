/*
 * Builds the preview's gesture detector once the view model has its user settings.
 */
package app.activity.callbacks

import android.view.GestureDetector
import com.brasatix.ellalix.activity.AodActivityPreview
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.settings.UserSettings
import kotlinx.coroutines.flow.first

suspend fun setupGestureDetector(activity: AodActivityPreview) {
    val homeViewModel = activity.viewModel
    // first() suspends until the settings flow emits; if the value is null, no detector is set.
    val preferences = homeViewModel.userSettingStates.first() as UserSettings?
    if (preferences != null) {
        val gestureDetector = GestureDetector(activity, AodGestureListener(preferences, activity))
        activity.gestureDetector = gestureDetector
    }
}
