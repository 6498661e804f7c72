/*
 * Runnable for the AOD activity that either marks the black screen as shown or dims the window.
 * Action 0 sets the shared isBlackScreenVisible state to 1 and calls updateScreenState(false). Any
 * other action writes a minimum window brightness, picked by SDK level, unless the ripple flag is
 * on.
 */
package app.activity.callbacks

import android.os.Build
import android.util.Log
import android.view.WindowManager
import app.aod.ui.ActionRegistry
import app.battery2.AodFlags
import com.brasatix.ellalix.activity.AodActivity

class AodBrightnessRunnable(
    private val activity: AodActivity,
    val actionId: Int,
) : Runnable {
    override fun run() {
        when (actionId) {
            0 -> {
                AodActivity.isBlackScreenVisible.intValue = 1
                activity.updateScreenState(false)
                Log.d("CaldeFen", "isBlackScreenVisible: scheduleHideScreen isBlackScreenVisible set to 1")
            }
            else -> {
                // With the ripple flag enabled, the window brightness is left as it is.
                if (!AodFlags.rippleFlagEnabled) {
                    try {
                        // Changes to window.attributes only take effect once the edited params are
                        // assigned back, hence the read, edit and write-back in each branch.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // Use a very low value for Android 14+
                            val layoutParams = activity.window.attributes
                            layoutParams.screenBrightness = 0.02f
                            activity.window.attributes = layoutParams
                        } else {
                            // Use an even lower value for older Android versions
                            val layoutParams = activity.window.attributes
                            layoutParams.screenBrightness = 0.01f
                            activity.window.attributes = layoutParams
                        }
                    } catch (e: Exception) {
                        ActionRegistry.reportException(e, true)
                        Log.e("AodActivity", "Failed to set minimum brightness: ${e.message}")
                        // Fallback to a safe value
                        val layoutParams = activity.window.attributes
                        // BRIGHTNESS_OVERRIDE_NONE removes the override, so the window follows the
                        // system brightness again.
                        layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
                        activity.window.attributes = layoutParams
                    }
                }
            }
        }
    }
}
