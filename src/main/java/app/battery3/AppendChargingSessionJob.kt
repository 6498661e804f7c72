package app.battery3

import kotlinx.coroutines.CoroutineScope

class AppendChargingSessionJob(val stateHolder: BatteryStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is written while pendingSession is null. The session joins the log kept under
        // completed_charging_sessions (AppSettings.addChargingSession keeps the last 20).
        stateHolder.pendingSession?.let { session ->
            stateHolder.prefRepository.addChargingSession(session)
        }
    }
}
