/*
 * Animates the captured Animatable to targetValue over 1000 ms with FastOutSlowInEasing when run
 * as a suspend block. The call suspends until the animation finishes or is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class AnimateToTargetCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(targetValue, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
    }
}
