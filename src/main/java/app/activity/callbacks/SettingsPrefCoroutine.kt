/*
 * Writes closeOnCalls = true into the settings DataStore as one edit transaction and then logs. It
 * suspends, and SettingsResultCallback runs it on the IO dispatcher.
 */
package app.activity.callbacks

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.settings.AppSettings
import com.brasatix.ellalix.activity.SettingsActivity

suspend fun settingsPrefCoroutine(activity: SettingsActivity) {
    val prefRepository = activity.settingsHelper
    prefRepository.getDataStore(prefRepository.context).edit { preferences ->
        preferences[AppSettings.closeOnCalls] = true
    }
    Log.d("Settings", "CLose on call set to true in ${activity.settingsHelper}")
}
