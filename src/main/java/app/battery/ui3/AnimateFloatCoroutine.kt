/*
 * Animates a float Animatable to the target over one second with fast-out-slow-in easing; it
 * suspends the caller until the animation ends or is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animate(
    anim: Animatable<Float, AnimationVector1D>,
    label: Float
) {
    anim.animateTo(
        targetValue = label,
        animationSpec = tween(
            durationMillis = 1000,
            easing = FastOutSlowInEasing
        )
    )
}
