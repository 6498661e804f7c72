/*
 * Draws one of ten animated battery-level pictures into a Compose DrawScope, chosen by the shape
 * index. Each drawing treats level as a percentage (it is divided by 100 or scaled by a
 * hundredth). Each drawing also takes phase as an animation clock, where one unit of phase equals
 * one full sine cycle or rotation step. invoke is the only entry point: it casts its argument and
 * passes the scope and cfg to the matching private method. Those methods share only the
 * constructor values and keep no state between calls, so every frame is redrawn from scratch.
 * Ring-style shapes hand their fill to RingDrawer.drawWavePath. Scenes pick hue shifts and
 * pseudo-random positions through ColorUtil.
 */
package app.battery.ui3

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.lerp
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 2π as a Float, used to turn a phase or a fraction of a cycle into radians.
 */
private const val TWO_PI = 6.2831855f

// region Shape lookup
class ShapeRenderer(
    val level: Float,
    val cfg: ThemeParams,
    val phase: Float,
    val shape: Int
) : Function1<Any?, Any?> {

    /**
     * Same object with level and cfg in swapped positions; it only delegates to the primary
     * constructor.
     */
    constructor(cfg: ThemeParams, level: Float, phase: Float, shape: Int) : this(level, cfg, phase, shape)

    /**
     * The argument must be a DrawScope, otherwise the cast throws ClassCastException. The result
     * is always Unit, which satisfies the Function1 contract.
     */
    override fun invoke(p1: Any?): Any? {
        val ctx = p1 as DrawScope
        // Only 0 through 8 are matched explicitly; every other value, negatives included, falls
        // through to retroSun.
        when (shape) {
            0 -> roundedRect(ctx, cfg)
            1 -> capsule(ctx, cfg)
            2 -> fibonacciGalaxy(ctx, cfg)
            3 -> bubbleOrb(ctx, cfg)
            4 -> waveLayers(ctx, cfg)
            5 -> honeycomb(ctx, cfg)
            6 -> orbitRings(ctx, cfg)
            7 -> waterTank(ctx, cfg)
            8 -> segmentBars(ctx, cfg)
            else -> retroSun(ctx, cfg)
        }
        return Unit
    }

    /**
     * Draws a stroked rounded track and, inside it, a rounded progress outline that RingDrawer
     * fills with a wave up to level.
     */
    private fun roundedRect(ctx: DrawScope, cfg: ThemeParams) {
        val sw = ctx.size.width * 0.075f * cfg.strokeScale
        val half = sw / 2f
        val right = ctx.size.width - half
        val bottom = ctx.size.height - half
        // The corner radius is half the track's inner width, so the short ends become full
        // semicircles when the view is taller than wide.
        val trackRadius = (right - half) / 2f
        val trackPath = Path().apply {
            addRoundRect(RoundRect(half, half, right, bottom, CornerRadius(trackRadius, trackRadius)))
        }
        // The negative inset moves the progress bounds inward by 4% of the width plus half a
        // stroke. Example: width 200 and strokeScale 1 give sw 15 and inset -15.5, so left is 23
        // and right is 177.
        val inset = -(ctx.size.width * 0.04f + half)
        val progressBounds = Rect(half - inset, half - inset, right + inset, bottom + inset)
        val progressRadius = (progressBounds.right - progressBounds.left) / 2f
        val proPath = Path().apply {
            addRoundRect(RoundRect(
                progressBounds.left, progressBounds.top, progressBounds.right, progressBounds.bottom,
                CornerRadius(progressRadius, progressRadius)))
        }
        // The wave is drawn before the track, so the track stroke paints over the wave's outer
        // edge.
        RingDrawer.drawWavePath(ctx, proPath, progressBounds, level, phase, cfg.accentColor)
        // track
        ctx.drawPath(trackPath, cfg.accentColor.copy(alpha = 0.9f), style = Stroke(width = sw))
    }

    /**
     * Same layering as roundedRect, but with ellipses sized from the smaller dimension instead of
     * rounded rectangles.
     */
    private fun capsule(ctx: DrawScope, cfg: ThemeParams) {
        val sw = ctx.size.minDimension * 0.035f * cfg.strokeScale
        val half = sw / 2f
        val right = ctx.size.width - half
        val bottom = ctx.size.height - half
        // Progress oval is shrunk by 1.8% of minDimension plus half a stroke, leaving a gap
        // between it and the outer ring.
        val inset = -(ctx.size.minDimension * 0.018f + half)
        val progressBounds = Rect(half - inset, half - inset, right + inset, inset + bottom)
        val proPath = Path().apply {
            addOval(progressBounds, Path.Direction.CounterClockwise)
        }
        RingDrawer.drawWavePath(ctx, proPath, progressBounds, level, phase, cfg.accentColor)
        // topLeft and size offset by half the stroke width keep the full stroke inside the canvas.
        ctx.drawOval(
            color = cfg.accentColor.copy(alpha = 0.9f),
            topLeft = Offset(half, half),
            size = Size(right - half, bottom - half),
            style = Stroke(width = sw)
        )
    }

    /**
     * Places 132 dots on a spiral whose radius grows with the square root of the index, so they
     * cover the disc evenly. A soft radial glow fills the empty centre.
     */
    private fun fibonacciGalaxy(ctx: DrawScope, cfg: ThemeParams) {
        val maxR = ctx.size.minDimension / 2f * 0.96f
        val dotR = ctx.size.minDimension * 0.011f * cfg.strokeScale
        // Maps level 0..100 onto dot indices 38..170. Example: level 50 gives 104, so dots 38..103
        // are full. Level 50.5 gives 104.66, so dot 104 is drawn at 66% strength.
        val activeCount = level * 132f / 100f + 38f   // filled dots

        val brightColor = lerp(cfg.accentColor, Color.White, 0.35f)

        // dots 0..37 form the hidden core, 38..169 are the visible spiral
        for (i in 38 until 170) {
            val progressInTrack = (i - 38) / 132f
            val rTail = i.toFloat()
            // sqrt of the index fraction keeps the area per dot roughly constant. The +0.5 keeps
            // the first ring off the exact centre.
            val r = maxR * sqrt((rTail + 0.5f) / 170)
            // Inner dots turn 1.4 rotations per unit of phase and outer dots about 0.8, so the
            // spiral shears as it spins. The fixed per-index angle step spreads the dots around
            // the circle.
            val angle = (1.4f - 0.6f * progressInTrack) * (phase * TWO_PI) + 2.39996f * rTail
            val dot = Offset(cos(angle) * r + ctx.center.x, r * sin(angle) + ctx.center.y)

            // A value between 0 and 1 giving how much this dot is filled. Only the single dot
            // straddling activeCount gets a fractional value.
            val jCount = (activeCount - rTail).coerceIn(0f, 1f)
            if (jCount > 0f) {
                val fade = (0.95f - 0.45f * progressInTrack) * jCount
                ctx.drawCircle(cfg.accentColor.copy(alpha = 0.32f * fade), dotR * 2.3f, dot)
                ctx.drawCircle(brightColor.copy(alpha = fade), (1.15f - progressInTrack * 0.4f) * dotR, dot)
            } else {
                ctx.drawCircle(cfg.accentColor.copy(alpha = 0.1f), dotR * 0.7f, dot)
            }
        }
        // Radius just past the innermost visible dot (index 38), widened by 5% so the glow
        // overlaps the start of the spiral.
        val cr = sqrt(38f / 170) * maxR * 1.05f
        ctx.drawCircle(
            brush = Brush.radialGradient(
                0f to cfg.accentColor.copy(alpha = 0.22f),
                1f to Color.Transparent,
                center = ctx.center,
                radius = cr
            ),
            radius = cr,
            center = ctx.center
        )
    }

    /**
     * Draws a horizon scene: a sky gradient, a banded sun cut off at the horizon, a mountain
     * silhouette and a road narrowing to a vanishing point. The road's centre dashes scroll with
     * phase and light up from the bottom to the level.
     */
    private fun bubbleOrb(ctx: DrawScope, cfg: ThemeParams) {
        val w = ctx.size.width
        val h = ctx.size.height
        val horizon = 0.56f * h
        val cx = w / 2f
        val vanish = Offset(cx, horizon)
        val warm = Color(0xFFFFE08A)
        val sunColor = lerp(cfg.accentColor, warm, 0.5f)
        val neo = ColorUtil.shiftHue(-55f, cfg.accentColor)
        val mountainColor = Color(0xFF0B0C10)

        ctx.drawRect(
            brush = Brush.verticalGradient(
                0f to neo.copy(alpha = 0.12f),
                1f to sunColor.copy(alpha = 0.3f),
                startY = 0f,
                endY = horizon
            ),
            topLeft = Offset.Zero,
            size = Size(w, horizon)
        )

        val sunR = 0.2f * h
        // The sun centre sits 0.3 radius above the horizon; the clip hides everything below the
        // horizon, so the lower part of the disc is cut.
        val sunCenter = Offset(cx, horizon - sunR * 0.3f)
        ctx.clipRect(0f, 0f, w, horizon) {
            drawCircle(
                brush = Brush.verticalGradient(
                    0f to sunColor,
                    1f to cfg.accentColor,
                    startY = sunCenter.y - sunR,
                    endY = sunCenter.y + sunR
                ),
                radius = sunR,
                center = sunCenter
            )
            // dark bands across the lower half of the sun, growing downwards
            var y = sunCenter.y
            var gap = 0.04f * sunR
            // Each band starts after a step of 0.13 radius plus the current gap, and the gap then
            // grows by 35%. Example: radius 20 gives a first gap of 0.8 and a next start 3.4
            // lower. The loop ends once y passes the sun's bottom.
            while (y < sunCenter.y + sunR) {
                drawRect(
                    Color.Black.copy(alpha = 0.6f),
                    topLeft = Offset(sunCenter.x - sunR, y),
                    size = Size(sunR * 2f, gap)
                )
                y = sunR * 0.13f + gap + y
                gap *= 1.35f
            }
        }

        val mountains = Path().apply {
            moveTo(0f, horizon)
            lineTo(0f, horizon - 0.07f * h)
            val leftPeak = horizon - 0.11f * h
            lineTo(w * 0.1f, leftPeak)
            lineTo(0.22f * w, leftPeak)
            lineTo(w * 0.3f, horizon - 0.03f * h)
            lineTo(0.4f * w, horizon)
            lineTo(0.6f * w, horizon)
            lineTo(0.68f * w, horizon - 0.05f * h)
            val rightPeak = horizon - h * 0.13f
            lineTo(0.76f * w, rightPeak)
            lineTo(0.9f * w, rightPeak)
            lineTo(w, horizon - 0.06f * h)
            lineTo(w, horizon)
            close()
        }
        ctx.drawPath(mountains, mountainColor)
        ctx.drawLine(
            brush = Brush.horizontalGradient(
                0f to Color.Transparent,
                0.5f to sunColor,
                1f to Color.Transparent
            ),
            start = Offset(0f, horizon),
            end = Offset(w, horizon),
            strokeWidth = 0.004f * h
        )

        // The road's base spans 88% of the width at the bottom edge, and both sides meet at the
        // vanishing point on the horizon.
        val roadHalf = 0.44f * w
        val roadLeft = cx - roadHalf
        val roadRight = cx + roadHalf
        val road = Path().apply {
            moveTo(roadLeft, h)
            lineTo(vanish.x, vanish.y)
            lineTo(roadRight, h)
            close()
        }
        ctx.drawPath(
            road,
            Brush.verticalGradient(
                0f to neo.copy(alpha = 0.1f),
                1f to neo.copy(alpha = 0.32f),
                startY = horizon,
                endY = h
            )
        )
        val edgeWidth = 0.005f * h
        ctx.drawLine(cfg.accentColor.copy(alpha = 0.7f), Offset(roadLeft, h), vanish, edgeWidth)
        ctx.drawLine(cfg.accentColor.copy(alpha = 0.7f), Offset(roadRight, h), vanish, edgeWidth)

        // centre-line dashes moving towards the viewer; lit up to the level
        val levelFrac = level / 100f
        for (i in 0 until 9) {
            val count = 9f
            // Spreads nine dashes 1/9 apart along the road. Taking the fractional part makes each
            // dash wrap from the far end back to the viewer as phase grows.
            val t = (i + phase) / count
            val head = t - floor(t)
            // Dash length is 0.55 of a slot, clamped so the tail never goes past the horizon.
            var tail = 0.55f / count + head
            if (tail > 1f) {
                tail = 1f
            }
            val depth = h - horizon
            val nearHead = 1f - head
            // Quadratic ease from the bottom (fraction 0) to the horizon (fraction 1) crowds far
            // dashes together. Example: head 0.5 gives y0 = h - 0.75·depth.
            val y0 = h - (1f - nearHead * nearHead) * depth
            val nearTail = 1f - tail
            val y1 = h - (1f - nearTail * nearTail) * depth
            // A dash is lit when its near end lies below the level fraction, so lit dashes reach
            // from the viewer up the road to the level.
            val lit = head < levelFrac
            // Width shrinks from 0.014h at the bottom to 0.002h at the horizon, adding to the
            // depth effect.
            val strokeWidth = 0.002f * h + 0.012f * h * nearHead
            val alpha = if (lit) nearHead * 0.65f + 0.35f else 0.08f
            val dashColor = if (lit) sunColor.copy(alpha = alpha) else Color.White.copy(alpha = alpha)
            ctx.drawLine(dashColor, Offset(cx, y0), Offset(cx, y1), strokeWidth, cap = StrokeCap.Round)
        }
        // Marks the level across the road with the same quadratic mapping as the dashes. Below 2%
        // the marker is skipped.
        if (levelFrac > 0.02f) {
            val inv = 1f - levelFrac
            val y = h - (1f - inv * inv) * (h - horizon)
            ctx.drawLine(
                brush = Brush.horizontalGradient(
                    0f to Color.Transparent,
                    0.5f to sunColor.copy(alpha = 0.7f),
                    1f to Color.Transparent
                ),
                start = Offset(w * 0.25f, y),
                end = Offset(w * 0.75f, y),
                strokeWidth = h * 0.006f
            )
        }
    }

    /**
     * Draws four stacked wave bands hanging from the top edge down to a wavy line at fillHeight,
     * then vertical streaks and a glow line at that height.
     */
    private fun waveLayers(ctx: DrawScope, cfg: ThemeParams) {
        val w = ctx.size.width
        val h = ctx.size.height
        // Level 0 still gives a 4% band and level 100 reaches the full height, so the waves never
        // vanish completely.
        val fillHeight = (level * 0.96f / 100f + 0.04f) * h
        val hueShifts = floatArrayOf(-38f, 0f, 30f, 0f)

        for (l in 0 until 4) {
            val shiftedAccent = ColorUtil.shiftHue(hueShifts[l], cfg.accentColor)
            val lf = l.toFloat()
            val amp = (lf * 0.02f + 0.035f) * h
            val speed = 0.45f * lf + 1.1f
            // Each layer is a little taller and faster than the one before. Even and odd layers
            // move in opposite directions as phase advances.
            val dir = if (l % 2 == 0) 1f else -1f

            val fillPath = Path().apply { moveTo(0f, 0f) }
            var x = 0f
            // Samples every 4 px. The loop goes one step past w, and min pins that last point to
            // the right edge. Example: w = 10 samples x 0, 4, 8 and a final clamped 10.
            while (x <= w + 4f) {
                val phaseT = (lf * 0.3f + 1f) * (phase * dir) + x / w * speed
                // The sine term runs from 0 to 1, so crests rise up to amp above fillHeight but
                // never dip below it.
                val y = fillHeight - (sin((lf * 0.7f + phaseT) * TWO_PI) * 0.5f + 0.5f) * amp
                fillPath.lineTo(min(x, w), y)
                x += 4f
            }
            // Closing through the top-right corner back to (0,0) makes the band span from the top
            // edge down to the wave.
            fillPath.lineTo(w, 0f); fillPath.close()

            val gradientBrush = Brush.verticalGradient(
                0f to Color.Transparent,
                0.35f to shiftedAccent.copy(alpha = 0.10f),
                0.7f to shiftedAccent.copy(alpha = 0.3f),
                1f to shiftedAccent.copy(alpha = 0.62f),
                startY = 0f,
                endY = fillHeight
            )
            ctx.drawPath(fillPath, gradientBrush)
        }

        val bubbleCount = 30
        val spacing = w / bubbleCount
        for (i in 0 until bubbleCount) {
            val seed = ColorUtil.hashToUnit(i)
            // One streak per column of width spacing, shifted within its column by a hashed offset
            // so they do not line up.
            val x = (ColorUtil.hashToUnit(i + 97) * 0.6f + (i + 0.2f)) * spacing
            // rise oscillates between 0.4 and 1.0. Each streak has its own offset, so the streaks
            // pulse out of step.
            val rise = sin((seed * 3f + 2.2f * phase) * TWO_PI) * 0.3f + 0.7f
            // A streak hangs upward from fillHeight. Its length is a hashed share of the band,
            // stretched by rise.
            val length = (rise * 0.15f + 0.85f) * ((seed * 0.55f + 0.35f) * fillHeight)
            val bubbleColor = ColorUtil.shiftHue(ColorUtil.hashToUnit(i + 41) * 60f - 30f, cfg.accentColor)
            val top = fillHeight - length
            ctx.drawLine(
                brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    1f to lerp(bubbleColor, Color.White, 0.35f).copy(alpha = 0.9f * rise),
                    startY = top,
                    endY = fillHeight
                ),
                start = Offset(x, top),
                end = Offset(x, fillHeight),
                strokeWidth = 0.36f * spacing,
                cap = StrokeCap.Round
            )
        }

        // Bright line on the band's lower edge, fading out toward both sides.
        ctx.drawLine(
            brush = Brush.horizontalGradient(
                0f to Color.Transparent,
                0.5f to lerp(cfg.accentColor, Color.White, 0.5f),
                1f to Color.Transparent
            ),
            start = Offset(0f, fillHeight),
            end = Offset(w, fillHeight),
            strokeWidth = h * 0.016f,
            cap = StrokeCap.Round
        )
    }

    /**
     * Lays out 19 pointy-top hexagons in rows of 3, 4, 5, 4 and 3, then fills them one by one from
     * the bottom up as level rises.
     */
    private fun honeycomb(ctx: DrawScope, cfg: ThemeParams) {
        val rowSizes = intArrayOf(3, 4, 5, 4, 3)
        val sqrt3 = sqrt(3f)
        // The widest row is five hexagons plus four gaps of 0.1 hexW, which is 5.4 hexW. Dividing
        // by √3 turns that width into the circumradius.
        val byWidth = ctx.size.width / 5.4f / sqrt3
        val rowSpan = 4f
        // Vertical fit: four row steps of 1.5 radius, plus one full hex height of 2 radius, plus
        // 0.2 radius of slack. The smaller of the two fits wins.
        val radius = min(byWidth, ctx.size.height / (rowSpan * 1.5f + 2f + 0.2f))
        val hexW = sqrt3 * radius
        val gap = 0.1f * hexW
        // Centres the grid vertically using the actual grid height, which leaves free space when
        // width was the limiting fit.
        val top = (ctx.size.height - (radius * 1.5f * rowSpan + radius * 2f)) / 2f
        val strokeW = 0.09f * radius * cfg.strokeScale

        val centers = ArrayList<Offset>(19)
        // Rows are added from the bottom row up, so index 0 is the bottom-left cell and filling
        // climbs the grid.
        for (row in 4 downTo 0) {
            val count = rowSizes[row]
            val y = row * 1.5f * radius + (top + radius)
            val startX = hexW / 2f + (ctx.center.x - ((count - 1) * gap + count * hexW) / 2f)
            for (col in 0 until count) {
                centers.add(Offset((hexW + gap) * col + startX, y))
            }
        }

        // each cell covers an equal share of the level
        val step = 100f / centers.size
        centers.forEachIndexed { idx, c ->
            val hexPath = Path()
            for (k in 0 until 6) {
                // Starting at -90° puts the first vertex straight up, which gives pointed tops.
                val angle = (k * 60f - 90f) * PI.toFloat() / 180f
                val x = cos(angle) * radius + c.x
                val y = radius * sin(angle) + c.y
                if (k == 0) {
                    hexPath.moveTo(x, y)
                } else {
                    hexPath.lineTo(x, y)
                }
            }
            hexPath.close()

            val fi = idx.toFloat()
            // Share of this cell that is filled. Example: level 30 with step ≈ 5.26 fills cells
            // 0–4 fully and cell 5 to about 0.7.
            val q = ((level - fi * step) / step).coerceIn(0f, 1f)
            var pulse = 1f
            // Only the cell currently being filled pulses between 0.7 and 1.0 opacity.
            if (q > 0f && q < 1f) {
                pulse = sin(phase * TWO_PI) * 0.15f + 0.85f
            }
            ctx.drawPath(hexPath, cfg.accentColor.copy(alpha = 0.07f))
            if (q > 0f) {
                // Later cells are tinted slightly toward white, by up to about 18%.
                val fill = lerp(cfg.accentColor, Color.White, fi / centers.size * 0.18f)
                ctx.drawPath(hexPath, fill.copy(alpha = (q * 0.65f + 0.35f) * pulse))
            }
            ctx.drawPath(
                hexPath,
                cfg.accentColor.copy(alpha = if (q > 0f) 0.9f else 0.35f),
                style = Stroke(width = strokeW)
            )
        }
    }

    /**
     * Draws three counter-rotating rings of petals, with 8, 12 and 16 petals, and fills petals
     * inner ring first as level rises. Eight small dots circle the centre.
     */
    private fun orbitRings(ctx: DrawScope, cfg: ThemeParams) {
        val cx = ctx.center
        val outermostR = ctx.size.minDimension / 2f * 0.98f
        val dotR = ctx.size.minDimension * 0.005f * cfg.strokeScale
        val rings = listOf(
            Triple(8,  0.34f, 0.56f),
            Triple(12, 0.54f, 0.78f),
            Triple(16, 0.76f, 1.00f)
        )
        // 36 petals in total; activeF is the number of petals to fill, possibly with a fractional
        // last one.
        val totalActive = rings.sumOf { it.first }
        var activeF = level / 100f * totalActive

        rings.forEachIndexed { ringIdx, (dotCount, rInner, rOuter) ->
            val dir = if (ringIdx % 2 == 0) 1f else -1f
            val n = dotCount.toFloat()
            // A ring turns one petal spacing per unit of phase. The middle ring turns the opposite
            // way.
            val rotDeg = phase * 360f / n * dir
            val rIn = outermostR * rInner
            val rOut = outermostR * rOuter
            val halfStep = 180f / n
            val holeHalfDeg = halfStep * 0.92f

            for (j in 0 until dotCount) {
                val jf = j.toFloat()
                val jActiveF = (activeF - jf).coerceIn(0f, 1f)
                // Index 0 starts straight up. The middle ring is offset by half a step so its
                // petals sit between those of its neighbours.
                val baseAngle = jf * 360f / n - 90f + rotDeg + (if (ringIdx == 1) halfStep else 0f)

                // petal between the inner and outer radius, bulging to both sides
                val path = Path()
                val a0 = (baseAngle - holeHalfDeg) * PI.toFloat() / 180f
                val a1 = (baseAngle + holeHalfDeg) * PI.toFloat() / 180f
                val rad = baseAngle * PI.toFloat() / 180f
                val inner = Offset(cos(rad) * rIn + cx.x, sin(rad) * rIn + cx.y)
                val outer = Offset(cos(rad) * rOut + cx.x, sin(rad) * rOut + cx.y)
                // Control points sit just outside the mid radius at ±0.92 half-steps, so
                // neighbouring petals almost touch.
                val midR = (rIn + rOut) * 0.5f * 1.02f
                val ctrl0 = Offset(cos(a0) * midR + cx.x, sin(a0) * midR + cx.y)
                val ctrl1 = Offset(cos(a1) * midR + cx.x, midR * sin(a1) + cx.y)
                path.moveTo(inner.x, inner.y)
                path.quadraticTo(ctrl0.x, ctrl0.y, outer.x, outer.y)
                path.quadraticTo(ctrl1.x, ctrl1.y, inner.x, inner.y)
                path.close()

                if (jActiveF > 0f) {
                    val radGrad = Brush.radialGradient(
                        0f to cfg.accentColor.copy(alpha = 0.25f * jActiveF),
                        1f to cfg.accentColor.copy(alpha = 0.85f * jActiveF),
                        center = cx,
                        radius = rOut
                    )
                    ctx.drawPath(path, radGrad)
                }
                ctx.drawPath(
                    path,
                    cfg.accentColor.copy(alpha = if (jActiveF > 0f) 0.95f else 0.30f),
                    style = Stroke(width = dotR)
                )
            }
            // Passes the leftover count to the next ring. Example: level 50 gives 18, which fills
            // the 8 inner petals and 10 of 12 in the middle ring, leaving -2 so the outer ring
            // stays empty.
            activeF -= n
        }

        // Eight dots on a circle of 0.27 radius complete one full turn per unit of phase.
        for (k in 0 until 8) {
            val color = cfg.accentColor.copy(alpha = 0.7f)
            val kR = 0.27f * outermostR
            val kAngle = (phase * 360f + k * 45f) * PI.toFloat() / 180f
            ctx.drawCircle(color, 1.6f * dotR, Offset(cos(kAngle) * kR + cx.x, kR * sin(kAngle) + cx.y))
        }
    }

    /**
     * Draws a sun that rises out of water as level grows, with a gradient sky, a halo, a glowing
     * horizon and a shimmering reflection mirrored below the horizon.
     */
    private fun waterTank(ctx: DrawScope, cfg: ThemeParams) {
        val w = ctx.size.width
        val h = ctx.size.height
        val horizon = h * 0.68f
        val sunR = h * 0.33f
        // Level 0 puts the sun's centre one radius below the horizon, so the clip hides it
        // entirely. Level 100 puts it one radius above, fully visible.
        val levelY = horizon + sunR - sunR * 2f * level / 100f
        val centerX = w / 2f
        val sunCenter = Offset(centerX, levelY)
        val sunColor = lerp(cfg.accentColor, Color.White, 0.55f)
        val reflectionColor = lerp(cfg.accentColor, Color.White, 0.22f)

        ctx.clipRect(0f, 0f, w, horizon) {
            drawRect(
                brush = Brush.verticalGradient(
                    0f to Color.Transparent,
                    1f to cfg.accentColor.copy(alpha = 0.22f),
                    startY = 0f,
                    endY = horizon
                ),
                topLeft = Offset(0f, 0f),
                size = Size(w, horizon)
            )
            // Halo radius follows the sun's height, but at least 1.3 sun radii, and is capped at
            // half the width.
            val haloR = 0.98f * min(centerX, max(levelY, 1.3f * sunR))
            drawCircle(
                brush = Brush.radialGradient(
                    0f to cfg.accentColor.copy(alpha = 0.4f),
                    1f to Color.Transparent,
                    center = sunCenter,
                    radius = haloR
                ),
                radius = haloR,
                center = sunCenter
            )
            drawCircle(
                brush = Brush.verticalGradient(
                    0f to sunColor,
                    1f to cfg.accentColor,
                    startY = levelY - sunR,
                    endY = levelY + sunR
                ),
                radius = sunR,
                center = sunCenter
            )
        }

        ctx.drawLine(
            brush = Brush.horizontalGradient(
                0f to Color.Transparent,
                0.5f to cfg.accentColor.copy(alpha = 0.85f),
                1f to Color.Transparent
            ),
            start = Offset(0f, horizon),
            end = Offset(w, horizon),
            strokeWidth = h * 0.008f,
            cap = StrokeCap.Round
        )

        // reflection of the sun on the water, mirrored at the horizon
        val mirrorY = horizon * 2f - levelY
        val waterH = h - horizon
        val rowH = waterH / 10
        ctx.clipRect(0f, horizon, w, h) {
            for (i in 0 until 10) {
                val fi = i.toFloat()
                val y = (fi + 0.5f) * rowH + horizon
                val dy = y - mirrorY
                // Rows outside the mirrored disc draw nothing.
                if (abs(dy) >= sunR) {
                    continue
                }
                val depth = (y - horizon) / waterH
                val shimmer = sin((fi * 0.41f + 1.5f * phase) * TWO_PI) * 0.5f + 0.5f
                // Half-length is the disc's chord at this row, capped so deeper rows are narrower,
                // then varied between 65% and 100% by shimmer. Example: h 100 and level 50, row 0:
                // dy 1.6, chord ≈ 32.96, cap ≈ 32.18.
                val halfLen = (shimmer * 0.35f + 0.65f) *
                        min(sqrt(sunR * sunR - dy * dy), (1f - depth * 0.5f) * sunR)
                val sway = 0.012f * w * sin((fi * 0.23f + phase) * TWO_PI)
                val fade = 0.75f - depth * 0.6f
                val color = reflectionColor.copy(alpha = (shimmer * 0.4f + 0.6f) * fade)
                drawLine(
                    color,
                    Offset(centerX - halfLen + sway, y),
                    Offset(centerX + halfLen + sway, y),
                    rowH * 0.42f,
                    cap = StrokeCap.Round
                )
            }
        }
    }

    /**
     * Draws a night skyline: gradient sky, a moon with glow, stars, 11 buildings with optional
     * blinking antennas, and window grids that light up as level rises. A ground glow follows
     * below the building base at 80% height.
     */
    private fun segmentBars(ctx: DrawScope, cfg: ThemeParams) {
        val w = ctx.size.width
        val h = ctx.size.height
        val fillHeight = h * 0.80f
        val warm = Color(0xFFFFE08A)
        val windowWarm = lerp(cfg.accentColor, warm, 0.5f)
        val neo = ColorUtil.shiftHue(-55f, cfg.accentColor)
        val buildingColor = Color(0xFF0B0C10)

        ctx.drawRect(
            brush = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to neo.copy(alpha = 0.22f),
                startY = 0f,
                endY = fillHeight
            ),
            topLeft = Offset.Zero,
            size = Size(w, fillHeight)
        )
        val moonR = h * 0.2f
        // The moon's centre sits 0.9 radius above the building base, so buildings in front cover
        // its lower part.
        val moonC = Offset(0.68f * w, fillHeight - 0.9f * moonR)
        val glowR = 1.9f * moonR
        ctx.drawCircle(
            brush = Brush.radialGradient(
                0f to cfg.accentColor.copy(alpha = 0.35f),
                1f to Color.Transparent,
                center = moonC,
                radius = glowR
            ),
            radius = glowR,
            center = moonC
        )
        ctx.drawCircle(
            brush = Brush.verticalGradient(
                0f to lerp(cfg.accentColor, Color.White, 0.5f),
                1f to cfg.accentColor,
                startY = moonC.y - moonR,
                endY = moonC.y + moonR
            ),
            radius = moonR,
            center = moonC
        )
        // Star positions and brightness come from fixed hash seeds rather than phase, so they stay
        // put from frame to frame.
        for (i in 0 until 16) {
            val k = i * 3
            val sx = ColorUtil.hashToUnit(k + 21) * w
            val sy = ColorUtil.hashToUnit(k + 22) * (fillHeight * 0.6f)
            ctx.drawCircle(
                Color.White.copy(alpha = ColorUtil.hashToUnit(k + 23) * 0.4f + 0.2f),
                0.004f * h,
                Offset(sx, sy)
            )
        }

        val colCount = 11f
        val colWidth = w / colCount
        val levelFrac = level / 100f
        var rng = 0

        for (i in 0 until 11) {
            val fi = i.toFloat()
            // buildings get taller towards the middle
            val centerness = 1f - abs((fi + 0.5f) / colCount - 0.5f) * 2f
            val heightScale = (centerness * 0.65f + 0.35f) * 0.42f
            val seedBase = i * 5
            val bh = ((ColorUtil.hashToUnit(seedBase + 1) * 0.4f + 0.6f) * heightScale + 0.16f) * h
            val bw = (ColorUtil.hashToUnit(seedBase + 2) * 0.2f + 0.72f) * colWidth
            val bx = (colWidth - bw) / 2f + fi * colWidth
            val by = fillHeight - bh

            ctx.drawRect(buildingColor, Offset(bx, by), Size(bw, bh))
            val lineW = 0.003f * h
            ctx.drawLine(neo.copy(alpha = 0.5f), Offset(bx, by), Offset(bx + bw, by), lineW)

            // Antennas appear only on central buildings whose hash passes 0.4. The red tip pulses
            // with phase, each offset by its own hash.
            if (centerness > 0.55f && ColorUtil.hashToUnit(seedBase + 3) > 0.4f) {
                val ax = bw * 0.5f + bx
                val antennaTop = by - h * 0.07f
                ctx.drawLine(Color.White.copy(alpha = 0.35f), Offset(ax, by), Offset(ax, antennaTop), lineW)
                val pulse = sin((ColorUtil.hashToUnit(i) + phase) * TWO_PI) * 0.5f + 0.5f
                ctx.drawCircle(
                    Color(0xFFFF4B4B).copy(alpha = pulse * pulse * 0.7f + 0.3f),
                    0.006f * h,
                    Offset(ax, antennaTop)
                )
            }

            // Window columns are clamped to 2..5 and rows to at least 2, so narrow or short
            // buildings still get a grid.
            val cols = (bw / (h * 0.045f)).toInt().coerceIn(2, 5)
            val rows = max((bh / (h * 0.05f)).toInt(), 2)
            val cellW = bw / cols
            val cellH = bh / rows

            // windows light up at random as the level rises
            for (row in 0 until rows) {
                for (col in 0 until cols) {
                    // rng keeps counting across all buildings, so every window gets its own seed.
                    // Lighting compares a fixed hash to the level fraction, so a window lit at one
                    // level stays lit at any higher level.
                    val idx = rng++
                    val filled = ColorUtil.hashToUnit(idx * 7 + 13) < levelFrac
                    val wx = cellW * 0.3f + (col * cellW + bx)
                    val wy = cellH * 0.3f + (row * cellH + by)
                    val segSize = Size(cellW * 0.4f, cellH * 0.4f)

                    if (filled) {
                        val fillColor = if (ColorUtil.hashToUnit(idx * 11) > 0.7f) cfg.accentColor else windowWarm
                        ctx.drawRect(fillColor.copy(alpha = 0.85f), Offset(wx, wy), segSize)
                    } else {
                        ctx.drawRect(Color.White.copy(alpha = 0.05f), Offset(wx, wy), segSize)
                    }
                }
            }
        }

        ctx.drawRect(
            brush = Brush.verticalGradient(
                0f to neo.copy(alpha = 0.35f),
                1f to Color.Transparent,
                startY = fillHeight,
                endY = h
            ),
            topLeft = Offset(0f, fillHeight),
            size = Size(w, h - fillHeight)
        )

        ctx.drawLine(
            brush = Brush.horizontalGradient(
                0f to Color.Transparent,
                0.5f to cfg.accentColor,
                1f to Color.Transparent
            ),
            start = Offset(0f, fillHeight),
            end = Offset(w, fillHeight),
            strokeWidth = h * 0.005f
        )
    }

    /**
     * Draws a banded sun above a scrolling floor grid. The sun fills with its gradient from the
     * bottom up as level rises, over a faint disc and outline, with stars in the sky.
     */
    private fun retroSun(ctx: DrawScope, cfg: ThemeParams) {
        val w = ctx.size.width
        val h = ctx.size.height
        val horizon = 0.68f * h
        val sunR = h * 0.3f
        val cx = w / 2f
        // The centre sits 0.85 radius above the horizon, so the bottom 0.15 radius is cut by the
        // clip.
        val sunCenter = Offset(cx, horizon - 0.85f * sunR)
        val warm = Color(0xFFFFE08A)
        val sunTop = lerp(cfg.accentColor, warm, 0.55f)
        val sunBottom = ColorUtil.shiftHue(-55f, cfg.accentColor)
        val gridColor = ColorUtil.shiftHue(70f, cfg.accentColor)

        ctx.drawRect(
            brush = Brush.verticalGradient(
                0f to Color.Transparent,
                1f to cfg.accentColor.copy(alpha = 0.16f),
                startY = 0f,
                endY = horizon
            ),
            topLeft = Offset.Zero,
            size = Size(w, horizon)
        )

        val left = sunCenter.x - sunR
        val top = sunCenter.y - sunR
        val right = sunCenter.x + sunR
        val bottom = sunCenter.y + sunR
        // Level 0 puts fillTop at the bottom, so nothing is filled. Level 100 puts it at the top,
        // filling the whole disc.
        val fillTop = bottom - (bottom - top) * level / 100f
        val sunBrush = Brush.verticalGradient(
            0f to sunTop,
            0.55f to cfg.accentColor,
            1f to sunBottom,
            startY = top,
            endY = bottom
        )

        // The clip hides the sun below the horizon. The inner clip limits the gradient disc to the
        // filled part.
        ctx.clipRect(0f, 0f, w, horizon) {
            drawCircle(cfg.accentColor.copy(alpha = 0.1f), sunR, sunCenter)
            drawCircle(cfg.accentColor.copy(alpha = 0.35f), sunR, sunCenter, style = Stroke(width = sunR * 0.012f))
            // the sun fills from the bottom up to the level
            clipRect(left, fillTop, right, bottom) {
                drawCircle(sunBrush, sunR, sunCenter)
            }
            // Black stripes begin just below the centre and grow 30% taller each step, with
            // spacing of 0.11 radius plus the current height.
            var y = sunR * 0.05f + sunCenter.y
            var stripeH = 0.035f * sunR
            while (y < bottom) {
                drawRect(Color.Black, Offset(left, y), Size(right - left, stripeH))
                y = 0.11f * sunR + stripeH + y
                stripeH *= 1.3f
            }
        }

        ctx.drawLine(
            brush = Brush.horizontalGradient(
                0f to Color.Transparent,
                0.5f to gridColor,
                1f to Color.Transparent
            ),
            start = Offset(0f, horizon),
            end = Offset(w, horizon),
            strokeWidth = 0.006f * h
        )

        // perspective floor grid below the horizon
        ctx.clipRect(0f, horizon, w, h) {
            val vanish = Offset(cx, horizon)
            // Thirteen lines fan out from the vanishing point to the bottom edge, spaced 0.24
            // width apart.
            for (i in -6 until 7) {
                val x = i * w * 0.24f + cx
                drawLine(gridColor.copy(alpha = 0.45f), vanish, Offset(x, h), h * 0.004f)
            }
            for (k in 0 until 7) {
                // Horizontal lines move toward the viewer as phase grows. At phase 1, line k
                // reaches where line k+1 was at phase 0, so wrapping phase from 1 to 0 scrolls
                // without a jump.
                val t = (k + phase) / 7
                val y = (h - horizon) * t * t + horizon
                val alpha = t * 0.4f + 0.25f
                drawLine(gridColor.copy(alpha = alpha), Offset(0f, y), Offset(w, y), h * 0.004f)
            }
        }

        for (i in 0 until 14) {
            val k = i * 3
            val sx = ColorUtil.hashToUnit(k + 11) * w
            val sy = ColorUtil.hashToUnit(k + 12) * (horizon * 0.55f)
            ctx.drawCircle(
                Color.White.copy(alpha = ColorUtil.hashToUnit(k + 13) * 0.4f + 0.25f),
                0.005f * h,
                Offset(sx, sy)
            )
        }
    }
}
// endregion
