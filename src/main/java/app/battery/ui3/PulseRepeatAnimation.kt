package app.battery.ui3

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/**
 * Repeatable pulse effect
 */
class PulseRepeatAnimation(
    private val reverse: Boolean,
    private val animatable: Animatable<Float, *>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With reverse false, the value resets to 0 at once and nothing repeats.
        if (!reverse) {
            // Pulse off: reset to 0 and stop
            animatable.snapTo(0f)
            return
        }

        // Fade in first
        animatable.animateTo(1f, tween(800, easing = FastOutSlowInEasing))

        // Oscillates between 1 and 0.3 at 800 ms per leg, a 1600 ms cycle, until cancelled.
        while (true) {
            // Repeat: pulse to 0.3f
            animatable.animateTo(0.3f, tween(800, easing = FastOutSlowInEasing))

            // Then pulse back to 1f
            animatable.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
        }
    }
}
