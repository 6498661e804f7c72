/*
 * Drives a float Animatable toward 1f without end; it stops only when the calling coroutine is
 * cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun RestartAnimationLoop(rotation: Animatable<Float, AnimationVector1D>) {
    while (true) {
        // Each linear 2000 ms cycle runs from the starting value to 1f, then jumps back to the
        // start.
        rotation.animateTo(
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 2000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        )
    }
}
