/*
 * Only when enabled is false, animates animatable toward 1f linearly, restarting every duration
 * milliseconds; when enabled is true it returns at once.
 */
package app.battery.ui3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

suspend fun pulseAnimation(
    enabled: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    duration: Int,
) {
    if (!enabled) {
        val target = 1f
        val animationSpec = infiniteRepeatable<Float>(
            animation = tween(durationMillis = duration, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        )
        // The spec repeats forever, so this call suspends until its coroutine is cancelled or
        // another animation interrupts it.
        animatable.animateTo(targetValue = target, animationSpec = animationSpec)
    }
}
