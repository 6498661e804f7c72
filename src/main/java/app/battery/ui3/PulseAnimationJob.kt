/*
 * Drives a pulse value. Without repeat it jumps to 0.6 and returns; with repeat it swings between
 * 1 and 0.6, one second each way, until its coroutine is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class PulseAnimationJob(
    val repeat: Boolean,
    val animatable: Animatable<Float, *>
) {
    suspend fun run() {
        val pulse = animatable
        if (!repeat) {
            pulse.snapTo(0.6f)
            return
        }
        while (true) {
            pulse.animateTo(
                targetValue = 1f,
                animationSpec = tween(1000, easing = FastOutSlowInEasing)
            )
            pulse.animateTo(
                targetValue = 0.6f,
                animationSpec = tween(1000, easing = FastOutSlowInEasing)
            )
        }
    }
}
