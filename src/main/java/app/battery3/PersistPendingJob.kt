/*
 * Suspend job that adds the holder's pendingSession to the stored sessions in AppSettings, and
 * does nothing while that slot is null.
 */
package app.battery3

import kotlinx.coroutines.CoroutineScope

class PersistPendingJob(val stateHolder: BatteryStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pendingSession = stateHolder.pendingSession
        if (pendingSession != null) {
            stateHolder.prefRepository.addChargingSession(pendingSession)
        }
    }
}
