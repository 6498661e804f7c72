/*
 * Waits five seconds, then sets the given flag to false.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun HideAfterDelay(flag: MutableState<Boolean>) {
    delay(5000L)
    flag.value = false
}
