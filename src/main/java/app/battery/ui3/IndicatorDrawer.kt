/*
 * Draws a battery indicator into a DrawScope, with the class itself acting as a drawing function
 * so it can be passed wherever a (DrawScope) -> Unit is expected. invoke reads progress as a
 * percentage and picks one of four styles by kind. Every size comes from scope.size, and every
 * colour comes from theme.color. Unlit parts are drawn as tracks at alpha 0.16.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.lerp
import app.battery.ui3.ColorUtil.hashToUnit
import kotlin.math.cos
import kotlin.math.sin

/** [base] plus [amount] of [t], times [scale]. */
private fun scaledLerp(t: Float, amount: Float, base: Float, scale: Float) = (base + amount * t) * scale

/**
 * Draws the battery level indicator selected by [kind]: a dashed rounded outline (0), stacked bars (1),
 * rising bars (2) or a tapered band with helix strokes (any other value).
 */
class IndicatorDrawer(
    val progress: Float,
    val theme: ThemeParams,
    val kind: Int,
) : ((DrawScope) -> Unit) {

    /**
     * Takes the same values with theme first and hands them on unchanged to the primary
     * constructor.
     */
    constructor(theme: ThemeParams, progress: Float, kind: Int) : this(progress, theme, kind)

    override fun invoke(scope: DrawScope): Unit = when (kind) {
        0 -> run {
            // With a 100×100 scope and strokeScale 1, the stroke is 4, the inset is 2, right is 98
            // and the corner radius is 96 × 0.22 = 21.12.
            val strokeWidth = scope.size.minDimension * 0.04f * theme.strokeScale
            // Insetting by half the stroke keeps the whole stroke inside the scope bounds.
            val inset = strokeWidth / 2f
            val right = scope.size.width - inset
            val bottom = scope.size.height - inset
            val corner = (right - inset) * 0.22f
            val arcPath = Path()
            // The x and y corner radii are equal.
            arcPath.addRoundRect(RoundRect(inset, inset, right, bottom, corner, corner))
            val dash = 2.6f * strokeWidth
            // Dashes are 2.6 stroke widths long and gaps are 0.9 of a dash, so a stroke of 4 gives
            // 10.4 on and 9.36 off.
            val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dash, 0.9f * dash))
            val stroke = Stroke(strokeWidth, cap = StrokeCap.Round, pathEffect = pathEffect)
            val frac = progress / 100f
            val c = theme.color
            // The full outline is drawn first as a faint track, and the progress segment is
            // painted over it.
            scope.drawPath(arcPath, c.copy(alpha = 0.16f), style = stroke)
            // Zero or negative progress draws only the track.
            if (!(frac <= 0f)) {
                val pm = PathMeasure()
                // Passing true measures the outline as closed, so its length includes the closing
                // edge.
                pm.setPath(arcPath, true)
                val filled = Path()
                val fraction = if (frac > 1f) 1f else frac
                // The segment ends at fraction * pm.length, clamped to at most the full length;
                // progress 40 gives 0.4 of it.
                pm.getSegment(0f, pm.length * fraction, filled)
                scope.drawPath(filled, c, style = stroke)
            }
        }

        1 -> run {
            val gap = scope.size.height * 0.055f
            // Six rows share the height left after five gaps, so a height of 200 gives gaps of 11
            // and rows of about 24.17.
            val totalHeight = scope.size.height - 5 * gap
            val segCount = 6f
            val rowH = totalHeight / segCount
            val perSeg = 100f / segCount
            for (i in 0 until 6) {
                val height = scope.size.height
                // Row 0 sits at the bottom and each later row is stacked one row plus one gap
                // higher.
                val top = height - (i + 1) * rowH - i * gap
                // Each row covers 100/6 percent, so progress 40 fills rows 0 and 1 and 0.4 of row
                // 2.
                val localFrac = ((progress - i * perSeg) / perSeg).coerceIn(0f, 1f)
                val trackColor = theme.color.copy(alpha = 0.16f)
                // Half the row height as corner radius gives pill-shaped rows, and the fill grows
                // from the left edge.
                val cornerRadius = rowH / 2f
                scope.drawRoundRect(trackColor, Offset(0f, top), Size(scope.size.width, rowH), CornerRadius(cornerRadius, cornerRadius))
                if (localFrac > 0f) {
                    scope.drawRoundRect(theme.color, Offset(0f, top), Size(scope.size.width * localFrac, rowH), CornerRadius(cornerRadius, cornerRadius))
                }
            }
        }

        2 -> run {
            val width = scope.size.width
            val slices = 24f
            val sliceW = width / slices
            // Each bar is 55% of its slice and is centred in it.
            val barW = 0.55f * sliceW
            // This counts lit bars as a fraction, so progress 52 gives 12.48.
            val litFloat = progress / 100f * slices
            for (i in 0 until 24) {
                val height = scope.size.height
                val idx = (i + 1).toFloat()
                // Heights rise linearly from about 0.21 of the height for bar 0 to the full height
                // for bar 23.
                val barH = (0.82f * idx / slices + 0.18f) * height
                val alpha = if (idx <= litFloat) {
                    1f
                } else {
                    val start = i.toFloat()
                    // The partly lit bar's alpha is its lit fraction, floored at 0.2. At 12.48,
                    // bar 12 gets 0.48, and at 12.12 it gets 0.2.
                    if (start < litFloat) (litFloat - start).coerceIn(0.2f, 1f) else 0.16f
                }
                val color = theme.color.copy(alpha = alpha)
                val top = scope.size.height - barH
                val corner = barW / 2f
                scope.drawRoundRect(color, Offset((sliceW - barW) / 2f + i * sliceW, top), Size(barW, barH), CornerRadius(corner, corner))
            }
        }

        else -> run {
            val radius = scope.size.minDimension / 2f * 0.8f
            val center = scope.center
            val stroke = scope.size.minDimension * 0.085f * theme.strokeScale
            val white = Color.White
            val ring = lerp(theme.color, white, 0.12f)
            // This is the sweep in degrees, so progress 50 gives 180.
            val sweep = progress * 360f / 100f
            // A sweep under one degree, meaning progress below about 0.28, draws nothing.
            if (!(sweep < 1f)) {
                // The band is sampled 1.5 times per degree with at least 8 steps, so 180 degrees
                // gives 270 steps and 271 points.
                var steps = (1.5f * sweep).toInt()
                if (steps < 8) {
                    steps = 8
                }
                val centerX = center.x
                val centerY = center.y
                val outer = ArrayList<Offset>(steps + 1)
                val inner = ArrayList<Offset>(steps + 1)
                for (i in 0..steps) {
                    val t = i.toFloat() / steps
                    // The band starts at 120 degrees, which is lower left of centre because y
                    // grows downward, and runs clockwise.
                    val angle = sweep * t + 120f
                    val rad = angle * 3.1415927f / 180f
                    // The band's width tapers toward the sweep's end only as the sweep nears a
                    // full circle, where the sine reaches zero. The 0.45 power flattens the
                    // middle, so t = 0 gives about 0.47.
                    val env = Math.pow(sin((sweep / 360f * t * 0.94f + 0.06f) * 3.1415927f).coerceAtLeast(0f).toDouble(), 0.45).toFloat()
                    var ramp = 6f * t
                    if (ramp > 1f) {
                        ramp = 1f
                    }
                    // This ease-out is 0 at t = 0 and reaches 1 by t = 1/6, so the band starts
                    // from a point.
                    val ease = (2f - ramp) * ramp
                    val swell = sin(angle * 0.085f) * 0.09f + 1f
                    // Two sine ripples vary the width by about ±9% and ±5%.
                    val bandWidth = env * stroke * ease * (sin(0.21f * angle + 1.3f) * 0.05f + swell)
                    // The radius wobbles by ±1.8% with two waves per full turn of angle.
                    val r = scaledLerp(sin(angle * 0.5f * 3.1415927f / 180f * 4f), 0.018f, 1f, radius)
                    val half = bandWidth / 2f
                    val outerR = r + half
                    val outerX = cos(rad) * outerR + centerX
                    val outerY = outerR * sin(rad) + centerY
                    outer.add(Offset(outerX, outerY))
                    val innerR = r - half
                    val innerX = innerR * cos(rad) + centerX
                    val innerY = sin(rad) * innerR + centerY
                    inner.add(Offset(innerX, innerY))
                }
                // The outer edge is traced forward and the inner edge backward, so the closed path
                // outlines the band.
                val band = Path()
                band.moveTo(outer[0].x, outer[0].y)
                for (point in outer.drop(1)) {
                    band.lineTo(point.x, point.y)
                }
                for (point in inner.reversed()) {
                    band.lineTo(point.x, point.y)
                }
                band.close()
                // The fill colour is theme.color moved 12% toward white.
                scope.drawPath(band, ring)
                // clipPath restores the canvas afterwards, so the clip is undone even if a stroke throws.
                scope.clipPath(band) {
                    // helix strokes are clipped to the band
                    for (k in 0 until 4) {
                        // Base lifts of -0.34, -0.12, 0.10 and 0.32 each get a hashed offset
                        // scaled by 0.05, spreading the four helices across the band.
                        val lift = hashToUnit(k) * 0.05f + (k * 0.22f + -0.34f)
                        val helix = Path()
                        for (i in 0..steps) {
                            val t = i.toFloat() / steps
                            val rad = (sweep * t + 120f) * 3.1415927f / 180f
                            // The offset from the centreline grows from 0.4 to 1.0 of stroke ×
                            // lift, so the strokes drift apart along the sweep.
                            val r = (t * 0.6f + 0.4f) * (stroke * lift) + radius
                            val x = cos(rad) * r + centerX
                            val y = r * sin(rad) + centerY
                            if (i == 0) {
                                helix.moveTo(x, y)
                            } else {
                                helix.lineTo(x, y)
                            }
                        }
                        // Different seed offsets (k + 9 here, k + 4 for width) keep each helix's
                        // alpha and width independent of its lift.
                        val color = Color.Black.copy(alpha = hashToUnit(k + 9) * 0.22f + 0.18f)
                        val widthSeed = hashToUnit(k + 4)
                        // The width is (0.035 + 0.03 × seed) × stroke.
                        val helixWidth = scaledLerp(widthSeed, 0.03f, 0.035f, stroke)
                        drawPath(helix, color, style = Stroke(helixWidth))
                    }
                }
            }
        }
    }
}
