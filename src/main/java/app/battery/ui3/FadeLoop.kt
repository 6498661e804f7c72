/*
 * Runs an endless breathing animation on alpha, easing between 1 and 0.6 for one second each way;
 * when disabled it jumps to 0.6 and returns.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

suspend fun FadeLoop(enabled: Boolean, alpha: Animatable<Float, AnimationVector1D>) {
    if (!enabled) {
        alpha.snapTo(0.6f)
        return
    }
    // The loop has no exit of its own and ends when the calling coroutine is cancelled.
    while (true) {
        alpha.animateTo(1f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
        alpha.animateTo(0.6f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
    }
}
