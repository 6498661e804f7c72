/*
 * After a 300 millisecond pause, clears visibleState by setting it to false.
 */
package app.battery.ui3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ResetAfterDelay(
    private val visibleState: MutableState<Boolean>
) {

    suspend fun run() {
        delay(300)
        visibleState.value = false
    }
}
