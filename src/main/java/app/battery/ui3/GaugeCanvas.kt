/*
 * Draws a 270-degree dial into a DrawScope: a track arc, major and minor tick marks, an optional
 * glow, a pivot, a needle and a hub, in that order, so later layers cover earlier ones. The class
 * is a function object taking a DrawScope. Each call reads needleRotation.value and
 * glowAlpha.value, so every redraw uses the current animated values. Ring geometry comes from the
 * canvas's smaller side and strokeWidth, centred on the canvas. The glow, pivot, hub and needle
 * base use fixed pixel sizes that do not scale with the canvas.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import app.theme.ThemeColors
import kotlin.math.cos
import kotlin.math.sin

class GaugeCanvas(
    val strokeWidth: Float,
    val color: Color,
    val showGlow: Boolean,
    val glowEnabled: Boolean?,
    val textColor: Color,
    val needleRotation: Animatable<Float, AnimationVector1D>,
    val needleBrush: Brush,
    val glowAlpha: State<Float>
) : Function1<DrawScope, Unit> {
    override operator fun invoke(drawScope: DrawScope) {
        val canvasSize = drawScope.size.minDimension
        // Subtracting the stroke keeps the ring inside the square. For example, a 400px side with
        // strokeWidth 20 gives radius 190.
        val radius = (canvasSize - strokeWidth) / 2f
        val centerX = drawScope.size.width / 2f
        val centerY = drawScope.size.height / 2f
        val center = Offset(centerX, centerY)
        // Centres a square of the smaller side on a possibly non-square canvas, then insets it by
        // half a stroke. For example, 600×400 with stroke 20 gives topLeft (110, 10) and an arc
        // box of 380.
        val topLeft = Offset(
            x = ((drawScope.size.width - canvasSize) / 2f) + (strokeWidth / 2f),
            y = ((drawScope.size.height - canvasSize) / 2f) + (strokeWidth / 2f)
        )

        // Angles are degrees clockwise from the positive x-axis with y pointing down. 135° is
        // lower-left and 135 + 270 = 405° is lower-right, which leaves a 90° gap at the bottom.
        val startAngle = 135f
        val sweepAngle = 270f
        // Used as the track's stroke width, so the track is half as thick as strokeWidth.
        val half = strokeWidth / 2f

        // Background track of the gauge
        drawScope.drawArc(
            color = color,
            startAngle = startAngle,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = topLeft,
            size = Size(canvasSize - strokeWidth, canvasSize - strokeWidth),
            style = Stroke(width = half, cap = StrokeCap.Round)
        )

        // Eleven major ticks, with four minor ticks between each pair
        val tickStep = sweepAngle / 10
        // tickStep is 27°, and the inclusive range gives 11 major ticks at 135°, 162°, … 405°.
        for (i in 0..10) {
            val tickAngle = i * tickStep + startAngle
            val tickRad = (tickAngle * Math.PI / 180.0).toFloat()
            // Major ticks run from 1.1 to 0.1 stroke widths inside the radius. Minor ticks stop
            // 0.5 inside, so they are shorter. With radius 190 and stroke 20, majors span 168–188
            // and minors span 168–180.
            val innerRadius = radius - 1.1f * strokeWidth
            val majorStart = Offset(
                cos(tickRad) * innerRadius + centerX,
                innerRadius * sin(tickRad) + centerY
            )
            val outerRadius = radius - strokeWidth * 0.1f
            val majorEnd = Offset(
                cos(tickRad) * outerRadius + centerX,
                outerRadius * sin(tickRad) + centerY
            )
            drawScope.drawLine(color = Color.White, start = majorStart, end = majorEnd, strokeWidth = 4f)
            // No minor ticks follow the last major tick, so none are drawn past the end of the
            // sweep.
            if (i < 10) {
                for (j in 1 until 5) {
                    // j = 1..4 places minor ticks at 5.4° steps after the major tick: +5.4, +10.8,
                    // +16.2 and +21.6.
                    val minorRad = ((j * tickStep / 5 + tickAngle) * Math.PI / 180.0).toFloat()
                    val minorStart = Offset(
                        cos(minorRad) * innerRadius + centerX,
                        sin(minorRad) * innerRadius + centerY
                    )
                    val minorOuterRadius = radius - 0.5f * strokeWidth
                    val minorEnd = Offset(
                        cos(minorRad) * minorOuterRadius + centerX,
                        minorOuterRadius * sin(minorRad) + centerY
                    )
                    drawScope.drawLine(
                        color = Color.Gray,
                        start = minorStart,
                        end = minorEnd,
                        strokeWidth = 2f
                    )
                }
            }
        }

        // Both circles are drawn only when showGlow is true and glowEnabled is exactly false; null
        // or true skips them. Their alpha is glowAlpha × 0.4, so 1.0 gives 0.4.
        if (showGlow) {
            if (glowEnabled == false) {
                drawScope.drawCircle(
                    color = textColor.copy(alpha = glowAlpha.value * 0.4f),
                    radius = 100f,
                    center = center
                )
                drawScope.drawCircle(
                    color = textColor.copy(alpha = glowAlpha.value * 0.4f),
                    radius = 10f,
                    center = center
                )
            }
        }

        // Draw center circle for the pivot point
        drawScope.drawCircle(
            color = textColor.copy(alpha = 0.1f),
            radius = 25f,
            center = center
        )
        drawScope.drawCircle(
            color = textColor.copy(alpha = 0.08f),
            radius = 20f,
            center = center
        )

        // Calculate needle angle based on animated value (0-100)
        val needleAngleDegrees =
            needleRotation.value * sweepAngle / 100f + startAngle

        // The tip stops one stroke width inside the radius, just outside the inner end of the
        // major ticks.
        val needleLength = radius - strokeWidth

        // Draw the needle (triangle)
        val needlePath = Path().apply {
            // The angle maps needleRotation 0 to 135°, 50 to 270° (straight up) and 100 to 405°.
            // Nothing clamps it, so values outside 0–100 point past the track's ends.
            val angleRad = (needleAngleDegrees * Math.PI / 180.0).toFloat()
            val endX = centerX + needleLength * cos(angleRad)
            val endY = centerY + needleLength * sin(angleRad)

            // The base corners sit 60px from the pivot, at 4° either side of the needle line.
            val baseWidth = 60f
            // Half-angle of the needle base (4 degrees)
            val baseHalfAngle = 0.06981317f

            val side1X = centerX + (baseWidth * cos(angleRad - baseHalfAngle))
            val side1Y = centerY + (baseWidth * sin(angleRad - baseHalfAngle))
            val side2X = centerX + (baseWidth * cos(angleRad + baseHalfAngle))
            val side2Y = centerY + (baseWidth * sin(angleRad + baseHalfAngle))

            // The outline visits four points, so the needle is a slender kite with one corner at
            // the pivot.
            moveTo(centerX, centerY) // Rotation center
            lineTo(side1X, side1Y)   // Start of base
            lineTo(endX, endY)       // Tip of needle
            lineTo(side2X, side2Y)   // Other side of base
            close()
        }
        // Drawn before the hub, so the hub covers the needle's base.
        drawScope.drawPath(path = needlePath, brush = needleBrush)

        // Hub with a soft radial gradient
        drawScope.drawCircle(
            brush = Brush.radialGradient(
                colors = listOf(textColor.copy(alpha = 0.15f), textColor.copy(alpha = 0.1f)),
                center = center,
                radius = 24f
            ),
            radius = 24f,
            center = center
        )
        // Centred 2px up and left of the pivot.
        drawScope.drawCircle(
            color = Color.White.copy(alpha = 0.15f),
            radius = 8f,
            center = Offset(centerX - 2f, centerY - 2f)
        )
    }
}
