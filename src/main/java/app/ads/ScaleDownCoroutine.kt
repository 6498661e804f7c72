package app.ads

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing

/**
 * Animates scale down to 92% across the phase duration (at least 800 ms).
 */
suspend fun scaleDown(animatable: Animatable<Float, *>, phaseMs: Long) {
    // Shorter phases are raised to 800 ms: phaseMs 500 animates over 800 ms, and 1200 over 1200
    // ms.
    animatable.animateTo(
        targetValue = 0.92f,
        animationSpec = tween(
            durationMillis = maxOf(800L, phaseMs).toInt(),
            easing = FastOutSlowInEasing
        )
    )
}
