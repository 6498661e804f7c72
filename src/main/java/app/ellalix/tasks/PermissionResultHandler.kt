/*
 * Receives activity results for three request kinds chosen by a fixed index: index 0 runs
 * CloseOnCallTask in the background when permission is granted, index 1 rereads the overlay
 * permission, and any other index reports the notification permission outcome in a toast.
 */
package app.ellalix.tasks

import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the result of a permission request, chosen by [actionIndex].
 */
@Suppress("UNUSED_PARAMETER")
internal class PermissionResultHandler<T>(
    private val activity: MainActivity,
    private val actionIndex: Int,
) : ActivityResultCallback<T> {
    override fun onActivityResult(result: T) {
        when (actionIndex) {
            0 -> {
                // Indices other than 1 cast the result to Boolean, so they need a contract
                // yielding one or the cast throws.
                val granted = result as Boolean
                Log.d("Settings", "onRequestPermissionsResult $granted")
                if (granted) {
                    // Runs on the IO dispatcher in the activity's lifecycle scope, so it is
                    // cancelled along with that scope.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        CloseOnCallTask(activity).run()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "Permission is required to enable this feature.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            1 -> {
                // The result value is ignored; the overlay flag comes from asking the system
                // directly.
                activity.overlayGranted = Settings.canDrawOverlays(activity)
            }
            else -> {
                val granted = result as Boolean
                if (granted) {
                    Toast.makeText(
                        activity,
                        "Notification permission granted",
                        Toast.LENGTH_LONG,
                    ).show()
                } else {
                    Toast.makeText(
                        activity,
                        "Notification permission denied",
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }
}
