/*
 * Moves and rescales shared offset and scale states to new random values on a timer, running until
 * its coroutine is cancelled.
 */
package app.aod.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.random.Random

class JitterOffsetCoroutine(
    private val offsetX: MutableState<Dp>,
    private val offsetY: MutableState<Dp>,
    private val scale: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shifts the content slightly every five minutes.
        while (true) {
            // nextInt excludes its upper bound, so each offset lies between -8 and 7 dp.
            val newX = Random.nextInt(-8, 8)
            val newY = Random.nextInt(-8, 8)
            // The scale lies from 0.95 up to but not including 1.0; for example nextFloat 0.5
            // gives 0.975.
            val newScale = Random.nextFloat() * 0.05f + 0.95f
            offsetX.value = newX.dp
            offsetY.value = newY.dp
            scale.value = newScale
            delay(300_000)
        }
    }
}
