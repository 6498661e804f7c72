/*
 * Suspend job that adds the session given at construction, not pendingSession, to AppSettings
 * through the holder's prefRepository.
 */
package app.battery3

import app.battery.ChargingSession
import kotlinx.coroutines.CoroutineScope

class PersistSettingsJob(
    val prefRepository: BatteryStateHolder,
    val entry: ChargingSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        prefRepository.prefRepository.addChargingSession(entry)
    }
}
