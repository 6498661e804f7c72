/*
 * Waits 300 ms, then sets isVisible to false.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun hideAfterDelayJob(isVisible: MutableState<Boolean>) {
    delay(300)
    isVisible.value = false
}
