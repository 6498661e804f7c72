/*
 * Moves a progress Animatable to a target value. With animation on, it runs a 1500 ms
 * FastOutSlowInEasing tween and suspends until the tween ends or is cancelled. With animation off,
 * snapTo jumps to the target at once and stops any running animation.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.FastOutSlowInEasing

class ProgressAnimationCoroutine(
    private val animated: Boolean,
    private val progressAnimation: Animatable<Float, AnimationVector1D>,
    private val targetValue: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (animated) {
            val durationMillis = 1500
            val animationSpec = tween<Float>(durationMillis = durationMillis, easing = FastOutSlowInEasing)
            progressAnimation.animateTo(targetValue, animationSpec)
        } else {
            progressAnimation.snapTo(targetValue)
        }
    }
}
