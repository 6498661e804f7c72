package app.ellalix.tasks

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.settings.SettingsCoroutine
import com.brasatix.ellalix.activity.MainActivity

class CloseOnCallTask(private val activity: MainActivity) {
    suspend fun run() {
        val settings = activity.prefRepository
        // edit suspends until the SettingsCoroutine change is written to the DataStore, so the log
        // follows the write.
        settings.dataStore(settings.context).edit(SettingsCoroutine())
        Log.d("Settings", "CLose on call set to true in ${activity.prefRepository}")
    }
}
