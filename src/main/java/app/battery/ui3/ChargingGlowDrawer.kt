/*
 * Draws a circular progress indicator centered in the draw area. It paints a faint full ring just
 * outside, a progress arc with a layered glow, a gray track, a thinner inner arc with its own
 * glow, and dots at both arc ends. animatedProgress is read as a percentage that sets the sweep,
 * and glowAnimation scales the alpha of every glow layer. Each call paints over the ones before
 * it, so the order of the calls decides which layer shows on top.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.cos
import kotlin.math.sin

class ChargingGlowDrawer(
    val animatedProgress: Animatable<Float, AnimationVector1D>,
    val color: Color,
    val glowAnimation: Animatable<Float, AnimationVector1D>,
    val strokeWidth: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val minDimension = drawScope.size.minDimension
        val centerX = drawScope.size.width / 2f
        val centerY = drawScope.size.height / 2f

        // Radii follow the shorter side: a 220 px side gives outerRadius 100, innerRadius 90 and
        // the faint ring at 108.
        val outerRadius = minDimension / 2.2f
        val innerRadius = outerRadius * 0.9f
        val extraRadius = 1.08f * outerRadius
        // A value of 25 sweeps 90 degrees; the arcs start at -90, the top of the circle, and run
        // clockwise.
        val angle = animatedProgress.value / 100f * 360f

        val outerGlowColor = color.copy(alpha = 0.4f)
        val extraGlowStroke = Stroke(width = 1.5f, cap = StrokeCap.Round)

        drawScope.drawArc(
            color = outerGlowColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = Offset(centerX - extraRadius, centerY - extraRadius),
            size = Size(extraRadius * 2f, extraRadius * 2f),
            style = extraGlowStroke
        )

        // Layered glow behind the progress arc, widest layer first
        for (i in 3 downTo 0) {
            // Layer 3 is 49 px wide at alpha glow * 0.06 and layer 0 is 25 px at glow * 0.15, so
            // the narrower bands stack brighter toward the arc line.
            val layer = i.toFloat()
            val outerGlowStroke = Stroke(width = layer * 8f + 25f, cap = StrokeCap.Round)

            drawScope.drawArc(
                color = color.copy(alpha = glowAnimation.value * (0.15f - 0.03f * layer)),
                startAngle = -90f,
                sweepAngle = angle,
                useCenter = false,
                topLeft = Offset(centerX - outerRadius, centerY - outerRadius),
                size = Size(outerRadius * 2f, outerRadius * 2f),
                style = outerGlowStroke
            )
        }

        val outerArcStroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)

        drawScope.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = angle,
            useCenter = false,
            topLeft = Offset(centerX - outerRadius, centerY - outerRadius),
            size = Size(outerRadius * 2f, outerRadius * 2f),
            style = outerArcStroke
        )

        val trackStroke = Stroke(width = strokeWidth, cap = StrokeCap.Round)

        // The track is drawn after the main arc, so its 0.15-alpha gray lies over the colored arc
        // as well as over the empty part of the circle.
        drawScope.drawArc(
            color = Color.Gray.copy(alpha = 0.15f),
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            topLeft = Offset(centerX - outerRadius, centerY - outerRadius),
            size = Size(outerRadius * 2f, outerRadius * 2f),
            style = trackStroke
        )

        for (i in 1 downTo 0) {
            // There are two inner glow layers: 7 px at glow * 0.05, then 3 px at glow * 0.1.
            val layer = i.toFloat()
            val pulseStroke = Stroke(width = layer * 4f + 3f, cap = StrokeCap.Round)

            drawScope.drawArc(
                color = color.copy(alpha = glowAnimation.value * (0.1f - 0.05f * layer)),
                startAngle = -90f,
                sweepAngle = angle,
                useCenter = false,
                topLeft = Offset(centerX - innerRadius, centerY - innerRadius),
                size = Size(innerRadius * 2f, innerRadius * 2f),
                style = pulseStroke
            )
        }

        // The inner arc uses a fixed 2.5 px width rather than strokeWidth.
        val innerArcStroke = Stroke(width = 2.5f, cap = StrokeCap.Round)

        drawScope.drawArc(
            color = color,
            startAngle = -90f,
            sweepAngle = angle,
            useCenter = false,
            topLeft = Offset(centerX - innerRadius, centerY - innerRadius),
            size = Size(innerRadius * 2f, innerRadius * 2f),
            style = innerArcStroke
        )

        // Dots marking the end of both progress arcs
        if (angle > 0f) {
            val endAngle = -90f + angle
            // The angle is converted to radians for cos and sin. With a 90-degree sweep endAngle
            // is 0, so the dot lands at (centerX + outerRadius, centerY).
            val endAngleRadians = (endAngle * Math.PI / 180f).toFloat()

            val endX = cos(endAngleRadians) * outerRadius + centerX
            val endY = outerRadius * sin(endAngleRadians) + centerY

            drawScope.drawCircle(
                color = color,
                radius = 4f,
                center = Offset(endX, endY)
            )

            // The smaller dot sits at the same angle on the inner arc.
            val innerEndX = cos(endAngleRadians) * innerRadius + centerX
            val innerEndY = innerRadius * sin(endAngleRadians) + centerY

            drawScope.drawCircle(
                color = color,
                radius = 2f,
                center = Offset(innerEndX, innerEndY)
            )
        }
    }
}
