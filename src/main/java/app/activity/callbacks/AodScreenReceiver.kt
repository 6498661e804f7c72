/*
 * Broadcast receiver bound to the AOD activity. Action 0 finishes the activity on any broadcast.
 * Other actions react only to RESTORE_BRIGHTNESS: they restore brightness and, when the
 * black-screen flag is 0, show the screen again.
 */
package app.activity.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brasatix.ellalix.activity.AodActivity

class AodScreenReceiver(
    private val activity: AodActivity,
    val actionId: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (actionId) {
            0 -> {
                activity.finish()
            }
            else -> {
                if (intent?.action == "RESTORE_BRIGHTNESS") {
                    activity.restoreBrightness(activity)
                    if (AodActivity.isBlackScreenVisible.value == 0) {
                        activity.updateScreenState(true)
                    }
                }
            }
        }
    }
}
