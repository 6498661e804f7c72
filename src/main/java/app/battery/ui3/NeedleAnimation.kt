/*
 * Suspends while needleRotation tweens linearly to targetValue over one second. Starting another
 * animation on the same Animatable cancels one in progress.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Simple animation to rotate the needle to its new position.
 */
suspend fun NeedleAnimation(
    needleRotation: Animatable<Float, AnimationVector1D>,
    targetValue: Float
) {
    needleRotation.animateTo(
        targetValue = targetValue,
        animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
    )
}
