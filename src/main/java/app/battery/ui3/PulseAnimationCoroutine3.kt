/*
 * Drives the captured Animatable as a suspend block. While charging it loops up to 1.0 and back to
 * 0.6, one second each way. Otherwise it jumps to 0.6 with no animation and returns at once.
 */
package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

class PulseAnimationCoroutine3(
    val isCharging: Boolean,
    val animatable: Animatable<Float, AnimationVector1D>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isCharging) {
            animatable.snapTo(0.6f)
            return
        }
        // Pulse between full and dimmed until cancelled
        while (true) {
            animatable.animateTo(1.0f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
            animatable.animateTo(0.6f, tween(durationMillis = 1000, easing = FastOutSlowInEasing))
        }
    }
}
