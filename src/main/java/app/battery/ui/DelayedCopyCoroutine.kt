package app.battery.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Copies the source value into the target after a short delay
class DelayedCopyCoroutine(
    private val source: MutableState<String>,
    private val target: MutableState<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The source is read only after the wait, so the latest value is copied. If the coroutine
        // is cancelled during the delay, the target is left unchanged.
        delay(200L)
        target.value = source.value
    }
}
