/*
 * Draws an animated charging ring around the canvas centre, reading two Animatable values on every
 * draw: one gives progress as a percent and the other scales the glow alphas. Layers are painted
 * in order: a faint full outer circle, four widening glow strokes along the progress arc, the
 * solid progress arc, a faint full track, two inner pulse strokes, a bright pulse line, and a
 * two-dot marker at the arc's end. Later layers paint over earlier ones, so the track tints the
 * main arc. Every progress layer starts at -90 degrees, which is 12 o'clock.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.cos
import kotlin.math.sin

class ChargingRingDraw(
    val animatedProgress: Animatable<Float, *>,
    val ringColor: Color,
    val glowAnimation: Animatable<Float, *>,
    val ringWidth: Float
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        val containerOffset = drawScope.size
        // Radii scale from the shorter side. On a 220 px canvas, innerRadius is 100, pulseInner is
        // 90 and the outer glow radius is 108.
        val minDimension = containerOffset.minDimension
        
        // Center coordinates for the drawing
        val centerX = containerOffset.width / 2f
        // Progress is read as a percent: a value of 25 gives a 90-degree sweep, running clockwise
        // from 12 o'clock to 3 o'clock.
        val centerY = containerOffset.height / 2f
        
        // Radius of the progress ring
        val innerRadius = minDimension / 2.2f
        
        // Pulse border ring inside the progress ring
        val pulseInner = innerRadius * 0.9f
        
        // Calculate sweep angle
        val sweepAngle = (animatedProgress.value / 100) * 360f

        // --- Draw Outer Glow Arc ---
        val outerGlowColor = ringColor.copy(alpha = 0.4f)
        // The outer glow is a full circle 8% outside the ring with a fixed 1.5 px stroke, drawn
        // whatever the progress.
        val outerGlowRadius = innerRadius * 1.08f
        drawScope.drawArc(
            color = outerGlowColor,
            startAngle = 0f, // Full 360 degrees
            sweepAngle = 360f, // Full 360 degrees
            useCenter = false,
            topLeft = androidx.compose.ui.geometry.Offset(centerX - outerGlowRadius, centerY - outerGlowRadius),
            size = androidx.compose.ui.geometry.Size(outerGlowRadius * 2, outerGlowRadius * 2),
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = 1.5f, cap = androidx.compose.ui.graphics.StrokeCap.Round)
        )
        
        // Background glow effect, widest layer first
        for (i in 3 downTo 0) {
            // For i = 3 down to 0, the alphas are 0.06, 0.09, 0.12 and 0.15 times the glow value,
            // and the strokes are 49, 41, 33 and 25. The widest and faintest layer goes down
            // first, so the stronger narrow ones stack near the arc's center line. A glow value of
            // 0 hides all four.
            val glowAlpha = (0.15f - i * 0.03f) * glowAnimation.value
            val glowColor = ringColor.copy(alpha = glowAlpha)
            val glowStroke = 25f + (i * 8f)
            
            drawScope.drawArc(
                color = glowColor,
                startAngle = -90f,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = androidx.compose.ui.geometry.Offset(centerX - innerRadius, centerY - innerRadius),
                size = androidx.compose.ui.geometry.Size(innerRadius * 2, innerRadius * 2),
                style = androidx.compose.ui.graphics.drawscope.Stroke(width = glowStroke, cap = androidx.compose.ui.graphics.StrokeCap.Round)
            )
        }
        
        // Main progress arc with solid color
        val mainArcColor = ringColor.copy(alpha = 0.9f)
        
        // The main arc uses ringWidth and is drawn before the track, so the track's 15% light gray
        // lies over it.
        drawScope.drawArc(
            color = mainArcColor,
            startAngle = -90f,
            sweepAngle = sweepAngle,
            useCenter = false,
            topLeft = androidx.compose.ui.geometry.Offset(centerX - innerRadius, centerY - innerRadius),
            size = androidx.compose.ui.geometry.Size(innerRadius * 2, innerRadius * 2),
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = ringWidth, cap = androidx.compose.ui.graphics.StrokeCap.Round)
        )
        
        // Faint full track of the progress ring
        drawScope.drawArc(
            color = Color.LightGray.copy(alpha = 0.15f),
            startAngle = 0f, // Full 360 degrees
            sweepAngle = 360f, // Full 360 degrees
            useCenter = false,
            topLeft = androidx.compose.ui.geometry.Offset(centerX - innerRadius, centerY - innerRadius),
            size = androidx.compose.ui.geometry.Size(innerRadius * 2, innerRadius * 2),
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = ringWidth, cap = androidx.compose.ui.graphics.StrokeCap.Round)
        )
        
        // Glowing pulse border with animation
        for (i in 1 downTo 0) {
            // For i = 1 the stroke is 7 at alpha 0.05 times the glow value; for i = 0 it is 3 at
            // alpha 0.1 times the glow value.
            val pulseAlpha = (0.1f - i * 0.05f) * glowAnimation.value
            val pulseColor = ringColor.copy(alpha = pulseAlpha)
            val pulseStroke = 3f + (i * 4f)
            
            drawScope.drawArc(
                color = pulseColor,
                startAngle = -90f, // Start from top
                sweepAngle = sweepAngle, // Match the main progress
                useCenter = false,
                topLeft = androidx.compose.ui.geometry.Offset(centerX - pulseInner, centerY - pulseInner),
                size = androidx.compose.ui.geometry.Size(pulseInner * 2, pulseInner * 2),
                style = androidx.compose.ui.graphics.drawscope.Stroke(width = pulseStroke, cap = androidx.compose.ui.graphics.StrokeCap.Round)
            )
        }
        
        // Main pulse border with bright color
        val mainPulseColor = ringColor.copy(alpha = 0.8f)
        
        // The bright pulse line has a fixed 2.5 px stroke at 0.8 alpha and follows the same sweep
        // as the main arc.
        drawScope.drawArc(
            color = mainPulseColor,
            startAngle = -90f, // Start from top
            sweepAngle = sweepAngle, // Match the main progress
            useCenter = false,
            topLeft = androidx.compose.ui.geometry.Offset(centerX - pulseInner, centerY - pulseInner),
            size = androidx.compose.ui.geometry.Size(pulseInner * 2, pulseInner * 2),
            style = androidx.compose.ui.graphics.drawscope.Stroke(width = 2.5f, cap = androidx.compose.ui.graphics.StrokeCap.Round)
        )
        
        // Draw energy particle at the progress end point
        if (sweepAngle > 0f) {
            // Subtracting 90 lines the angle up with the arcs' -90 start before the change to
            // radians. A 90-degree sweep gives 0 radians, which puts the particle at (centerX +
            // innerRadius, centerY), the 3 o'clock point.
            val angleRad = ((sweepAngle - 90) * Math.PI / 180.0).toFloat()
            val particleRadius = innerRadius
            val px = centerX + particleRadius * cos(angleRad)
            val py = centerY + particleRadius * sin(angleRad)
            
            // The radius-4 dot sits on the progress ring, and the radius-2 dot sits on the pulse
            // ring at the same angle. Neither is drawn when the sweep is 0 or less.
            drawScope.drawCircle(
                color = ringColor,
                radius = 4f,
                center = androidx.compose.ui.geometry.Offset(px, py)
            )
            
            // Inner particle
            drawScope.drawCircle(
                color = ringColor.copy(alpha = 0.8f),
                radius = 2f,
                center = androidx.compose.ui.geometry.Offset(centerX + pulseInner * cos(angleRad), centerY + pulseInner * sin(angleRad))
            )
        }
    }
}
