package app.battery4

import app.battery.ChargingSession
import kotlinx.coroutines.launch

/** Persists [settings] through the manager's preference repository on its scope. */
fun SettingsSyncManager.preferenceWriteCoroutine(settings: ChargingSession) {
    // Returns at once, and the write runs later on the manager's IO scope.
    scope.launch {
        prefRepository.addChargingSession(settings)
    }
}
