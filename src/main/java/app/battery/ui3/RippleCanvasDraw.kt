/*
 * Draws a shape as a Compose draw callback: a liquid fill with a moving sine-wave surface, clipped
 * to the shape, then its outline, then four larger outlines that pulse outward. Every animated
 * value is read from its Animatable when the callback runs. Each outline comes from the imported
 * wave-path builder at a different scale.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.PI
import kotlin.math.sin
import androidx.graphics.shapes.CornerRounding
import app.battery.ui3.BatteryComposables.buildWavePath as createWavePath

class RippleCanvasDraw(
    private val rippleAnimation: Animatable<Float, *>,
    private val color: Color,
    private val vertices: FloatArray,
    private val rounding: List<CornerRounding>,
    private val levelAnimation: Animatable<Float, *>,
    private val glowEnabled: Boolean,
    private val glowAnimation: Animatable<Float, *>,
    private val waveOffset: Animatable<Float, *>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        val width = size.width
        val height = size.height
        val centerX = width / 2f
        val centerY = height / 2f
        val progress = rippleAnimation.value
        // Ripple progress enlarges the main shape slightly; a progress of 0.5 gives scale 1.04.
        val scale = 1f + progress * 0.08f

        val clipPath = createWavePath(vertices, rounding, width, height, centerX, centerY, scale)
        val bounds = clipPath.getBounds()
        val top = bounds.top
        val bottom = bounds.bottom
        val clipHeight = bottom - top
        // The level is in percent, so 75 becomes 0.75.
        val currentLevel = levelAnimation.value / 100f

        // Liquid fill with a sine-wave surface, clipped to the shape
        drawScope.clipPath(clipPath) {
            val glowHeight = height * 0.05f
            // The level is measured up from the bottom of the clipped shape; with bounds top 100,
            // bottom 500 and level 0.75, levelY = 500 − 400 × 0.75 = 200.
            val levelY = bottom - clipHeight * currentLevel
            val water = Path()
            water.moveTo(0f, height)
            water.lineTo(0f, levelY)
            // Points are sampled every 10 px; the last sample can stop short of width, and the
            // later lineTo to (width, height) covers the gap.
            for (x in 0..width.toInt() step 10) {
                // Across the full width the angle reaches 6π, which is three sine periods.
                val angle = 6 * (x / width) * PI
                // A waveOffset change of 1 shifts the phase by a full period. The wave amplitude
                // is 5% of the canvas height.
                val wave = sin((waveOffset.value * 2 * PI + angle).toFloat()) * glowHeight
                water.lineTo(x.toFloat(), levelY + wave)
            }
            water.lineTo(width, height)
            water.close()

            val colors = listOf(
                color.copy(alpha = 0.9f),
                color.copy(alpha = 0.6f),
                color.copy(alpha = 0.4f),
            )
            // The gradient starts two amplitudes above the level, so the wave crests get the most
            // opaque color.
            val brush = Brush.verticalGradient(
                colors = colors,
                startY = levelY - glowHeight * 2,
                endY = height,
            )
            drawPath(
                path = water,
                brush = brush,
            )

            // The white glow fades to transparent within two amplitudes of the level. Its strength
            // scales with glowAnimation.
            if (glowEnabled) {
                val glowColors = listOf(
                    Color.White.copy(alpha = glowAnimation.value * 0.4f),
                    Color.White.copy(alpha = glowAnimation.value * 0.2f),
                    Color.Transparent,
                )
                val glowBrush = Brush.verticalGradient(
                    colors = glowColors,
                    startY = levelY - glowHeight * 2,
                    endY = levelY + glowHeight * 2,
                )
                drawPath(
                    path = water,
                    brush = glowBrush,
                )
            }
        }

        // This outline is drawn outside the clip, so it is not cut off by the clip.
        drawScope.drawPath(
            path = clipPath,
            color = color,
            style = Stroke(width = 3f),
        )

        // Expanding ripple outlines around the shape
        for (i in 1 until 5) {
            // The four rings are offset in phase by 0.167 each; with progress 0.9 and i = 1, the
            // phase is 1.067 % 1 = 0.067.
            val ripphase = (progress + i * 0.167f) % 1f
            // For i = 1 at phase 0, alpha is (11/12) × 0.7 ≈ 0.64. It never drops below 0.2.
            val alpha = (
                (1f - (ripphase * 0.4f)) * (1f - (i / 12f)) * 0.7f
            ).coerceAtLeast(0.2f)
            // The cap applies only to i × 0.08, which is at most 0.32 here, so strokes range from
            // 2.92 down to 2.68.
            val stroke = 3f - (i * 0.08f).coerceAtMost(1.2f)

            // Ring i is scaled by 1 + 0.22i plus up to 0.08 from its phase; ring 4 ranges from
            // 1.88 to 1.96.
            val path = createWavePath(vertices, rounding, width, height, centerX, centerY, 1f + i * 0.22f + ripphase * 0.08f)
            drawScope.drawPath(
                path = path,
                color = color.copy(alpha = alpha),
                style = Stroke(width = stroke),
            )
        }
    }
}
