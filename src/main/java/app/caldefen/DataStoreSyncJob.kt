/*
 * Gets the app's preferences DataStore from the preference repository and applies one edit
 * transaction, with a SettingsEdit instance as the transform. Run() suspends until that edit
 * completes.
 */
package app.caldefen

import androidx.datastore.preferences.core.edit
import app.settings.SettingsEdit
import com.brasatix.ellalix.MyApplication

class DataStoreSyncJob(
    private val application: MyApplication
) {
    suspend fun run() {
        val repository = application.getPrefRepository()
        val dataStore = repository.getDataStore2(
                repository.application,
        )

        dataStore.edit(
            SettingsEdit(),
        )
    }

}
