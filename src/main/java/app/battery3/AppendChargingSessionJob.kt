package app.battery3

import app.battery.ChargingSession
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import t7.n_2

class AppendChargingSessionJob(val stateHolder: BatteryStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is written while pendingSession is null.
        stateHolder.pendingSession?.let { session ->
            val prefs = stateHolder.prefRepository.prefs
            // A missing key is treated as no saved sessions.
            val currentJson = prefs.getString("charging_sessions", null)
            val allSessions: List<ChargingSession> = if (currentJson != null) {
                AppSettings.parseSessions(currentJson)
            } else {
                emptyList()
            }
            val updatedSessions = if (allSessions.isNotEmpty()) {
                n_2.G0(20, n_2.A0(n_2.j0(allSessions), session))
            } else {
                // With no saved sessions, the stored list holds only this session.
                listOf(session)
            }
            val editor = prefs.edit()
            val json = AppSettings.serializeSessions(updatedSessions)
            // apply() writes asynchronously, so a read right after may still see the old list.
            editor.putString("charging_sessions", json).apply()
        }
    }
}
