/*
 * Suspends while animating to 0.92 with fast-out-slow-in easing over fadeMs, but never under 800
 * ms: fadeMs 500 gives 800, and 1200 stays 1200.
 */
package app.ads.interstitial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun fadeOut(player: Animatable<Float, AnimationVector1D>, fadeMs: Long) {
    player.animateTo(
        targetValue = 0.92f,
        animationSpec = tween(
            durationMillis = maxOf(800L, fadeMs).toInt(),
            easing = androidx.compose.animation.core.FastOutSlowInEasing
        )
    )
}
