/*
 * Runs one of three MainActivity actions chosen by index: 0 and 1 request overlay permission, 2
 * hides the pro sheet, anything else launches an activity.
 */
package app.activity.callbacks

import app.ui.util2.launchActivityFor
import com.brasatix.ellalix.activity.MainActivity

class MainActivityAction(
    private val activity: MainActivity,
    private val index: Int
) : Function0<Unit> {

    override fun invoke() {
        when (index) {
            0,1 -> activity.requestOverlayPermission()
            2 -> activity.showProSheet.value = false
            else -> launchActivityFor(activity)
        }
    }
}
