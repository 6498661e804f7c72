/*
 * Suspends until the Animatable reaches 1 over a fixed 260 ms fast-out-slow-in tween, starting
 * from whatever value it currently holds.
 */
package app.ads.interstitial

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun setVolume(player: Animatable<Float, AnimationVector1D>) {
    player.animateTo(
        targetValue = 1f,
        animationSpec = tween(
            durationMillis = 260,
            easing = androidx.compose.animation.core.FastOutSlowInEasing
        )
    )
}
