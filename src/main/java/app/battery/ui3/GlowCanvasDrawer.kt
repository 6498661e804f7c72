/*
 * Draws a battery progress indicator into a DrawScope, reading the progress and glow Animatables
 * at each draw so it follows their current values. The constructor chosen fixes the mode. With the
 * Boolean second it draws a ring of 60 dots around a circular track; with the Boolean last it
 * draws a horizontal pill bar with layered glow and a shine band at its leading edge. Both modes
 * read progress on a 0–100 scale, and the color passed as startTime tints every accent.
 */
package app.battery.ui3

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

class GlowCanvasDrawer : Function1<DrawScope, Unit> {
    /**
     * Only the constructors set this. 0 selects the ring and 1 the bar, and any other value draws
     * nothing.
     */
    private var mode: Int = 0
    private lateinit var progressAnimation: Animatable<Float, AnimationVector1D>
    /**
     * Every constructor must assign this, since it has no initializer.
     */
    private var startTime: Color
    private lateinit var glowAnimation: Animatable<Float, AnimationVector1D>
    private var glowEnabled: Boolean = false

    // Constructor 1: progress bar with shine sweep
    constructor(
        progressAnimation: Animatable<Float, AnimationVector1D>,
        startTime: Color,
        glowAnimation: Animatable<Float, AnimationVector1D>,
        glowEnabled: Boolean,
    ) {
        mode = 1
        this.progressAnimation = progressAnimation
        this.startTime = startTime
        this.glowAnimation = glowAnimation
        this.glowEnabled = glowEnabled
    }

    // Constructor 2: canvas circular progress
    constructor(
        progressAnimation: Animatable<Float, AnimationVector1D>,
        glowEnabled: Boolean,
        startTime: Color,
        glowAnimation: Animatable<Float, AnimationVector1D>,
    ) {
        mode = 0
        this.progressAnimation = progressAnimation
        this.glowEnabled = glowEnabled
        this.startTime = startTime
        this.glowAnimation = glowAnimation
    }

    override fun invoke(drawScope: DrawScope): Unit {
        when (mode) {
            0 -> {
                val w = drawScope.size.width
                val h = drawScope.size.height
                // The ring fits the smaller side. A 200×300 area gives radius 100, stroke 12 and
                // progressRadius 94, so the stroke's outer edge touches the bounds.
                val radius = min(w, h) / 2f
                val center = Offset(w / 2f, h / 2f)
                val strokeWidth = radius * 0.12f
                val progressRadius = radius - strokeWidth / 2f
                drawScope.drawCircle(
                    color = Color.DarkGray.copy(alpha = 0.3f),
                    radius = progressRadius,
                    center = center,
                    style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                )
                val progress = progressAnimation.value
                if (glowEnabled) {
                    // The glow is a filled disk at 80% of the radius, with alpha set to 15% of the
                    // glow animation value.
                    drawScope.drawCircle(
                        color = startTime.copy(alpha = glowAnimation.value * 0.15f),
                        radius = (radius * 0.8).toFloat(),
                        center = center,
                    )
                }
                val dotRadius = strokeWidth * 0.15f
                // Dots sit every 6 degrees, starting at the top (angle minus 90) and running
                // clockwise because y grows downward. Dot i stands for i*6/360*100 percent, so a
                // progress of 50 lights dots 0 to 30, and dot 0 is lit for any progress of 0 or
                // more.
                for (i in 0..59) {
                    val angleDeg = 360f / 60f * i.toFloat()
                    val theta = ((angleDeg - 90f) * (PI.toFloat() / 180f)).toDouble()
                    val dotCenter = Offset(
                        center.x + cos(theta).toFloat() * progressRadius,
                        center.y + sin(theta).toFloat() * progressRadius,
                    )
                    val percentage = (angleDeg / 360f * 100f).toFloat()
                    val isActive = percentage <= progressAnimation.value
                    drawScope.drawCircle(
                        color = if (isActive) {
                            // Lit dots pulse with the glow value when glow is on; otherwise they
                            // stay at 0.8 alpha.
                            val alpha = if (glowEnabled) glowAnimation.value else 0.8f
                            startTime.copy(alpha = alpha)
                        } else {
                            Color.DarkGray.copy(alpha = 0.3f)
                        },
                        radius = dotRadius,
                        center = dotCenter,
                    )
                }
            }
            1 -> {
                val w = drawScope.size.width
                val h = drawScope.size.height
                // Using half the height as the corner radius rounds the ends. sweepW maps 0–100
                // onto the full width, so 40 on a 300-wide bar fills 120.
                val cornerR = h / 2f
                val sweepW = (progressAnimation.value / 100f) * w
                drawScope.drawPath(
                    path = Path().apply {
                        addRoundRect(RoundRect(0f, 0f, w, h, CornerRadius(cornerR, cornerR)))
                    },
                    color = startTime.copy(alpha = 0.5f),
                    style = Stroke(width = 2f),
                )
                if (sweepW > 0f) {
                    // Layers run from the widest and faintest to the narrowest and brightest, so
                    // each smaller one is painted on top. Layer 3 grows 12 px at 0.06 of the glow
                    // value, and layer 0 does not grow, at 0.15.
                    for (layer in 3 downTo 0) {
                        val alpha = glowAnimation.value * (0.15f - layer * 0.03f)
                        val expand = layer * 4f
                        val glowPath = Path().apply {
                            addRoundRect(
                                RoundRect(
                                    -expand,
                                    -expand,
                                    sweepW + expand,
                                    h + expand,
                                    CornerRadius(cornerR + expand, cornerR + expand),
                                ),
                            )
                        }
                        drawScope.drawPath(path = glowPath, color = startTime.copy(alpha = alpha))
                    }
                    // The fill brightens from 0.8 alpha at the left to full color, stretched over
                    // the filled width only.
                    val brush = Brush.horizontalGradient(
                        colors = listOf(
                            startTime.copy(alpha = 0.8f),
                            startTime,
                            startTime,
                        ),
                        startX = 0f,
                        endX = sweepW,
                    )
                    drawScope.drawPath(
                        path = Path().apply {
                            addRoundRect(RoundRect(0f, 0f, sweepW, h, CornerRadius(cornerR, cornerR)))
                        },
                        brush = brush,
                    )
                    if (glowEnabled) {
                        // A 30 px band ending at the fill's edge fades from transparent to 40%
                        // white and back, which gives the shine at the leading end.
                        val sweeperBrush = Brush.horizontalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color.White.copy(alpha = 0.4f),
                                Color.Transparent,
                            ),
                            startX = sweepW - 30f,
                            endX = sweepW,
                        )
                        drawScope.drawRect(
                            brush = sweeperBrush,
                            topLeft = Offset(sweepW - 30f, 0f),
                            size = Size(30f, h),
                        )
                    }
                }
            }
        }
    }
}
