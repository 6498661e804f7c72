/*
 * Draws one of two progress indicators on a DrawScope. Mode 0 is a ring of 40 dots over a faint
 * background circle, and mode 1 is a rounded horizontal bar with layered glow, a gradient fill and
 * an optional leading-edge shine. The two public constructors differ only in parameter order, and
 * that order alone selects the mode. Every draw reads progress from progressAnimation on a 0 to
 * 100 scale, and glowAnimation's value serves as an alpha factor. Sizes, centers, corner radii and
 * offsets are Longs holding two float bit patterns, with x or width in the high 32 bits and y or
 * height in the low 32 bits, packed and unpacked by hand here.
 */
package app.battery.ui3

import animation.Animatable
import brushes.BrushFactory
import drawing.DrawScope
import drawing.Stroke
import geometry.RoundRects
import graphics.Brush
import graphics.Color
import graphics.Path
import graphics.Paths

/**
 * The mode is set only through the two secondary constructors. Overload resolution picks between
 * them by whether the second argument is a Long color (bar, mode 1) or a Boolean (ring, mode 0).
 */
class ProgressRingCanvas private constructor(
    private val mode: Int,
    private val progressAnimation: Animatable,
    private val color: Long,
    private val glowAnimation: Animatable,
    private val glowEnabled: Boolean,
) : (DrawScope) -> Unit {

    // Draws the horizontal progress bar
    constructor(
        progressAnimation: Animatable,
        color: Long,
        glowAnimation: Animatable,
        glowEnabled: Boolean,
    ) : this(1, progressAnimation, color, glowAnimation, glowEnabled)

    // Draws the dotted progress ring
    constructor(
        progressAnimation: Animatable,
        glowEnabled: Boolean,
        color: Long,
        glowAnimation: Animatable,
    ) : this(0, progressAnimation, color, glowAnimation, glowEnabled)

    override fun invoke(canvas: DrawScope) {
        when (mode) {
            0 -> {
                // The canvas size is packed, with width in the high 32 bits and height in the low
                // 32 bits, each holding a float's raw bits.
                val canvasWidth = Float.fromBits((canvas.getSize() shr 32).toInt())
                val canvasHeight = Float.fromBits((canvas.getSize() and 0xffffffffL).toInt())
                // The shorter side bounds the ring. A 300 by 200 canvas gives side 200 and
                // halfSide 100.
                val side = minOf(canvasWidth, canvasHeight)
                val two = 2f
                val halfSide = side / two
                val centerXBits = (canvasWidth / two).toRawBits().toLong()
                // The center is packed the same way as the size: x bits shifted high, y bits
                // masked into the low half.
                val center = ((canvasHeight / two).toRawBits().toLong() and 0xffffffffL) or (centerXBits shl 32)
                // The background ring's stroke width is 12% of halfSide, so halfSide 100 gives 12.
                val ringLen = halfSide * 0.12f
                val bgRingColor = Color.copyWithAlpha(0.3f, Color.gray)
                val bgRingStroke = Stroke(ringLen, 0.0f, 1, 0, null, 26)
                // Half the stroke width is subtracted from halfSide, giving 100 - 6 = 94 in the
                // example. The dots below are placed at this distance from the center.
                val bgRingDiameter = halfSide - ringLen / two
                DrawScope.drawCircle(canvas, bgRingColor, bgRingDiameter, center, bgRingStroke, 104)
                (progressAnimation.value as Number).toFloat()
                val glowEnabled = this.glowEnabled
                val color = this.color
                if (glowEnabled) {
                    // When glow is on, a filled disc of 0.8 × halfSide is drawn in color, with
                    // alpha equal to the glow value times 0.15.
                    DrawScope.drawCircle(
                        canvas,
                        Color.copyWithAlpha((glowAnimation.value as Number).toFloat() * 0.15f, color),
                        (halfSide * 0.8).toFloat(),
                        center,
                        null,
                        120,
                    )
                }
                // The dot size is 22% of the ring width, so ring width 12 gives 2.64.
                val ringGap = ringLen * 0.22f
                for (index in 0 until 40) {
                    // The dots are spaced 9 degrees apart, covering 0 to 351 degrees.
                    val ringAngle = 360.0f / 40 * index
                    val centerX = Float.fromBits((center shr 32).toInt())
                    // Subtracting 90 degrees starts index 0 at the top of the ring, and the
                    // constant converts degrees to radians. The angle then advances clockwise,
                    // because y grows downward.
                    val radians = ((ringAngle - 90) * 0.017453292f).toDouble()
                    val ringX = Math.cos(radians).toFloat() * bgRingDiameter + centerX
                    val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                    val ringY = bgRingDiameter * Math.sin(radians).toFloat() + centerY
                    val ringXBits = ringX.toRawBits().toLong()
                    val dotCenter = (ringY.toRawBits().toLong() and 0xffffffffL) or (ringXBits shl 32)
                    DrawScope.drawCircle(
                        canvas,
                        if (ringAngle / 360.0f * 100 <= (progressAnimation.value as Number).toFloat()) {
                            Color.copyWithAlpha(
                                if (glowEnabled) (glowAnimation.value as Number).toFloat() else 1.0f,
                                color,
                            )
                        } else {
                            Color.copyWithAlpha(0.3f, Color.gray)
                        },
                        ringGap,
                        dotCenter,
                        null,
                        120,
                    )
                }
            }

            else -> {
                val canvasWidth = Float.fromBits((canvas.getSize() shr 32).toInt())
                val canvasHeight = Float.fromBits((canvas.getSize() and 0xffffffffL).toInt())
                // A corner radius of half the height gives the track and fill fully rounded ends.
                val cornerRadius = canvasHeight / 2.0f
                // At progress 60 on a 200-wide canvas, the fill is 120 wide.
                val fillWidth = (progressAnimation.value as Number).toFloat() / 100.0f * canvasWidth
                val trackPath: Path = Paths.create()
                Path.addRoundRect(
                    trackPath,
                    RoundRects.create(
                        0.0f,
                        0.0f,
                        canvasWidth,
                        canvasHeight,
                        (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                    ),
                )
                val color = this.color
                // The track is only outlined, with a 2-wide stroke in color at half alpha.
                DrawScope.drawPathColor(
                    canvas,
                    trackPath,
                    Color.copyWithAlpha(0.5f, color),
                    Stroke(2.0f, 0.0f, 0, 0, null, 30),
                    52,
                )
                // No glow, fill or shine is drawn when fillWidth is zero or negative.
                if (fillWidth > 0.0f) {
                    // Glow layers around the filled part, widest first
                    for (layer in 3 downTo 0) {
                        val layerIndex = layer.toFloat()
                        val glowAlpha = (glowAnimation.value as Number).toFloat() * (0.15f - 0.03f * layerIndex)
                        val spread = layerIndex * 4.0f
                        val glowPath: Path = Paths.create()
                        // Each glow rectangle extends spread units past the fill on the left, top,
                        // right and bottom, and its corners widen by the same amount.
                        val inset = -spread
                        val glowCorner = cornerRadius + spread
                        Path.addRoundRect(
                            glowPath,
                            RoundRects.create(
                                inset,
                                inset,
                                fillWidth + spread,
                                canvasHeight + spread,
                                (glowCorner.toRawBits().toLong() shl 32) or (glowCorner.toRawBits().toLong() and 0xffffffffL),
                            ),
                        )
                        DrawScope.drawPathColor(canvas, glowPath, Color.copyWithAlpha(glowAlpha, color), null, 60)
                    }
                    val fadedColor = Color.copyWithAlpha(0.8f, color)
                    // The fill's gradient runs across the filled width only, from 80% alpha at the
                    // left to full color at the leading edge.
                    val fillBrush: Brush = BrushFactory.horizontalGradient(
                        listOf(Color(fadedColor), Color(color), Color(color)),
                        0.0f,
                        fillWidth,
                        8,
                    )
                    val fillPath: Path = Paths.create()
                    Path.addRoundRect(
                        fillPath,
                        RoundRects.create(
                            0.0f,
                            0.0f,
                            fillWidth,
                            canvasHeight,
                            (cornerRadius.toRawBits().toLong() shl 32) or (cornerRadius.toRawBits().toLong() and 0xffffffffL),
                        ),
                    )
                    DrawScope.drawPathBrush(canvas, fillPath, fillBrush, 0.0f, null, 60)
                    if (this.glowEnabled) {
                        // Shine at the leading edge of the fill
                        val transparent = Color.transparent
                        val shineHighlight = Color.copyWithAlpha(0.4f, Color.white)
                        val shineColors = listOf(Color(transparent), Color(shineHighlight), Color(transparent))
                        // The shine band is 30 wide and ends at the fill's edge. When fillWidth is
                        // under 30, shineStart is negative and the band begins left of the canvas.
                        val shineStart = fillWidth - 30.0f
                        DrawScope.drawRectBrush(
                            canvas,
                            BrushFactory.horizontalGradient(shineColors, shineStart, fillWidth, 8),
                            (shineStart.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL),
                            (30.0f.toRawBits().toLong() shl 32) or (canvasHeight.toRawBits().toLong() and 0xffffffffL),
                            0.0f,
                            null,
                            120,
                        )
                    }
                }
            }
        }
    }
}
