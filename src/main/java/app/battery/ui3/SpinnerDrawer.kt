/*
 * Draws pulsing outline rings around the center of the draw area, reading the shared transition
 * value as a phase that wraps at 1. When showGlow is set and isFull is not, it also draws a faint
 * filled disc of the full radius.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.min

class SpinnerDrawer(
    val showGlow: Boolean,
    val isFull: Boolean,
    val color: Color,
    val segmentCount: Int,
    val baseAnimatedValue: androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val centerX = drawScope.size.width / 2f
        val centerY = drawScope.size.height / 2f
        val radius = min(centerX, centerY)
        val center = Offset(centerX, centerY)

        val baseRadius = radius * 0.6f

        // Eight expanding rings, evenly spaced in phase
        repeat(8) { i ->
            val layerOffset = i.toFloat() / 8
            // The value is cast to Number. Ring 3 at value 0.8 gets (0.375 + 0.8) % 1 = 0.175.
            val animatedOffset = (layerOffset + (baseAnimatedValue.value as Number).toFloat()) % 1f

            val startRadius = 1.05f * baseRadius
            // The ring radius runs from 0.63 to 1.25 of the half-size as the phase goes from 0 to
            // 1. At phase 0.5 it is 0.94, with opacity 0.4 and a 3.9 px stroke.
            val outlineRadius = (1.25f * radius - startRadius) * animatedOffset + startRadius
            val opacity = (1f - animatedOffset) * 0.8f
            // A segmentCount of 15 or less turns the rings red but leaves the glow disc in color.
            val barColor = if (segmentCount <= 15) Color.Red else this.color

            if (outlineRadius > baseRadius) {
                val outlinePath = Stroke(
                    width = (1f - animatedOffset * 0.7f) * 6f
                )

                drawScope.drawCircle(
                    color = barColor.copy(alpha = opacity),
                    radius = outlineRadius,
                    center = center,
                    style = outlinePath
                )
            }
        }

        if (showGlow && !isFull) {
            drawScope.drawCircle(
                color = this.color.copy(alpha = 0.13f),
                radius = radius,
                center = center
            )
        }
    }
}
