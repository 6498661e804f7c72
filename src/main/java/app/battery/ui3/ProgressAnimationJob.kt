/*
 * Animates the animatable to targetValue over 1000 ms with FastOutSlowInEasing, suspending until
 * it arrives; a newer animation on the same Animatable cancels this one.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class ProgressAnimationJob(
    val animatable: Animatable<Float, AnimationVector1D>,
    val targetValue: Float
) {
    suspend fun run() {
        animatable.animateTo(
            targetValue = targetValue,
            animationSpec = tween(1000, easing = FastOutSlowInEasing)
        )
    }
}
