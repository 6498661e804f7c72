/*
 * Drives a sawtooth: LinearEasing raises the value at a constant rate over 1000 ms, then it drops
 * at once. This continues until the coroutine is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Continuous pulse animation: animates to 1 and snaps back to 0, forever.
 */
class PulseAnimationLoop(
    private val animatable: Animatable<Float, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            animatable.animateTo(1f, tween(1000, easing = LinearEasing))
            animatable.snapTo(0f)
        }
    }
}
