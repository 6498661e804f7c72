package app.ellalix.tasks

import android.util.Log
import com.brasatix.ellalix.activity.SettingsActivity

/**
 * Runs once READ_PHONE_STATE is granted on the settings page (missing in the tree; the other
 * version is app.activity.callbacks.settingsPrefCoroutine): turns close-on-call on in the settings
 * store, which the AOD reads. It suspends until the value is stored, so it runs in a coroutine.
 */
class SettingsPermissionTask(private val activity: SettingsActivity) {
    suspend fun run() {
        val prefRepository = activity.settingsHelper
        prefRepository.setCloseOnCalls(true)
        Log.d("Settings", "CLose on call set to true in $prefRepository")
    }
}
