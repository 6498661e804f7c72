/*
 * Moves an Animatable to value either with a 1.5-second linear tween or instantly, depending on
 * animate. The tween branch suspends until the animation finishes or is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Conditional animation that can either animate smoothly or snap to value.
 */
suspend fun ConditionalAnimation(
    animate: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    value: Float
) {
    if (animate) {
        animatable.animateTo(
            targetValue = value,
            animationSpec = tween(
                durationMillis = 1500,
                easing = LinearEasing
            )
        )
    } else {
        // Jumps straight to value with no intermediate frames.
        animatable.snapTo(value)
    }
}
