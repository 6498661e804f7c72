/*
 * Runs a 2000 ms linear ramp from the Animatable's current value to 1. RepeatMode.Restart jumps
 * back to that start value each cycle.
 */
package app.battery.ui3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class RestartLoopAnimation(
    private val animatable: Animatable<Float, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            // An infiniteRepeatable spec never completes, so animateTo suspends until the
            // coroutine is cancelled.
            animatable.animateTo(
                1f,
                infiniteRepeatable(
                    tween(2000, easing = LinearEasing),
                    RepeatMode.Restart
                )
            )
        }
    }
}
