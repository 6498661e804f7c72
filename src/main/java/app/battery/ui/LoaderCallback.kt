package app.battery.ui

import android.content.Context
import android.content.Intent
import app.battery.AppUsage
import com.brasatix.ellalix.activity.MoreOptionsActivity

/**
 * A tap on an app of the usage list (AppUsageListContent builds kind 0): opens
 * that app's usage details, MoreOptionsActivity's screen 10 with the app's package_name.
 */
class LoaderCallback(private val kind: Int, private val context: Context, private val appUsage: AppUsage) : () -> Unit {
    override fun invoke() {
        context.startActivity(
            Intent(context, MoreOptionsActivity::class.java)
                .putExtra("screen_type", 10)
                .putExtra("package_name", appUsage.packageName),
        )
    }
}
