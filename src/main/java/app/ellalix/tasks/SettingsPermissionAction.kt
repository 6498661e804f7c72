/*
 * Kind 0 asks for READ_PHONE_STATE through resultLauncher. Other kinds check the draw-over-apps
 * permission: they open the system overlay settings page for this package when it is missing, and
 * otherwise show the dialog at once. Results arrive through the launchers' registered callbacks.
 */
package app.ellalix.tasks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.brasatix.ellalix.activity.SettingsActivity

class SettingsPermissionAction(private val settingsActivity: SettingsActivity, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                settingsActivity.resultLauncher.launch(android.Manifest.permission.READ_PHONE_STATE)
            }
            else -> {
                if (!Settings.canDrawOverlays(settingsActivity)) {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${settingsActivity.packageName}")
                    )
                    // With a null requestLauncher nothing is launched and the dialog stays as it
                    // was.
                    settingsActivity.requestLauncher?.launch(intent)
                } else {
                    settingsActivity.dialogVisible.value = true
                }
            }
        }
    }
}
