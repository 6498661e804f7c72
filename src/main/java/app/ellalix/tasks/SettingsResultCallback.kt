/*
 * Handles SettingsActivity launcher results. Kind 0 reads a permission-grant Boolean, running
 * settingsPrefCoroutine on the IO dispatcher when granted and showing a toast when refused. Other
 * kinds check the overlay permission again and copy it into dialogVisible, the same flag
 * SettingsPermissionAction sets.
 */
package app.ellalix.tasks

import android.provider.Settings
import android.util.Log
import android.widget.Toast
import app.activity.callbacks.settingsPrefCoroutine
import androidx.activity.result.ActivityResultCallback
import com.brasatix.ellalix.activity.SettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsResultCallback(private val settingsActivity: SettingsActivity, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if the launcher delivers anything but a Boolean, so kind 0 fits
                // only a permission-request launcher.
                val isGranted = result as Boolean
                Log.d("Settings", "onRequestPermissionsResult $isGranted")
                if (isGranted) {
                    settingsActivity.scope.launch(Dispatchers.IO) {
                        settingsPrefCoroutine(settingsActivity)
                    }
                } else {
                    Toast.makeText(
                        settingsActivity,
                        "Permission is required to enable this feature.",
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }
            else -> {
                // The result value is ignored, and the permission is queried directly instead.
                val granted = Settings.canDrawOverlays(settingsActivity)
                settingsActivity.dialogVisible.value = granted
            }
        }
    }
}
