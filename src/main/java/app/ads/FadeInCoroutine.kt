/*
 * Suspends the calling coroutine until the animation ends or is cancelled, starting from whatever
 * value the animatable already holds.
 */
package app.ads

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Animates [animatable] to 1f over 260 ms.
 */
suspend fun fadeIn(animatable: Animatable<Float, *>) {
    animatable.animateTo(
        targetValue = 1f,
        animationSpec = tween(durationMillis = 260, easing = FastOutSlowInEasing)
    )
}
