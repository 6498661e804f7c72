package app.battery.ui

import android.content.Intent
import android.provider.Settings
import com.brasatix.ellalix.activity.MoreOptionsActivity
import com.brasatix.ellalix.viewmodel.AppUsageViewModel

/**
 * No-argument actions of the screens, selected by [kind] (ScreenLambda2 builds
 * kinds 1 and 29): 1 opens the usage access settings for the captured AppUsageViewModel's app, as
 * SwitchedAction kind 0 does (MoreOptionsActivity loads the usage again when it resumes), 29 closes
 * the captured MoreOptionsActivity.
 */
class ActivityHandler(private val kind: Int, private val captured: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Started from the application, not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK.
            1 -> (captured as AppUsageViewModel).usageManager.context.applicationContext
                .startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> (captured as MoreOptionsActivity).finish()
        }
    }
}
