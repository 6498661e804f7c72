/*
 * If the flag is set, waits 20 seconds, clears it and the global ripple flag, then calls
 * onFinished.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import app.battery2.AodFlags as GlobalFlags
import kotlinx.coroutines.delay

suspend fun delayedFlagReset(
    state: MutableState<Boolean>,
    onFinished: () -> Unit,
) {
    if (!state.value) return
    delay(20_000L)
    state.value = false
    GlobalFlags.rippleFlagEnabled = false
    onFinished()
}
