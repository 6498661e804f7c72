/*
 * Animates alpha once toward the given value over one second with FastOutSlowInEasing; the body is
 * identical to FadeToValue.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

suspend fun FadeToValueOnce(alpha: Animatable<Float, AnimationVector1D>, to: Float) {
    alpha.animateTo(to, tween(1000, easing = FastOutSlowInEasing))
}
