package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween

/**
 * Pulses the value between 1 and 0.6, or snaps it to 0.6 when not repeating.
 */
suspend fun PulseAnimation(
    repeat: Boolean,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // If not repeating, the value rests at the low end of the pulse.
    if (!repeat) {
        animatable.snapTo(0.6f)
        return
    }

    // Animate back and forth between 1 and 0.6
    while (true) {
        // This loop never returns by itself; only cancelling the calling coroutine ends it. Each
        // full 1 → 0.6 → 1 cycle takes 2000 ms.
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
        )

        animatable.animateTo(
            targetValue = 0.6f,
            animationSpec = tween(durationMillis = 1000, easing = LinearEasing)
        )
    }
}
