/*
 * Animates a float Animatable toward 1 with an infinitely repeating two-second linear tween in
 * restart mode.
 */
package app.battery.ui3

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

class RestartAnimationLoop2(
    private val animatable: Animatable<Float, *>
) {
    suspend fun run() {
        var f = 1f
        while (true) {
            val animationSpec = infiniteRepeatable(
                animation = tween<Float>(
                    durationMillis = 2000,
                    delayMillis = 0,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            )
            // animateTo with an infinite spec suspends until the coroutine is cancelled; each
            // repetition jumps back to the value held at the call and runs linearly to f.
            animatable.animateTo(f, animationSpec)
        }
    }
}
