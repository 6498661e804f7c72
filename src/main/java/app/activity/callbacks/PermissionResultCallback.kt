/*
 * Handles the results that MainActivity's launchers return, picked by index: 0 is a runtime
 * permission that enables the black screen, 1 is the overlay settings screen, and any other index
 * is the notification permission. Indexes 0 and 2 expect a Boolean result and fail with a cast
 * error on anything else.
 */
package app.activity.callbacks

import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PermissionResultCallback(
    private val activity: MainActivity,
    private val index: Int
) : ActivityResultCallback<Any> {


    override fun onActivityResult(obj: Any) {
        when (index) {
            0 -> {
                val isGranted = obj as Boolean
                Log.d("Settings", "onRequestPermissionsResult $isGranted")
                if (isGranted) {
                    // The black-screen setup runs on the IO dispatcher in the activity's lifecycle
                    // scope, so it is cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        activity.showBlackScreenForPermissionFix()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "Permission is required to enable this feature.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            1 -> {
                // The overlay settings screen returns no grant flag, so the permission is checked
                // again and the result goes into observable state.
                activity.overlayGranted.value = Settings.canDrawOverlays(activity)
            }
            else -> {
                val granted = obj as Boolean
                if (granted) {
                    Toast.makeText(activity, "Notification permission granted", Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(activity, "Notification permission denied", Toast.LENGTH_LONG)
                        .show()
                }
            }
        }


    }
}
