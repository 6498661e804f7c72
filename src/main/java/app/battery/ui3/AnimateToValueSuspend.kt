/*
 * Suspends while the Animatable moves from its current value to targetValue with
 * FastOutSlowInEasing. Starting another animateTo on the same Animatable, or cancelling this
 * coroutine, stops it where it is.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

// Animates the value to the target over one second
class AnimateToValueSuspend(
    private val animatable: Animatable<Float, *>,
    private val targetValue: Float
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val animationSpec = tween<Float>(1000, easing = FastOutSlowInEasing)
        animatable.animateTo(targetValue, animationSpec)
    }
}
