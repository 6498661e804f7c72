/*
 * Draws a shape from buildWavePath, scaled by the ripple value. Inside it, a clipped sine-wave
 * fill rises with levelAnimation on a 0 to 100 scale, with an optional white glow. A 3 px outline
 * and four larger fading outlines follow. All four Animatables are read on every draw.
 */
package app.battery.ui3

import app.battery.ui3.BatteryComposables.buildWavePath as createShapePath
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.PI
import kotlin.math.sin

/**
 * Draw wave ripple effect
 */
class WaveRippleDrawer(
    private val rippleAnimation: Animatable<Float, *>,
    private val color: Color,
    private val vertices: FloatArray,
    private val rounding: List<androidx.graphics.shapes.CornerRounding>,
    private val levelAnimation: Animatable<Float, *>,
    private val filled: Boolean,
    private val glowAnimation: Animatable<Float, *>,
    private val waveOffset: Animatable<Float, *>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val color = this.color
        val width = drawScope.size.width
        val height = drawScope.size.height
        val centerX = width / 2f
        val centerY = height / 2f

        // Create main shape
        val mainShape = createShapePath(
            vertices,
            rounding,
            width,
            height,
            centerX,
            centerY,
            1f + rippleAnimation.value * 0.08f
        )
        val bounds = mainShape.getBounds()
        val shapeTop = bounds.top
        val shapeBottom = bounds.bottom

        // Clip to shape and draw wave
        drawScope.clipPath(mainShape) {
            // Calculate wave level inside the shape bounds
            val waveAmplitude = height * 0.05f
            // Amplitude is 5% of canvas height. The level maps onto the shape's bounds, not the
            // canvas: with top 40, bottom 240 and level 25, the wave rests at y 190.
            val waveLevelY = shapeBottom - (levelAnimation.value / 100f) * (shapeBottom - shapeTop)

            // Generate wave path
            val wavePath = Path().apply {
                // Starting at the bottom-left, then running along the wave to the bottom-right
                // before closing, fills everything below the wave.
                moveTo(0f, height)
                lineTo(0f, waveLevelY)

                var x = 0
                while (x <= width) {
                    // Samples are taken every 10 px. The 6π term gives three sine periods across
                    // the width, and each unit of waveOffset shifts the phase by one period.
                    val normalizedX = x / width
                    val sineValue = sin(
                        (waveOffset.value * 2 * PI +
                        6 * normalizedX * PI).toFloat()
                    )
                    val waveY = waveLevelY + sineValue * waveAmplitude
                    lineTo(x.toFloat(), waveY)
                    x += 10
                }

                lineTo(width, height)
                close()
            }

            // Draw wave with gradient
            drawPath(
                path = wavePath,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        color.copy(alpha = 0.9f),
                        color.copy(alpha = 0.6f),
                        color.copy(alpha = 0.4f)
                    ),
                    startY = waveLevelY - waveAmplitude * 2,
                    endY = height
                )
            )

            // Draw glow if filled
            if (filled) {
                // The glow spans from two amplitudes above the level to two below, fading from
                // white to transparent. Its strength scales with glowAnimation.
                drawPath(
                    path = wavePath,
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.White.copy(alpha = glowAnimation.value * 0.4f),
                            Color.White.copy(alpha = glowAnimation.value * 0.2f),
                            Color.Transparent
                        ),
                        startY = waveLevelY - waveAmplitude * 2,
                        endY = waveLevelY + waveAmplitude * 2
                    )
                )
            }
        }

        // Draw ripple borders
        drawScope.drawPath(
            path = mainShape,
            color = color,
            style = Stroke(width = 3f)
        )

        // Draw wave ripples
        for (i in 1 until 5) {
            // Offsets of i*0.167 stagger the ripples by about a sixth of a cycle, wrapped into
            // 0..1. With a ripple value of 0.9, ripple 1 gets a progress of 0.067.
            val progress = (rippleAnimation.value + i * 0.167f) % 1f
            // Each ripple adds 22% scale per step plus up to 8% as it progresses. Opacity falls
            // with progress and i, with a floor of 0.2. Stroke width goes from 2.92 down to 2.68.
            val scale = 1f + i * 0.22f + progress * 0.08f

            drawScope.drawPath(
                path = createShapePath(
                    vertices,
                    rounding,
                    width,
                    height,
                    centerX,
                    centerY,
                    scale
                ),
                color = color.copy(
                    alpha = ((1f - progress * 0.4f) * (1f - i / 12f) * 0.7f).coerceAtLeast(0.2f)
                ),
                style = Stroke(width = 3f - (i * 0.08f).coerceAtMost(1.2f))
            )
        }
    }
}
