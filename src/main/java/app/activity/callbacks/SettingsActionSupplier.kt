/*
 * Action handler for the settings screen, chosen by actionId. 0 dispatches back navigation, 1
 * requests the READ_PHONE_STATE permission, and any other id handles the overlay permission.
 */
package app.activity.callbacks

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.brasatix.ellalix.activity.SettingsActivity

class SettingsActionSupplier(
    private val activity: SettingsActivity,
    val actionId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                SettingsActivity.onBackPressedDispatcher(activity);
            }

            1 -> {
                activity.phoneStatePermissionLauncher.V(Manifest.permission.READ_PHONE_STATE)
            }

            else -> {
                // If overlay permission is missing, the system overlay settings page is opened for
                // this package. If it is already granted, the state is set directly, without
                // launching anything.
                if (!Settings.canDrawOverlays(activity)) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + activity.packageName)
                    )
                    activity.overlayPermissionLauncher.V(intent)
                } else {
                    activity.overlayPermissionGranted.value = true
                }
            }
        }
    }
}
