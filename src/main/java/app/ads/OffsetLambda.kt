/*
 * Computes an integer offset from the values read from offsetX and offsetY, after passing them
 * through constrainOffset with the start and end bounds and rounding them to integers. offsetMode
 * 0 uses the constrained point as is, while any other mode shifts both axes by 8 before rounding.
 * The density argument is not used.
 */
package app.ads

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import app.drag.constrainOffset
import g0.k0_2
import kotlin.math.roundToInt

class OffsetLambda(
    private val offsetX: k0_2,
    private val offsetY: k0_2,
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float,
    private val offsetMode: Int
) : (Density) -> IntOffset {

    override fun invoke(density: Density): IntOffset {
        if (offsetMode == 0) {
            val (snappedX, snappedY) =
                constrainOffset(startX, startY, endX, endY, offsetX.h(), offsetY.h())
            return IntOffset(snappedX.roundToInt(), snappedY.roundToInt())
        }
        val (snappedX, snappedY) = constrainOffset(
            startX,
            startY,
            endX,
            endY,
            offsetX.h(),
            offsetY.h()
        )
        // Example: a constrained point of (20.4, 10.6) gives (12, 3) here, compared with (20, 11)
        // in mode 0.
        return IntOffset(
            (snappedX - 8f).roundToInt(),
            (snappedY - 8f).roundToInt()
        )
    }
}
