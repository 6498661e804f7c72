package app.activity.callbacks

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.settings.PrefRepository
import com.brasatix.ellalix.activity.SettingsActivity

suspend fun settingsPrefCoroutine(activity: SettingsActivity) {
    // edit suspends until the write is stored, so this must run in a coroutine, off the main
    // thread.
    val prefRepository = activity.prefRepository
    prefRepository.getDataStore(prefRepository.context).edit { preferences ->
        preferences[PrefRepository.CLOSE_ON_CALL_KEY] = true
    }
    Log.d("Settings", "CLose on call set to true in ${activity.prefRepository}")
}
