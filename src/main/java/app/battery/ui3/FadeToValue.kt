/*
 * Suspends while alpha animates from its current value to the target over 1000 ms with
 * FastOutSlowInEasing.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

suspend fun FadeToValue(alpha: Animatable<Float, AnimationVector1D>, to: Float) {
    alpha.animateTo(to, tween(1000, easing = FastOutSlowInEasing))
}
