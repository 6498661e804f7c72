/*
 * Moves a ring's animated value to a target, either easing it over 1.5 seconds after a 2 ms delay
 * or jumping there at once when animation is off.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun animateRingCoroutine(
    animated: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    targetValue: Float
) {
    when {
        animated -> animatable.animateTo(targetValue, tween(durationMillis = 1500, delayMillis = 2, easing = FastOutSlowInEasing))
        else -> animatable.snapTo(targetValue)
    }
}
