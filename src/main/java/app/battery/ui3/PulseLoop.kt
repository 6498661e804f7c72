/*
 * Fades alpha up to 1 over 800 ms, then pulses it between 0.3 and 1 without end; when disabled it
 * snaps to 0 and returns at once.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

suspend fun PulseLoop(enabled: Boolean, alpha: Animatable<Float, AnimationVector1D>) {
    if (!enabled) {
        alpha.snapTo(0f)
        return
    }
    // This first rise starts from whatever alpha currently holds, so every later swing begins from
    // 1.
    alpha.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
    while (true) {
        alpha.animateTo(0.3f, tween(800, easing = FastOutSlowInEasing))
        alpha.animateTo(1f, tween(800, easing = FastOutSlowInEasing))
    }
}
