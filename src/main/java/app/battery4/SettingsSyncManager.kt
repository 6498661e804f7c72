package app.battery4

import app.battery.ChargingSession
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Observes the preference repository's flow on an IO-bound coroutine scope and
 * exposes a read-only state flow for UI consumers.
 *
 * @property prefRepository DataStore wrapper for persistent settings access.
 */
class SettingsSyncManager(
    val prefRepository: AppSettings
) {
    /** Backing state flow, initially empty. */
    private val _configState = MutableStateFlow<List<ChargingSession>>(emptyList())

    /** Public read-only view of the state flow. */
    val configState = _configState.asStateFlow()

    /** The charging session in progress, kept by the battery monitor; null while not charging. */
    var settings: ChargingSession? = null

    /** Coroutine scope on the IO dispatcher for background tasks. */
    val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Collection starts at construction, so prefRepository must be usable before this manager is
     * built.
     */
    init {
        // Observe the repository's preference flow for the lifetime of the manager.
        scope.launch {
            // Runs until scope is cancelled. Each emission replaces the list, so only the latest
            // stored sessions are kept.
            prefRepository.preferencesFlow.collect { prefs ->
                _configState.value = prefs.chargingSessions
            }
        }
    }

    /** Stores a finished session in the completed-sessions log. */
    suspend fun saveSession(session: ChargingSession) {
        prefRepository.addChargingSession(session)
    }
}
