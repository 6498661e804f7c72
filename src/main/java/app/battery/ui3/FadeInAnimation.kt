/*
 * Animates a float Animatable to a target alpha over one second with fast-out-slow-in easing,
 * suspending until it finishes or is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun FadeInAnimation(
    animatable: Animatable<Float, AnimationVector1D>,
    targetAlpha: Float,
) {
    animatable.animateTo(targetAlpha, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
}
