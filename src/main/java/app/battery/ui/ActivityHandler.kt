package app.battery.ui

import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel

/**
 * No-argument actions of the screens, selected by [kind] (missing in the tree; ScreenLambda2 builds
 * kinds 1 and 29): 1 loads the app usage again into the captured AppUsageViewModel, 29 closes the
 * captured MoreOptionsActivity.
 */
class ActivityHandler(private val kind: Int, private val captured: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> (captured as AppUsageViewModel).loadUsage()
            else -> (captured as MoreOptionsActivity).finish()
        }
    }
}
