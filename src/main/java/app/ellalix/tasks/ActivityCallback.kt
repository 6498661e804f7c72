/*
 * Acts as a no-argument callback whose fixed index picks an activity action: 0 launches a screen,
 * 1 and 2 request overlay permission, and any other value hides the pro sheet.
 */
package app.ellalix.tasks

import app.screens.ScreenHelpers
import com.brasatix.ellalix.activity.MainActivity

/**
 * Runs one of the activity's actions, chosen by [actionIndex].
 */
@Suppress("UNUSED_PARAMETER")
internal class ActivityCallback(
    private val activity: MainActivity,
    private val actionIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (actionIndex) {
            0 -> ScreenHelpers.launchScreen(activity)
            1 -> activity.requestOverlayPermission()
            2 -> activity.requestOverlayPermission()
            else -> activity.showProSheet.value = false
        }
    }
}
