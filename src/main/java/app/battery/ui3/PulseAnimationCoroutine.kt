/*
 * Drives a pulsing value: it rises to 1, then loops between 0.3 and 1 with linear 2-second ramps,
 * ending only when the calling coroutine is cancelled.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun pulseAnimationCoroutine(
    animated: Boolean,
    animatable: Animatable<Float, AnimationVector1D>
) {
    // With animation off, the value rests at 0 and no loop starts.
    if (!animated) {
        animatable.snapTo(0f)
        return
    }

    animatable.animateTo(
        1f,
        tween(2000, delayMillis = 2, easing = LinearEasing)
    )

    while (true) {
        animatable.animateTo(
            0.3f,
            tween(2000, delayMillis = 2, easing = LinearEasing)
        )
        // Holding at 0.3 for 2 s makes one full pulse last about 6 s.
        delay(2000)
        animatable.animateTo(
            1f,
            tween(2000, delayMillis = 2, easing = LinearEasing)
        )
    }
}
