/*
 * A pointer input handler that detects drag gestures in its scope and sends each drag step to a
 * DragChangeHandler built from the same offsets and bounds. As a result, one instance carries all
 * the state that the drag callback needs.
 */
package app.ads

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import g0.k0_2

class DragGestureHandler(
    private val offsetX: k0_2,
    private val offsetY: k0_2,
    private val startX: Float,
    private val startY: Float,
    private val endX: Float,
    private val endY: Float
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDrag = DragChangeHandler(
                offsetX,
                offsetY,
                startX,
                startY,
                endX,
                endY
            )
        )
    }
}
