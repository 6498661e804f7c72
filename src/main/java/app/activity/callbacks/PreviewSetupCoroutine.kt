package app.activity.callbacks

import android.view.GestureDetector
import com.brasatix.ellalix.activity.AodActivityPreview
import com.brasatix.ellalix.viewmodel.HomeViewModel
import app.settings.UserSettings
import kotlinx.coroutines.flow.first

suspend fun setupGestureDetector(activity: AodActivityPreview) {
    val homeViewModel = activity.viewModelLazy.value as HomeViewModel
    // Only the first emitted settings are read, so later changes never reach this detector.
    val preferences = PreferenceFlow(homeViewModel.preferences, 1).first() as UserSettings?
    if (preferences != null) {
        val gestureDetector = GestureDetector(activity, AodGestureListener(preferences, activity))
        activity.gestureDetector = gestureDetector
    }
}
