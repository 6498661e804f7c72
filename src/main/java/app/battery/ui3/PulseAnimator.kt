/*
 * Drives a shared Animatable from a coroutine: when not charging it snaps and returns at once;
 * otherwise it loops.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Pulses the alpha between 1.0 and 0.6 while charging, otherwise rests at 0.6.
suspend fun PulseAnimator(charging: Boolean, alpha: Animatable<Float, AnimationVector1D>) {
    if (!charging) {
        alpha.snapTo(0.6f)
        return
    }
    // Each cycle takes two seconds, and only cancelling the calling coroutine ends the loop.
    while (true) {
        alpha.animateTo(1.0f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
        alpha.animateTo(0.6f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
    }
}
