/*
 * Drives a float Animatable as a pulse. When reverse is false, it resets the value to 0 and
 * returns. Otherwise it fades up to 1, then cycles between 0.3 and 1 with one-second FastOutSlowIn
 * tweens until the calling coroutine is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class PulseAnimationLoop3(
    private val reverse: Boolean,
    private val animatable: Animatable<Float, *>
) {
    suspend fun run() {
        if (!reverse) {
            animatable.snapTo(0f)
            // Returning here keeps the pulse loop from running in the off state.
            return
        } else {
            val animationSpec = tween<Float>(
                durationMillis = 1000,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            )
            animatable.animateTo(1f, animationSpec)
        }
        // Pulse between 0.3 and 1 forever
        while (true) {
            var animationSpec2 = tween<Float>(
                durationMillis = 1000,
                delayMillis = 0,
                easing = FastOutSlowInEasing
            )
            animatable.animateTo(0.3f, animationSpec2)
            animationSpec2 = tween<Float>(durationMillis = 1000, delayMillis = 0, easing = FastOutSlowInEasing)
            animatable.animateTo(1f, animationSpec2)
        }
    }
}
