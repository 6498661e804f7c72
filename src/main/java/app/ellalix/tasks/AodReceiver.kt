/*
 * The kind 0 receiver finishes the activity on any broadcast. Other kinds act only on
 * RESTORE_BRIGHTNESS, resetting brightness and keeping the screen on when brightnessState is 0.
 */
package app.ellalix.tasks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brasatix.ellalix.activity.AodActivity

class AodReceiver(private val aodActivity: AodActivity, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            0 -> aodActivity.finish()
            else -> {
                // A null intent gives a null action, so it is ignored.
                if (intent?.action == "RESTORE_BRIGHTNESS") {
                    aodActivity.resetBrightness(aodActivity)
                    if (AodActivity.brightnessState.value == 0) {
                        aodActivity.setKeepScreenOn(true)
                    }
                }
            }
        }
    }
}
