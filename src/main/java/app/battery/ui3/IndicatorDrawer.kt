package app.battery.ui3

import app.battery.draw.restoreCanvas
import app.battery.draw.scaledLerp
import app.battery.util.coerceInFloat
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws the battery level indicator selected by [kind]: a dashed rounded outline (0), stacked bars (1),
 * rising bars (2) or a tapered band with helix strokes (any other value).
 * Geometry values are two floats packed into one long, x in the high 32 bits.
 */
class IndicatorDrawer(
    val progress: Float,
    val theme: IndicatorState,
    val kind: Int,
) : ((D0.e_2) -> Unit) {

    /**
     * Same as the primary constructor, with theme and progress given in the other order.
     */
    constructor(theme: IndicatorState, progress: Float, kind: Int) : this(progress, theme, kind)

    override fun invoke(scope: D0.e_2): Unit = when (kind) {
        0 -> run {
            val strokeWidth = A0.e_2.b(scope.c()) * 0.04f * theme.thickness
            val inset = strokeWidth / 2f
            // Insetting by half the stroke width keeps the whole stroke inside the drawing bounds.
            val right = Float.fromBits((scope.c() shr 32).toInt()) - inset
            val bottom = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - inset
            // With right 100 and inset 2, the corner is 0.22 * 98 = 21.56.
            val corner = (right - inset) * 0.22f
            val arcPath = B0.m_2.a()
            // The same value goes in both halves, so the x and y corner radii are equal.
            val cornerRadius = (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL)
            B0.j_2.c(
                arcPath,
                t5.b_2.k(
                    inset,
                    inset,
                    right,
                    bottom,
                    Float.fromBits((cornerRadius shr 32).toInt()),
                    Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
                ),
            )
            val dash = 2.6f * strokeWidth
            val pathEffect = B0.N_2.a(floatArrayOf(dash, 0.9f * dash))
            val stroke = D0.i_2(strokeWidth, 0f, 1, 0, pathEffect, 10)
            val frac = progress / 100f
            val c = theme.color
            D0.e_2.S(scope, arcPath, B0.w_2.b(0.16f, c), stroke, 52)
            // At zero or negative progress only the faint track is drawn.
            if (!(frac <= 0f)) {
                val pm = O8.l_2.r()
                pm.c(arcPath, true)
                val filled = B0.m_2.a()
                val fraction = if (frac > 1f) 1f else frac
                // The segment ends at fraction * pm.a.length, clamped to at most the full length;
                // progress 40 gives 0.4 of it.
                pm.b(0f, pm.a.length * fraction, filled)
                D0.e_2.S(scope, filled, c, stroke, 52)
            }
        }

        1 -> run {
            // Six rows share the height with five gaps. At height 100 the gap is 5.5 and each row
            // is (100 - 27.5) / 6 ≈ 12.08.
            val gap = Float.fromBits((scope.c() and 0xffffffffL).toInt()) * 0.055f
            val totalHeight = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - 5 * gap
            val segCount = 6f
            val rowH = totalHeight / segCount
            val perSeg = 100f / segCount
            for (i in 0 until 6) {
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt())
                // Row 0 sits at the bottom, and higher rows stack upward.
                val top = height - (i + 1) * rowH - i * gap
                // Each row covers 100/6 ≈ 16.67 points. At progress 25, row 0 is full, row 1 is
                // (25 - 16.67) / 16.67 = 0.5 filled and the rest are empty.
                val localFrac = ((progress - i * perSeg) / perSeg).coerceInFloat(0f, 1f)
                val trackColor = B0.w_2.b(0.16f, theme.color)
                val topLeft = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                val size = (Float.fromBits((scope.c() shr 32).toInt()).toRawBits().toLong() shl 32) or
                    (rowH.toRawBits().toLong() and 0xffffffffL)
                val cornerRadius = rowH / 2f
                D0.e_2.m(
                    scope,
                    trackColor,
                    topLeft,
                    size,
                    (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                    null,
                    240,
                )
                if (localFrac > 0f) {
                    val fillTopLeft = (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val fillSize = ((Float.fromBits((scope.c() shr 32).toInt()) * localFrac).toRawBits().toLong() shl 32) or
                        (rowH.toRawBits().toLong() and 0xffffffffL)
                    val fillCorner = (cornerRadius.toRawBits().toLong() shl 32) or
                        (cornerRadius.toRawBits().toLong() and 0xffffffffL)
                    D0.e_2.m(scope, theme.color, fillTopLeft, fillSize, fillCorner, null, 240)
                }
            }
        }

        2 -> run {
            val width = Float.fromBits((scope.c() shr 32).toInt())
            val slices = 24f
            val sliceW = width / slices
            val barW = 0.55f * sliceW
            val litFloat = progress / 100f * slices
            for (i in 0 until 24) {
                val height = Float.fromBits((scope.c() and 0xffffffffL).toInt())
                val idx = (i + 1).toFloat()
                // Bar heights rise from 0.82 / 24 + 0.18 ≈ 0.214 of the height for the first bar
                // to the full height for the last.
                val barH = (0.82f * idx / slices + 0.18f) * height
                // At progress 52, litFloat is 12.48. Bars 1 to 12 are fully opaque, bar 13 gets
                // alpha 0.48, and the remaining bars get 0.16.
                val alpha = if (idx <= litFloat) {
                    1f
                } else {
                    val start = i.toFloat()
                    if (start < litFloat) (litFloat - start).coerceInFloat(0.2f, 1f) else 0.16f
                }
                val color = B0.w_2.b(alpha, theme.color)
                val top = Float.fromBits((scope.c() and 0xffffffffL).toInt()) - barH
                // The bar is centred in its slice.
                val topLeft = (((sliceW - barW) / 2f + i * sliceW).toRawBits().toLong() shl 32) or
                    (top.toRawBits().toLong() and 0xffffffffL)
                val size = (barW.toRawBits().toLong() shl 32) or (barH.toRawBits().toLong() and 0xffffffffL)
                val corner = barW / 2f
                D0.e_2.m(
                    scope,
                    color,
                    topLeft,
                    size,
                    (corner.toRawBits().toLong() shl 32) or (corner.toRawBits().toLong() and 0xffffffffL),
                    null,
                    240,
                )
            }
        }

        else -> run {
            val radius = A0.e_2.b(scope.c()) / 2f * 0.8f
            val center = scope.f0()
            val stroke = A0.e_2.b(scope.c()) * 0.085f * theme.thickness
            val white = B0.w_2.f
            val ring = B0.D_2.r(0.12f, theme.color, white)
            val sweep = progress * 360f / 100f
            // A sweep under one degree draws nothing.
            if (!(sweep < 1f)) {
                // Sampling is 1.5 steps per degree with at least 8 steps, so a full 360° sweep
                // gives 540 steps.
                var steps = (1.5f * sweep).toInt()
                if (steps < 8) {
                    steps = 8
                }
                val centerX = Float.fromBits((center shr 32).toInt())
                val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                val outer = ArrayList<A0.b_2>(steps + 1)
                val inner = ArrayList<A0.b_2>(steps + 1)
                for (i in 0..steps) {
                    val t = i.toFloat() / steps
                    val angle = sweep * t + 120f
                    val rad = angle * 3.1415927f / 180f
                    // The sine argument stays within (0, π] only while progress is at most 100. At
                    // 100 the envelope reaches 0 at the far end.
                    val env = Math.pow(sin((sweep / 360f * t * 0.94f + 0.06f) * 3.1415927f).toDouble(), 0.45).toFloat()
                    var ramp = 6f * t
                    if (ramp > 1f) {
                        ramp = 1f
                    }
                    // Over the first sixth of the sweep the ease rises from 0 to 1, so the band
                    // grows from zero width.
                    val ease = (2f - ramp) * ramp
                    val swell = sin(angle * 0.085f) * 0.09f + 1f
                    val bandWidth = env * stroke * ease * (sin(0.21f * angle + 1.3f) * 0.05f + swell)
                    val r = scaledLerp(sin(angle * 0.5f * 3.1415927f / 180f * 4f), 0.018f, 1f, radius)
                    val half = bandWidth / 2f
                    val outerR = r + half
                    val outerX = cos(rad) * outerR + centerX
                    val outerY = outerR * sin(rad) + centerY
                    outer.add(A0.b_2((outerX.toRawBits().toLong() shl 32) or (outerY.toRawBits().toLong() and 0xffffffffL)))
                    val innerR = r - half
                    val innerX = innerR * cos(rad) + centerX
                    val innerY = sin(rad) * innerR + centerY
                    inner.add(A0.b_2((innerX.toRawBits().toLong() shl 32) or (innerY.toRawBits().toLong() and 0xffffffffL)))
                }
                // Outer points are added forward and inner points in reverse, and the path is then
                // closed. The result is a single polygon outlining the band.
                val band = B0.m_2.a()
                band.g(Float.fromBits((outer[0].a shr 32).toInt()), Float.fromBits((outer[0].a and 0xffffffffL).toInt()))
                for (point in outer.drop(1)) {
                    band.f(Float.fromBits((point.a shr 32).toInt()), Float.fromBits((point.a and 0xffffffffL).toInt()))
                }
                for (point in inner.reversed()) {
                    band.f(Float.fromBits((point.a shr 32).toInt()), Float.fromBits((point.a and 0xffffffffL).toInt()))
                }
                band.d()
                D0.e_2.S(scope, band, ring, null, 60)
                val drawContext = scope.G()
                val previousSize = drawContext.l()
                drawContext.j().k()
                // restoreCanvas runs in finally, so the clip is undone even if a stroke throws.
                try {
                    // helix strokes are clipped to the band
                    (drawContext.a as w6.c_2).i(band)
                    for (k in 0 until 4) {
                        // The base offsets for k = 0..3 are -0.34, -0.12, 0.10 and 0.32, plus a
                        // per-k term from hashToUnit. This gives the same strokes on every frame.
                        val lift = hashToUnit(k) * 0.05f + (k * 0.22f + -0.34f)
                        val helix = B0.m_2.a()
                        for (i in 0..steps) {
                            val t = i.toFloat() / steps
                            val rad = (sweep * t + 120f) * 3.1415927f / 180f
                            // Each helix offset grows from 0.4 to 1.0 of stroke * lift along the
                            // sweep.
                            val r = (t * 0.6f + 0.4f) * (stroke * lift) + radius
                            val x = cos(rad) * r + centerX
                            val y = r * sin(rad) + centerY
                            val point = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                            if (i == 0) {
                                helix.g(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                            } else {
                                helix.f(Float.fromBits((point shr 32).toInt()), Float.fromBits((point and 0xffffffffL).toInt()))
                            }
                        }
                        val color = B0.w_2.b(hashToUnit(k + 9) * 0.22f + 0.18f, B0.w_2.b)
                        val widthSeed = hashToUnit(k + 4)
                        val helixWidth = scaledLerp(widthSeed, 0.03f, 0.035f, stroke)
                        D0.e_2.S(scope, helix, color, D0.i_2(helixWidth, 0f, 0, 0, null, 30), 52)
                    }
                } finally {
                    restoreCanvas(drawContext, previousSize)
                }
            }
        }
    }
}
