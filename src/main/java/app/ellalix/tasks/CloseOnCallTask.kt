package app.ellalix.tasks

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.settings.AppSettings
import com.brasatix.ellalix.activity.MainActivity

class CloseOnCallTask(private val activity: MainActivity) {
    suspend fun run() {
        val settings = activity.prefRepository
        // edit suspends until the close-on-calls change is written to the DataStore, so the log
        // follows the write.
        settings.getDataStore(settings.context).edit { it[AppSettings.closeOnCalls] = true }
        Log.d("Settings", "CLose on call set to true in ${activity.prefRepository}")
    }
}
