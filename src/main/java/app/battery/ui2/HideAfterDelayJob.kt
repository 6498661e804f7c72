package app.battery.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Waits five seconds, then resets [state] to false. */
class HideAfterDelayJob(private val state: MutableState<Boolean>) {

    suspend fun invoke() {
        delay(5000)
        // The state is reset to false unconditionally. Cancelling the job during the delay leaves
        // it true.
        state.value = false
    }
}
