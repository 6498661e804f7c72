/*
 * Handles each drag step. The pointer change is consumed, and the drag delta is added to the
 * values read from offsetX and offsetY. The sums then go through constrainOffset with the start
 * and end bounds before being written back, so only constrained values are ever stored.
 */
package app.ads

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.drag.constrainOffset
import g0.k0_2

class DragChangeHandler(
    private val offsetX: k0_2,
    private val offsetY: k0_2,
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(
        pcChange: PointerInputChange,
        dragAmount: Offset
    ) {
        // Consuming the change keeps other pointer handlers from also acting on it.
        pcChange.consume()

        var x = offsetX.h() + dragAmount.x
        var y = offsetY.h() + dragAmount.y

        val (snappedX, snappedY) =
            constrainOffset(startX, startY, endX, endY, x, y)

        offsetX.i(snappedX)
        offsetY.i(snappedY)
    }
}
