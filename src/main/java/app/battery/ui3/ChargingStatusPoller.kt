/*
 * Writes ActionRegistry.isCharging into chargingState once per second after a first one-second
 * wait, looping until the calling coroutine is cancelled.
 */
package app.battery.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import app.aod.ui.ActionRegistry
import kotlinx.coroutines.delay

suspend fun pollChargingStatus(context: Context, chargingState: MutableState<Boolean>) {
    delay(1000L)
    while (true) {
        val charging = ActionRegistry.isCharging(context)
        chargingState.value = charging
        delay(1000L)
    }
}
