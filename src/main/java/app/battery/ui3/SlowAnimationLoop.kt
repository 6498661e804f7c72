/*
 * Drives a shared Animatable through a quick, never-ending linear sweep for a caller running it in
 * a coroutine.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/** Endlessly repeats a linear 0→1 sweep lasting 3.2 s, unless [focusableRoot] is set. */
suspend fun SlowAnimationLoop(
    drift: Animatable<Float, AnimationVector1D>,
    focusableRoot: Boolean,
) {
    if (!focusableRoot) {
        // Because the spec repeats forever, this call only ends by cancelling the coroutine. Each
        // cycle restarts from the value drift had when animateTo was called.
        drift.animateTo(
            targetValue = 1f,
            animationSpec =
            infiniteRepeatable(
                animation = tween(
                    durationMillis = 3200,
                    easing = LinearEasing,
                ),
                repeatMode = RepeatMode.Restart,
            ),
        )
    }
}
