package app.battery.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * Runs a repeating pulse between 0.6 and 1 on an [Animatable] value while [live] is true;
 * otherwise snaps it to 0.6.
 */
suspend fun PulseAnimation(live: Boolean, anim: Animatable<Float, AnimationVector1D>) {
    if (!live) {
        anim.snapTo(0.6f)
        return
    }
    // Each cycle takes 2 seconds, 1 s up to 1 and 1 s back to 0.6, until the caller's coroutine is
    // cancelled.
    while (true) {
        anim.animateTo(1f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
        anim.animateTo(0.6f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
    }
}
