/*
 * Handles results for the settings screen, chosen by requestCode. Code 0 expects a Boolean
 * permission grant: true saves the close-on-calls preference in a background coroutine, and false
 * shows a toast. Other codes ignore the payload and re-read the overlay permission from the
 * system.
 */
package app.activity.callbacks

import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.brasatix.ellalix.activity.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsResultCallback(
    private val activity: SettingsActivity,
    val requestCode: Int
) : h.b_2<Any?> {
    override fun b(result: Any?) {
        when (requestCode) {
            0 -> {
                // A result that is not a Boolean makes this cast throw ClassCastException.
                val granted = result as Boolean
                Log.d("Settings", "onRequestPermissionsResult $granted")
                if (granted) {
                    activity.scope.launch(Dispatchers.IO) {
                        settingsPrefCoroutine(activity)
                    }
                } else {
                    Toast.makeText(activity, "Permission is required to enable this feature.", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {
                result as h.a_2
                activity.overlayPermissionGranted.value = Settings.canDrawOverlays(activity)
            }
        }
    }
}
