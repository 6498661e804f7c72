/*
 * Acts as a suspend function that waits 200 ms and then copies whatever the source state holds at
 * that moment into the nullable target state.
 */
package app.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedStateCopier(
    private val source: androidx.compose.runtime.MutableState<String>,
    private val target: androidx.compose.runtime.MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope,
    ) {
        delay(200)

        target.value = source.value
    }
}
