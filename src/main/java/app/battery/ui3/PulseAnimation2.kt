/*
 * Snaps alpha to 0 when initial is false; otherwise fades in to 1 over 2 seconds, then pulses
 * between 0.3 and 1 with a 2-second hold at the dim end.
 */
package app.battery.ui3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay
import androidx.compose.animation.core.FastOutSlowInEasing

suspend fun pulseAnimation2(initial: Boolean, alpha: Animatable<Float, AnimationVector1D>) {
    if (!initial) {
        alpha.snapTo(0f)
        return
    }
    alpha.animateTo(1f, tween(2000, 0, LinearEasing))
    // Ends only when the calling coroutine is cancelled.
    while (true) {
        alpha.animateTo(0.3f, tween(2000, 0, LinearEasing))
        delay(2000L)
        alpha.animateTo(1f, tween(2000, 0, LinearEasing))
    }
}
