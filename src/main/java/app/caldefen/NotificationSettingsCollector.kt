/*
 * Collects the preference repository's flow for as long as the calling coroutine runs, handing
 * each emission to a ServiceFlowCollector. Collect returns only when the flow completes or throws;
 * any exception is logged.
 */
package app.caldefen

import android.util.Log
import collectors.ServiceFlowCollector
import com.brasatix.ellalix.NotificationService

class NotificationSettingsCollector(
    private val service: NotificationService
) {
    suspend fun run() {
        try {
            service.prefRepository.preferencesFlow.collect(
                ServiceFlowCollector(2, service),
            )
        } catch (e: Exception) {
            Log.e("NotificationService", "Error collecting settings", e)
        }
    }

}
