/*
 * Measure policy with two modes chosen by kind. Kind 0 takes its size straight from the
 * constraints and lets DispatchLambda place the children. Any other kind lays out a child tagged
 * THUMB and a child tagged TRACK using the v2_2 state. It sizes the layout from both children,
 * puts the thumb at a fraction of the track's length, and writes the final size back into the
 * state.
 */
package app.render

import S0.Q_2
import S0.S_2
import S0.T_2
import S0.U_2
import S0.z_2
import app.effects.DispatchLambda
import app.ellalix.support.b2_2
import app.ellalix.support.o2_2
import app.ellalix.support.s2_2
import app.ellalix.support.v2_2
import kotlin.jvm.internal.Ref
import y.U0_2

class MeasurePolicyAdapter(
    val kind: Int,
    val data: Any
) : S_2 {
    override fun b(
        measurable: U_2,
        list: List<Q_2>,
        j: Long
    ): T_2 {
        when (kind) {
            0 -> {
                // Both values are read from the constraints alone, without measuring any child.
                val htmlLength = r1.a_2.h(j)
                val num = r1.a_2.g(j)
                return measurable.T(htmlLength, num, emptyMap(), DispatchLambda(9, list, this))
            }
            else -> {
                // The thumb is measured with the full constraints. first throws if no child is
                // tagged THUMB, and the same holds for TRACK.
                val placeable = list.first { z_2.g(it) == b2_2.THUMB }.d(j)
                val trackMeasurable = list.first { z_2.g(it) == b2_2.TRACK }

                val state = data as v2_2
                // The track is measured with the space left after the thumb
                val placeable2 = if (state.m == U0_2.Vertical) {
                    trackMeasurable.d(r1.a_2.a(r1.b_2.j(0, -placeable.b, 1, j), 0, 0, 0, 0, 14))
                } else {
                    trackMeasurable.d(r1.a_2.a(r1.b_2.j(-placeable.a, 0, 2, j), 0, 0, 0, 0, 11))
                }

                val thumbOffsetY = Ref.IntRef()
                val referencePosition = state.b()
                val tickFractions = state.g
                // The thumb counts as at a boundary when the position equals either of two values
                // that M7.m_2 derives from tickFractions.
                val isAtBoundary = referencePosition == M7.m_2.s0(tickFractions) ||
                        referencePosition == M7.m_2.x0(tickFractions)

                var trackMaxCornerRadius = 0
                val value = placeable2.j0(s2_2.f)
                // A result of Integer.MIN_VALUE means the track gives no value for s2_2.f, so the
                // radius stays 0.
                if (value != Integer.MIN_VALUE) {
                    trackMaxCornerRadius = value
                }

                val steps = state.a
                val width: Int
                val height: Int
                val trackOffsetX: Int
                val trackOffsetY: Int
                val thumbOffsetX: Int
                if (state.m == U0_2.Vertical) {
                    width = kotlin.math.max(placeable2.a, placeable.a)
                    height = placeable.b + placeable2.b
                    trackOffsetX = (width - placeable2.a) / 2
                    trackOffsetY = placeable.b / 2
                    thumbOffsetX = (width - placeable.a) / 2
                    // Example: track height 100, radius 8, position 0.25. Stepped and not at a
                    // boundary, this gives (100−16)·0.25 = 21, plus 8, which is 29. Otherwise it
                    // gives 100·0.25 = 25.
                    thumbOffsetY.element = if (steps > 0 && !isAtBoundary) {
                        c8.a_2.J((placeable2.b - trackMaxCornerRadius * 2) * referencePosition) + trackMaxCornerRadius
                    } else {
                        c8.a_2.J(placeable2.b * referencePosition)
                    }
                } else {
                    // The track is offset by half the thumb's width, so the total width fits the
                    // track plus one whole thumb.
                    width = placeable.a + placeable2.a
                    height = kotlin.math.max(placeable2.b, placeable.b)
                    trackOffsetX = placeable.a / 2
                    trackOffsetY = (height - placeable2.b) / 2
                    thumbOffsetX = if (steps > 0 && !isAtBoundary) {
                        c8.a_2.J((placeable2.a - trackMaxCornerRadius * 2) * referencePosition) + trackMaxCornerRadius
                    } else {
                        c8.a_2.J(placeable2.a * referencePosition)
                    }
                    thumbOffsetY.element = (height - placeable.b) / 2
                }

                // The measured size is written back into the state for other readers.
                state.h.j(width)
                state.i.j(height)

                // thumbOffsetY is passed as its IntRef, not as its current int.
                val placement = o2_2(placeable2, trackOffsetX, trackOffsetY, placeable, thumbOffsetX, thumbOffsetY)
                return measurable.T(width, height, emptyMap(), placement)
            }
        }
    }
}
