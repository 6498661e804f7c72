/*
 * Paints one of three animated gauge scenes on a Compose DrawScope, chosen by mode and recomputed
 * from the scope's size on every call, so nothing carries over between frames. Mode 0 draws a
 * sunset: value (0–100) sets the sun's height against a horizon, progressValue animates reflection
 * streaks, and phaseValue goes to drawEdgeSilhouette. Mode 1 draws a dial: value drives a glow
 * pulse, progressValue as a percent fills a ten-segment ring, and phaseValue rotates a tick ring.
 * Any other mode draws three concentric rings showing value, progressValue and phaseValue as
 * percents.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.lerp
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Implements (DrawScope) -> Unit, so an instance can be passed wherever a draw lambda is expected;
 * all inputs are read-only vals fixed at construction.
 */
class GaugeCanvasDrawer(
    val value: Float,
    val progressValue: Float,
    val phaseValue: Float,
    val mode: Int,
    val theme: ThemeParams,
) : (DrawScope) -> Unit {

    /**
     * Takes theme second and always selects mode 0, the sunset scene.
     */
    constructor(value: Float, theme: ThemeParams, progressValue: Float, phaseValue: Float) :
        this(value, progressValue, phaseValue, 0, theme)

    override fun invoke(drawScope: DrawScope) {
        // Mode 0 is the sunset, 1 the dial, and every other value falls through to the ring scene.
        when (mode) {
            0 -> {
                val frameWidth = drawScope.size.width
                val frameHeight = drawScope.size.height
                val topY = 0.66f * frameHeight
                val speedPeakY = frameHeight * 0.24f
                val speedStartX = speedPeakY * 2f
                // speedPeakY is the sun's radius and speedStartX its diameter, so value 0 puts the
                // sun just below the horizon and 100 just above it; with height 1000, topY is 660,
                // the radius 240, and value 50 gives 660 + 240 − 240 = 660, centred on the
                // horizon.
                val indicatorY = topY + speedPeakY - value * speedStartX / 100f
                val indicatorX = frameWidth / 2f
                val sunCenter = Offset(indicatorX, indicatorY)
                val warmColor = Color(0xFFFFE08A)
                val gaugeColor = theme.color
                val sunColor = lerp(gaugeColor, warmColor, 0.55f)
                val skyColor = shiftHue(-55f, gaugeColor)
                val silhouetteColor = Color(0xFF07080A)

                // Sky above the horizon
                drawScope.drawRect(
                    brush = Brush.verticalGradient(
                        0.0f to skyColor.copy(alpha = 0.1f),
                        0.7f to gaugeColor.copy(alpha = 0.16f),
                        1.0f to sunColor.copy(alpha = 0.32f),
                        startY = 0f,
                        endY = topY,
                    ),
                    topLeft = Offset.Zero,
                    size = Size(frameWidth, topY),
                )

                // Sun with halo and stripes, clipped to the sky
                drawScope.clipRect(0f, 0f, frameWidth, topY) {
                    // The halo reaches 2.4 sun radii; the surrounding clipRect keeps it and the
                    // sun from spilling onto the ground.
                    val glowRadius = 2.4f * speedPeakY
                    drawScope.drawCircle(
                        brush = Brush.radialGradient(
                            0.0f to sunColor.copy(alpha = 0.45f),
                            1.0f to Color.Transparent,
                            center = sunCenter,
                            radius = glowRadius,
                        ),
                        radius = glowRadius,
                        center = sunCenter,
                    )
                    // sunBottomY is both the gradient's end and the bound of the stripe loop
                    // below.
                    val sunBottomY = indicatorY + speedPeakY
                    drawScope.drawCircle(
                        brush = Brush.verticalGradient(
                            0.0f to sunColor,
                            1.0f to gaugeColor,
                            startY = indicatorY - speedPeakY,
                            endY = sunBottomY,
                        ),
                        radius = speedPeakY,
                        center = sunCenter,
                    )
                    // Stripes start just below the centre and cover only the lower half; with
                    // radius 100, the first stripe sits at centre+10 with height 4, the next at
                    // 10+4+12 = 26 with height 5.4, then 43.4 with height 7.29, growing thicker
                    // and wider apart.
                    var stripeY = speedPeakY * 0.1f + indicatorY
                    var stripeHeight = 0.04f * speedPeakY
                    // Each pass advances by at least 0.12 radius, so the loop ends; with a zero
                    // radius stripeY already equals sunBottomY and nothing is drawn.
                    while (stripeY < sunBottomY) {
                        drawScope.drawRect(
                            color = Color.Black.copy(alpha = 0.55f),
                            topLeft = Offset(sunCenter.x - speedPeakY, stripeY),
                            size = Size(speedStartX, stripeHeight),
                        )
                        stripeY = 0.12f * speedPeakY + stripeHeight + stripeY
                        stripeHeight *= 1.35f
                    }
                }

                // Ground below the horizon and the horizon line
                val groundHeight = frameHeight - topY
                // The ground fades from a tinted top edge at the horizon to fully transparent at
                // the bottom of the frame.
                drawScope.drawRect(
                    brush = Brush.verticalGradient(
                        0.0f to skyColor.copy(alpha = 0.35f),
                        1.0f to Color.Transparent,
                        startY = topY,
                        endY = frameHeight,
                    ),
                    topLeft = Offset(0f, topY),
                    size = Size(frameWidth, groundHeight),
                )
                // The horizon line is 0.5% of the height thick and is brightest at the centre,
                // fading to transparent at both sides.
                drawScope.drawLine(
                    brush = Brush.horizontalGradient(
                        0.0f to Color.Transparent,
                        0.5f to sunColor,
                        1.0f to Color.Transparent,
                    ),
                    start = Offset(0f, topY),
                    end = Offset(frameWidth, topY),
                    strokeWidth = 0.005f * frameHeight,
                )

                // Reflection streaks of the sun on the ground, mirrored at the horizon
                val reflectionCenterY = topY * 2f - indicatorY
                // The nine reflection rows split the ground evenly; reflectionCenterY mirrors the
                // sun's centre across the horizon, so a high sun leaves few or no streaks.
                val rowHeight = groundHeight / 9
                drawScope.clipRect(0f, topY, frameWidth, frameHeight) {
                    for (index in 0 until 9) {
                        val row = index.toFloat()
                        val rowY = (row + 0.5f) * rowHeight + topY
                        val distanceFromSun = rowY - reflectionCenterY
                        // Only rows within one sun radius of the mirrored centre get a streak,
                        // which bounds the square root below to non-negative arguments.
                        if (abs(distanceFromSun) < speedPeakY) {
                            val depth = (rowY - topY) / groundHeight
                            // wave runs 0..1 and shifts phase with progressValue, with row * 0.41
                            // staggering neighbouring rows.
                            val wave = sin((row * 0.41f + 1.5f * progressValue) * 6.2831855f) * 0.5f + 0.5f
                            // The half width is the mirrored circle's chord at this row, capped to
                            // shrink with depth, then scaled between 65% and 100% by wave; at the
                            // mirrored centre the chord equals the radius.
                            val halfWidth = (wave * 0.35f + 0.65f) * min(
                                sqrt(speedPeakY * speedPeakY - distanceFromSun * distanceFromSun),
                                (1.0f - depth * 0.5f) * speedPeakY,
                            )
                            // Each row drifts sideways by up to 1.2% of the width, with its own
                            // phase offset.
                            val sway = 0.012f * frameWidth * sin((row * 0.23f + progressValue) * 6.2831855f)
                            // Alpha falls with depth: row centres lie at depths 0.056 to 0.944, so
                            // the depth factor drops from about 0.67 to about 0.18 before wave
                            // scales it.
                            drawScope.drawLine(
                                color = sunColor.copy(alpha = (wave * 0.4f + 0.6f) * (0.7f - depth * 0.55f)),
                                start = Offset(indicatorX - halfWidth + sway, rowY),
                                end = Offset(indicatorX + halfWidth + sway, rowY),
                                strokeWidth = rowHeight * 0.4f,
                                cap = StrokeCap.Round,
                            )
                        }
                    }
                }

                // The two calls differ only in anchor x (6% and 94% of the width), the sign and
                // the final index; they run last, so they paint over sky, sun and ground.
                drawEdgeSilhouette(frameWidth, frameHeight, phaseValue, drawScope, silhouetteColor, frameWidth * 0.06f, 1.0f, 1)
                drawEdgeSilhouette(frameWidth, frameHeight, phaseValue, drawScope, silhouetteColor, frameWidth * 0.94f, -1.0f, 2)
            }

            1 -> {
                // arcScale is 48% of the smaller side, so the outermost circle at 0.99 stays
                // inside the frame.
                val arcScale = drawScope.size.minDimension / 2f * 0.96f
                val arcCenter = drawScope.center
                val gaugeColor = theme.color
                val highlightColor = lerp(gaugeColor, Color.White, 0.45f)
                // Here value acts as a cycle phase: one full unit is one pulse, and the glow alpha
                // swings between 0.7 and 1.0 times 0.55.
                val pulse = sin(value * 6.2831855f) * 0.15f + 0.85f
                val glowRadius = 0.46f * arcScale
                drawScope.drawCircle(
                    brush = Brush.radialGradient(
                        0.0f to Color.White,
                        0.35f to highlightColor,
                        0.7f to gaugeColor.copy(alpha = pulse * 0.55f),
                        1.0f to Color.Transparent,
                        center = arcCenter,
                        radius = glowRadius,
                    ),
                    radius = glowRadius,
                    center = arcCenter,
                )
                // thinStroke is shared by the circles at radii 0.3 and 0.8 and, unlike the ring
                // strokes, ignores strokeScale.
                val thinStroke = arcScale * 0.012f
                drawScope.drawCircle(
                    color = gaugeColor.copy(alpha = 0.9f),
                    radius = arcScale * 0.3f,
                    center = arcCenter,
                    style = Stroke(width = thinStroke),
                )
                val strokeScale = theme.strokeScale
                drawScope.drawCircle(
                    color = gaugeColor.copy(alpha = 0.35f),
                    radius = 0.36f * arcScale,
                    center = arcCenter,
                    style = Stroke(width = 0.02f * arcScale * strokeScale),
                )

                // Segmented progress ring
                val ringRadius = arcScale * 0.62f
                val ringStroke = 0.19f * arcScale * strokeScale
                val segmentCount = 10
                // progressValue 47 gives 4.7: segments 0–3 get span 1, segment 4 gets 0.7 and
                // segments 5–9 get 0; a partial segment shows as lower alpha, not a shorter arc.
                val filledSegments = progressValue / 100f * segmentCount
                for (index in 0 until segmentCount) {
                    val segment = index.toFloat()
                    val segmentSpan = (filledSegments - segment).coerceIn(0.0f, 1.0f)
                    val segmentAngle = 360f / segmentCount
                    // Segments are 36° apart from the top (−90°), each inset 4° at both ends, so
                    // 28° arcs are separated by 8° gaps.
                    val segmentStart = segment * segmentAngle - 90f + 4f
                    val segmentSweep = segmentAngle - 8.0f
                    val trackRect = Rect(
                        arcCenter.x - ringRadius,
                        arcCenter.y - ringRadius,
                        arcCenter.x + ringRadius,
                        arcCenter.y + ringRadius,
                    )
                    // The dim track is drawn for every segment, so unfilled segments remain
                    // visible as faint slots.
                    drawScope.drawArc(
                        color = gaugeColor.copy(alpha = 0.12f),
                        startAngle = segmentStart,
                        sweepAngle = segmentSweep,
                        useCenter = false,
                        topLeft = trackRect.topLeft,
                        size = trackRect.size,
                        style = Stroke(width = ringStroke),
                    )
                    // The wider translucent glow is drawn before the solid stroke, so the solid
                    // arc sits on top of it.
                    if (segmentSpan > 0f) {
                        drawScope.drawArc(
                            color = gaugeColor.copy(alpha = segmentSpan * 0.35f),
                            startAngle = segmentStart,
                            sweepAngle = segmentSweep,
                            useCenter = false,
                            topLeft = trackRect.topLeft,
                            size = trackRect.size,
                            style = Stroke(width = ringStroke * 1.7f),
                        )
                        drawScope.drawArc(
                            color = lerp(gaugeColor, Color.White, 0.2f).copy(alpha = segmentSpan),
                            startAngle = segmentStart,
                            sweepAngle = segmentSweep,
                            useCenter = false,
                            topLeft = trackRect.topLeft,
                            size = trackRect.size,
                            style = Stroke(width = ringStroke),
                        )
                    }
                }
                drawScope.drawCircle(
                    color = gaugeColor.copy(alpha = 0.55f),
                    radius = arcScale * 0.8f,
                    center = arcCenter,
                    style = Stroke(width = thinStroke),
                )
                drawScope.drawCircle(
                    color = gaugeColor.copy(alpha = 0.3f),
                    radius = 0.99f * arcScale,
                    center = arcCenter,
                    style = Stroke(width = arcScale * 0.01f),
                )

                // Rotating dial ticks, every fifth one a major tick
                drawScope.rotate(phaseValue * 360.0f, arcCenter) {
                    // Sixty ticks at 6° steps; every fifth starts further in, at 0.84 instead of
                    // 0.88, and is thicker and brighter. The enclosing rotate turns the whole set
                    // once per unit of phaseValue.
                    for (index in 0 until 60) {
                        val tickAngle = index * 6.0f * 3.1415927f / 180.0f
                        val isMajor = index % 5 == 0
                        val innerRadius = (if (isMajor) 0.84f else 0.88f) * arcScale
                        val outerRadius = arcScale * 0.96f
                        drawScope.drawLine(
                            color = gaugeColor.copy(alpha = if (isMajor) 0.8f else 0.35f),
                            start = Offset(
                                cos(tickAngle) * innerRadius + arcCenter.x,
                                innerRadius * sin(tickAngle) + arcCenter.y,
                            ),
                            end = Offset(
                                cos(tickAngle) * outerRadius + arcCenter.x,
                                outerRadius * sin(tickAngle) + arcCenter.y,
                            ),
                            strokeWidth = arcScale * (if (isMajor) 0.012f else 0.006f),
                        )
                    }
                }
            }

            else -> {
                // arcScale here is each ring's stroke width; with a smaller side of 400 and
                // strokeScale 1 it is 34, giving a gap of 10.88.
                val arcScale = drawScope.size.minDimension * 0.085f * theme.strokeScale
                val ringGap = arcScale * 0.32f
                val gaugeColor = theme.color
                // One concentric ring per value, from the outside inwards
                listOf(
                    Triple(value, gaugeColor, 0),
                    Triple(progressValue, shiftHue(52.0f, gaugeColor), 1),
                    Triple(phaseValue, shiftHue(-58.0f, gaugeColor), 2),
                ).forEach { (arcValue, arcColor, ringIndex) ->
                    val lo = drawScope.size.minDimension / 2f
                    val arc = arcScale / 2f
                    // The outer ring's outer edge touches the frame: with the numbers above, the
                    // radii are 200 − 17 = 183, then 138.12 and 93.24.
                    val hidard = lo - arc - (arcScale + ringGap) * ringIndex
                    val arcRect = Rect(
                        drawScope.center.x - hidard,
                        drawScope.center.y - hidard,
                        drawScope.center.x + hidard,
                        drawScope.center.y + hidard,
                    )
                    // The faint full circle marks the track, so a ring stays visible even at zero.
                    drawScope.drawArc(
                        color = arcColor.copy(alpha = 0.16f),
                        startAngle = 0.0f,
                        sweepAngle = 360.0f,
                        useCenter = false,
                        topLeft = arcRect.topLeft,
                        size = arcRect.size,
                        style = Stroke(width = arcScale),
                    )
                    // A percentage becomes degrees: 100 gives a full 360° sweep and 25 gives 90°.
                    val clampedValue = arcValue * 360.0f / 100.0f
                    if (clampedValue > 0.0f) {
                        val lightColor = lerp(arcColor, Color.White, 0.25f)
                        // The light stop sits at the value's fraction of the turn, kept at least
                        // 0.05 so the stops stay ordered after the 0.0 stop.
                        drawScope.drawArc(
                            brush = Brush.sweepGradient(
                                0.0f to arcColor.copy(alpha = 0.75f),
                                (clampedValue / 360.0f).coerceIn(0.05f, 1.0f) to lightColor,
                                1.0f to arcColor.copy(alpha = 0.75f),
                                center = drawScope.center,
                            ),
                            startAngle = -90f,
                            sweepAngle = clampedValue,
                            useCenter = false,
                            topLeft = arcRect.topLeft,
                            size = arcRect.size,
                            style = Stroke(width = arcScale, cap = StrokeCap.Round),
                        )
                        // Nearly full ring: mark the arc's end with a shaded knob
                        if (clampedValue > 340f) {
                            // Subtracting 90° matches the arc's −90° start, so the tip lands where
                            // the sweep ends; this branch needs a value above about 94.4.
                            val tipAngle = (clampedValue - 90f) * 3.1415927f / 180.0f
                            val tip = Offset(
                                cos(tipAngle) * hidard + drawScope.center.x,
                                hidard * sin(tipAngle) + drawScope.center.y,
                            )
                            // The shadow is drawn first, slightly larger and shifted left and down
                            // by 0.12 stroke, so the knob above looks raised.
                            drawScope.drawCircle(
                                color = Color.Black.copy(alpha = 0.35f),
                                radius = 0.62f * arcScale,
                                center = tip + Offset(-arcScale * 0.12f, 0.12f * arcScale),
                            )
                            // A radius of half the stroke makes the knob exactly as wide as the
                            // ring it caps.
                            drawScope.drawCircle(
                                color = lightColor,
                                radius = arc,
                                center = tip,
                            )
                        }
                    }
                }
            }
        }
    }
}
