/*
 * Runs one of four branches, chosen by caseIndex, and each branch reads the shared opacity, unit
 * and centerExposure fields through its own casts. The primary constructor takes any index, and
 * the two secondary constructors fix it at 1 and 3. Branch 0 wraps intervals.d between a token
 * from drawContext.l() and its return. Branch 1 passes a truncated number to S0.i0_2.n. Branch 2
 * lays out a 270-degree gauge that starts at 135 degrees on the p1 receiver. Every other index
 * advances a frame-timed animation and reports each change through a callback.
 */
package app.render

import app.ellalix.support.P2_2
import app.battery.ui3.d2_2
import y.c2_2

/**
 * Each branch casts these fields to different types, so caseIndex must match what the caller
 * stored; a mismatch throws ClassCastException only when invoke runs.
 */
class GaugeDrawer(
    val opacity: Float,
    val unit: Any?,
    val centerExposure: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    constructor(
        placeable: S0.j0_2,
        compressionLevel: P2_2,
        measuredHeight: Float
    )  : this(measuredHeight, placeable, compressionLevel, 1)

    /**
     * Index 3 lands in the else branch: rectHeight is the animation state, opacity divides the
     * elapsed time, and cap receives each frame's change.
     */
    constructor(
        rectHeight: c2_2,
        opacity: Float,
        cap: Function1<Any?, Any?>
    ) : this(opacity, rectHeight, cap, 3)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val opacity = opacity
                val spinningBarValue = unit as B0.g_2
                val spinningBarStartTime = centerExposure as B0.n_2
                val floatArrayingFunction = p1 as U0.I_2
                floatArrayingFunction.a()
                val intervals = floatArrayingFunction.a
                val drawContext = intervals.b
                // The token from l() is handed back to ads.N_2.h in finally, so that call runs
                // even when a call inside the try throws.
                val token = drawContext.l()
                drawContext.j().k()
                try {
                    val frame = drawContext.a as w6.c_2
                    frame.O(opacity, 0f)
                    frame.K(45.0f, 0L)
                    intervals.d(spinningBarValue, spinningBarStartTime)
                } finally {
                    ads.N_2.h(drawContext, token)
                }
                return Unit
            }
            1 -> {
                val opacity = opacity
                val floatArrayingFunction = p1 as S0.i0_2
                val start = (centerExposure as P2_2).s
                // opacity is used only when s is null. toInt truncates toward zero, so 12.7
                // becomes 12.
                val startCourse = if (start != null) (start.d() as Number).toFloat() else opacity
                S0.i0_2.n(
                    floatArrayingFunction,
                    unit as S0.j0_2,
                    startCourse.toInt(),
                    0
                )
                return Unit
            }
            2 -> {
                val composableComposerValue = p1 as D0.e_2
                val constraintComposerValue = unit as w3.z0_2
                val d = centerExposure as f1.O_2
                // Worked sizes: if A0.e_2.b returns 200, size is 96, ring thickness is 18.24 and
                // arcRadiusStyle is 94.08. With e = 1, arcRadiusRingStyle is 94.08 − 9.12 = 84.96.
                val size = A0.e_2.b(composableComposerValue.c()) / 2.0f * 0.96f
                // The Long from f0() is the centre, packed with x in the high 32 bits and y in the
                // low 32 bits, and every packed point below uses the same layout.
                val isBlackStyle = composableComposerValue.f0()
                // Converts the percentage into degrees of sweep: 50 gives 135 and 100 gives the
                // full 270.
                val opacityStyleColor = opacity * 270.0f / 100.0f
                val ringThicknessStyle = size * 0.19f
                val ringThicknessFillingStyle = ringThicknessStyle * constraintComposerValue.e
                val arcRadiusStyle = size * 0.98f
                // This is the middle of the filled band. Only the segment loop uses this box; the
                // track and the overlay arc use the outer arcLeftStyle box.
                val arcRadiusRingStyle = arcRadiusStyle - ringThicknessFillingStyle / 2.0f
                val centerXBits = (isBlackStyle shr 32).toInt()
                val arcLeft = Float.fromBits(centerXBits) - arcRadiusRingStyle
                val centerYBits = (isBlackStyle and 0xffffffffL).toInt()
                val arcTop = Float.fromBits(centerYBits) - arcRadiusRingStyle
                val arcRight = Float.fromBits(centerXBits) + arcRadiusRingStyle
                val arcBottom = Float.fromBits(centerYBits) + arcRadiusRingStyle
                val arcLeftStyle = A0.c_2(
                    Float.fromBits(centerXBits) - arcRadiusStyle,
                    Float.fromBits(centerYBits) - arcRadiusStyle,
                    Float.fromBits(centerXBits) + arcRadiusStyle,
                    Float.fromBits(centerYBits) + arcRadiusStyle
                )

                val black = B0.w_2.f
                val accentColorStyle = constraintComposerValue.c
                val depressedFillingColor = B0.D_2.r(0.35f, accentColorStyle, black)

                // Full 270 degree track
                composableComposerValue.g0(
                    B0.w_2.b(0.1f, black),
                    135.0f,
                    270.0f,
                    arcLeftStyle.d(),
                    arcLeftStyle.c(),
                    D0.i_2(size * 0.008f, 0.0f, 0, 0, null, 30)
                )

                // Scale ticks, every second one longer and brighter
                for (tick in 0..10) {
                    // Eleven ticks step 27 degrees from 135 to 405, so tick 5 sits at 270. The six
                    // even ticks get 0.45 and end 1.5 thicknesses in, making them 0.35 thicknesses
                    // long against 0.17 for the others.
                    val degree = 270.0f * tick / 10.0f + 135.0f
                    val isBorderMajorTick = tick % 2 == 0
                    val majorTickAlpha = if (isBorderMajorTick) 0.45f else 0.2f
                    D0.e_2.K(
                        composableComposerValue,
                        B0.w_2.b(majorTickAlpha, B0.w_2.f),
                        d2_2.t(degree, arcRadiusStyle - 1.15f * ringThicknessStyle, isBlackStyle),
                        d2_2.t(
                            degree,
                            arcRadiusStyle - (if (isBorderMajorTick) 1.5f else 1.32f) * ringThicknessStyle,
                            isBlackStyle
                        ),
                        0.006f * size,
                        1,
                        null,
                        480
                    )
                }

                // Scale labels 0, 20, ..., 100
                val labelFont = F3.i_2.a
                val labelWeight = j1.t_2.g
                val labelTextSize = composableComposerValue.w0(0.11f * size)
                val labelColor = B0.w_2.b(0.55f, B0.w_2.f)
                val labelStyle = f1.Q_2(labelColor, labelTextSize, labelWeight, labelFont, 0L, 0, 0L, null, 16777176)
                for (label in 0 until 6) {
                    // Six labels step 54 degrees: "0" sits at 135, "60" at 297 and "100" at 405,
                    // which points the same way as 45.
                    val layout = f1.O_2.a(d, (label * 20).toString(), labelStyle, 0L, 1020)
                    val position = d2_2.t(
                        270.0f * label / 5.0f + 135.0f,
                        arcRadiusStyle - 2.15f * ringThicknessStyle,
                        isBlackStyle
                    )
                    val positionX = Float.fromBits((position shr 32).toInt())
                    val layoutSize = layout.c
                    // layout.c packs width high and height low. Subtracting half of each centres
                    // the text on the anchor, and the corner is repacked as left high, top low.
                    val top = Float.fromBits((position and 0xffffffffL).toInt()) -
                            (layoutSize and 0xffffffffL).toInt() / 2.0f
                    val left = (positionX - (layoutSize shr 32).toInt() / 2.0f).toRawBits().toLong()
                    f1.G_2.a(
                        composableComposerValue,
                        layout,
                        0L,
                        (top.toRawBits().toLong() and 0xffffffffL) or (left shl 32),
                        250
                    )
                }

                // A sweep of 0.5 degrees or less skips the arc and pointer, so opacity 0.1 (0.27
                // degrees) produces only the track, ticks and labels.
                if (opacityStyleColor > 0.5f) {
                    val cHeightStyle = arrayOfNulls<Pair<Float, B0.w_2>>(3)
                    val bClampStyle: Long = B0.w_2.b(0.06f, accentColorStyle)
                    val wClampStyle = B0.w_2(bClampStyle)
                    // Stops are fractions of arcRadiusStyle. With 94.08 and a band of 18.24 they
                    // fall at about 0.806, 0.913 and 1.0, paired with the accent at 0.06, 0.45 and
                    // 0.95.
                    cHeightStyle[0] = Pair((arcRadiusStyle - ringThicknessFillingStyle) / arcRadiusStyle, wClampStyle)
                    val bClampMiddleStyle = B0.w_2.b(0.45f, accentColorStyle)
                    val wClampMiddleStyle = B0.w_2(bClampMiddleStyle)
                    cHeightStyle[1] = Pair(
                        (arcRadiusStyle - ringThicknessFillingStyle * 0.45f) / arcRadiusStyle,
                        wClampMiddleStyle
                    )
                    cHeightStyle[2] = Pair(1.0f, B0.w_2(B0.w_2.b(0.95f, accentColorStyle)))
                    val gradient = Y5.e_2.v(cHeightStyle, isBlackStyle, arcRadiusStyle)

                    // Progress arc drawn in segments with rising alpha
                    for (segment in 0 until 36) {
                        val segmentCount = 36f
                        val fraction = segment / segmentCount
                        val leftBits = arcLeft.toRawBits().toLong()
                        D0.e_2.Y(
                            composableComposerValue,
                            gradient,
                            opacityStyleColor * fraction + 135.0f,
                            opacityStyleColor / segmentCount + 0.6f,
                            (arcTop.toRawBits().toLong() and 0xffffffffL) or (leftBits shl 32),
                            ((arcRight - arcLeft).toRawBits().toLong() shl 32) or
                                    ((arcBottom - arcTop).toRawBits().toLong() and 0xffffffffL),
                            fraction * 0.45f + 0.55f,
                            D0.i_2(ringThicknessFillingStyle, 0.0f, 0, 0, null, 30),
                            768
                        )
                    }

                    val ring = arcLeftStyle
                    val ringTopLeft = ring.d()
                    val ringSize = ring.c()
                    val ringStroke = D0.i_2(size * 0.02f, 0.0f, 1, 0, null, 26)
                    val cCircleStyle = arrayOfNulls<Pair<Float, B0.w_2>>(2)
                    composableComposerValue.g0(
                        depressedFillingColor,
                        135.0f,
                        opacityStyleColor,
                        ringTopLeft,
                        ringSize,
                        ringStroke
                    )

                    // Pointer at the end of the progress arc
                    val tipAngle = 135.0f + opacityStyleColor
                    // The path goes from 2.4 thicknesses inside the outer radius to two points on
                    // it, 3.2 degrees before and 1.2 degrees after the tip, and then closes into
                    // an uneven triangle.
                    val tipPointer = B0.m_2.a()
                    val tipOffset = d2_2.t(tipAngle, arcRadiusStyle - ringThicknessStyle * 2.4f, isBlackStyle)
                    val tipLeft = d2_2.t(tipAngle - 3.2f, arcRadiusStyle, isBlackStyle)
                    val tipRight = d2_2.t(1.2f + tipAngle, arcRadiusStyle, isBlackStyle)
                    tipPointer.g(
                        Float.fromBits((tipOffset shr 32).toInt()),
                        Float.fromBits((tipOffset and 0xffffffffL).toInt())
                    )
                    tipPointer.f(
                        Float.fromBits((tipLeft shr 32).toInt()),
                        Float.fromBits((tipLeft and 0xffffffffL).toInt())
                    )
                    tipPointer.f(
                        Float.fromBits((tipRight shr 32).toInt()),
                        Float.fromBits((tipRight and 0xffffffffL).toInt())
                    )
                    tipPointer.d()

                    D0.e_2.i0(
                        composableComposerValue,
                        B0.w_2.b(0.35f, accentColorStyle),
                        ringThicknessFillingStyle * 1.1f,
                        d2_2.t(tipAngle, arcRadiusRingStyle, isBlackStyle),
                        null,
                        120
                    )
                    cCircleStyle[0] = Pair(0.0f, B0.w_2(B0.w_2.f))
                    cCircleStyle[1] = Pair(1.0f, B0.w_2(depressedFillingColor))
                    // The path gets a second Y5.e_2.v result, centred on the tip at the outer
                    // radius with reach 2.6 band thicknesses, that runs from B0.w_2.f to
                    // depressedFillingColor.
                    D0.e_2.C0(
                        composableComposerValue,
                        tipPointer,
                        Y5.e_2.v(
                            cCircleStyle,
                            d2_2.t(tipAngle, arcRadiusStyle, isBlackStyle),
                            2.6f * ringThicknessFillingStyle
                        ),
                        0.0f,
                        null,
                        60
                    )
                }
                return Unit
            }
            else -> {
                val lFrameNanosStyle = p1 as Long
                val animation = unit as c2_2
                // Long.MIN_VALUE means no frame time is stored yet, so the first frame stores its
                // own time and sees an elapsed time of 0.
                if (animation.b == Long.MIN_VALUE) {
                    animation.b = lFrameNanosStyle
                }
                val currentValue = animation.e
                val arcBox = u.n_2(currentValue)
                val scalar = opacity
                val target = c2_2.f
                val tipAngleForValue: Long
                // A zero scalar avoids dividing by zero and asks animation.a.b instead. Otherwise
                // the gap since the stored frame is divided by the scalar, so 16,000,000 / 2 gives
                // 8,000,000 before c8.a_2.K.
                if (scalar == 0.0f) {
                    tipAngleForValue = animation.a.b(u.n_2(currentValue), target, animation.c)
                } else {
                    tipAngleForValue = c8.a_2.K((lFrameNanosStyle - animation.b) / scalar)
                }
                val newValue = (animation.a.c(tipAngleForValue, arcBox, target, animation.c) as u.n_2).a
                animation.c = animation.a.i(tipAngleForValue, arcBox, target, animation.c) as u.n_2
                // Storing this frame's time makes the next gap measure from this frame, not from
                // the first one.
                animation.b = lFrameNanosStyle
                // The callback receives the old value minus the new one: e going from 10 to 7
                // reports 3.
                val delta = animation.e - newValue
                animation.e = newValue
                (centerExposure as Function1<Any?, Any?>).invoke(delta)
                return Unit
            }
        }
    }
}
