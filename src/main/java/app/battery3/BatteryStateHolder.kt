/*
 * Keeps a live copy of the stored charging-session list. At construction, a coroutine on its own
 * IO scope collects AppSettings.settingsFlow and writes each emission's chargingSessions into
 * stateFlow. pendingSession is the slot the persist jobs read.
 */
package app.battery3

import app.battery.ChargingSession
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BatteryStateHolder(
    val prefRepository: AppSettings
) {
    val stateFlow = MutableStateFlow<List<ChargingSession>>(emptyList())
    val stateFlowView: StateFlow<List<ChargingSession>> = this.stateFlow.asStateFlow()
    val scope = CoroutineScope(Dispatchers.IO)
    var pendingSession: ChargingSession? = null

    init {
        this.scope.launch {
            this@BatteryStateHolder.prefRepository.settingsFlow.collect { this@BatteryStateHolder.stateFlow.value = it.chargingSessions }
        }
    }

}
