/*
 * Polls whether the device is charging once a second, after an initial one-second wait, storing
 * each result in chargingState until the calling coroutine is cancelled.
 */
package app.battery.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.aod.ui.ActionRegistry

class ChargingStatePoller(
    private val context: Context,
    private val chargingState: MutableState<Boolean?>,
) {

    suspend fun run() {
        delay(1000)
        while (true) {
            val charging = ActionRegistry.isCharging(context)
            chargingState.value = charging
            delay(1000)
        }
    }
}
