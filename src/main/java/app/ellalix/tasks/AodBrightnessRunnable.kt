/*
 * For kind 0, marks the black screen as visible and lets the screen turn off. For any other kind,
 * it drops the window to a near-minimum brightness unless AodFlags.skipBrightness is set, and
 * falls back to the system brightness if that throws. It writes AodActivity's shared static
 * brightnessState and blackScreenVisible, as well as the instance's closing flag.
 */
package app.ellalix.tasks

import android.os.Build
import android.util.Log
import android.view.WindowManager
import aod.AodFlags
import app.aod.ui.ActionRegistry
import com.brasatix.ellalix.activity.AodActivity

class AodBrightnessRunnable(private val aodActivity: AodActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                AodActivity.brightnessState.k(1)
                AodActivity.blackScreenVisible = true
                aodActivity.setKeepScreenOn(false)
                aodActivity.closing = false
                Log.d("CaldeFen", "isBlackScreenVisible: scheduleHideScreen isBlackScreenVisible set to 1")
            }
            else -> {
                if (AodFlags.skipBrightness) {
                    return
                }
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Reassigning window.attributes makes the window apply the new brightness.
                        // The value is 0.02 on Android 14 (UPSIDE_DOWN_CAKE) and newer and 0.01
                        // below, on the 0 to 1 scale.
                        aodActivity.window.attributes.apply {
                            screenBrightness = 0.02f
                            aodActivity.window.attributes = this
                        }
                    } else {
                        aodActivity.window.attributes.apply {
                            screenBrightness = 0.01f
                            aodActivity.window.attributes = this
                        }
                    }
                    // closing becomes true only when brightnessState reads 0 after the dim
                    // succeeds; the failure path below always clears it.
                    aodActivity.closing = AodActivity.brightnessState.value == 0
                } catch (e: Exception) {
                    ActionRegistry.reportException(e, true)
                    Log.e("AodActivity", "Failed to set minimum brightness: ${e.message}")
                    // BRIGHTNESS_OVERRIDE_NONE hands brightness back to the user's system setting.
                    aodActivity.window.attributes.apply {
                        screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                        aodActivity.window.attributes = this
                    }
                    aodActivity.closing = false
                }
            }
        }
    }
}
