/*
 * Suspends while a float Animatable moves from its current value to a fixed target over one second
 * with FastOutSlowIn easing.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class AnimateToValueLoop(
    private val animatable: Animatable<Float, *>,
    private val targetValue: Float
) {
    suspend fun run() {
        var animationSpec2 = tween<Float>(durationMillis = 1000, delayMillis = 0, easing = FastOutSlowInEasing)
        animatable.animateTo(targetValue, animationSpec2)
    }
}
