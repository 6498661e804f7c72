/*
 * Handles a focus request aimed at the Android view hosted by a focus target node. Branch 0 tries
 * to move Android focus into that view, passing the bounds of the currently focused Compose node
 * so the view's search can start from them. Any other branch only looks the view up.
 */
package app.focus

import android.graphics.Rect
import app.compose.focus.FocusNodeUtils
import app.compose.focus.FocusOwnerImpl
import app.compose.focus.FocusRequest
import app.compose.focus.FocusSearch
import app.compose.node.NodeUtils
import app.ui.util.SharedUtils
import kotlin.jvm.internal.Lambda

class FocusBoundsHandler(
    val node: FocusTargetNode,
    val branch: Int,
) : Lambda<Unit>(1), Function1<FocusRequest, Unit> {
    override fun invoke(request: FocusRequest) {
        when (branch) {
            0 -> invokeStage0(request)
            else -> invokeStage1(request)
        }
    }

    private fun invokeStage0(request: FocusRequest) {
        val view = FocusViewHelper.getFocusView(node)
        // Nothing to do when the view itself already holds focus.
        if (view.isFocused) {
            return
        }

        // When a descendant of the view already has focus the request is left untouched; only a
        // view with no focus inside it is searched.
        if (!view.hasFocus()) {
            val ownerState = SharedUtils.requireOwner(node)
            val owner = ownerState.focusOwner as FocusOwnerImpl
            val composeView = NodeUtils.findAndroidView(node)
            val focusDirection = FocusSearch.findFocusDirection(request.getTarget())

            val composeLocation = intArrayOf(0, 0)
            composeView.getLocationOnScreen(composeLocation)

            val targetLocation = intArrayOf(0, 0)
            view.getLocationOnScreen(targetLocation)

            val activeNode = FocusNodeUtils.findActiveFocusNode(owner.getActiveNode())
            val focusRect = if (activeNode != null) FocusNodeUtils.getFocusRect(activeNode) else null
            // Moves the focused bounds from the compose view's screen position into the target view's.
            val rectInView = if (focusRect != null) {
                // Offset from the target view's screen origin to the compose view's, e.g. compose
                // at (0,100) and view at (20,160) give dx=-20 and dy=-60, so a rect with left 30
                // becomes 10.
                val dx = composeLocation[0] - targetLocation[0]
                val dy = composeLocation[1] - targetLocation[1]

                Rect(
                    focusRect.getLeft().toInt() + dx,
                    focusRect.getTop().toInt() + dy,
                    focusRect.getRight().toInt() + dx,
                    focusRect.getBottom().toInt() + dy,
                )
            } else {
                // With no active focus node there are no bounds, and the search runs without a
                // starting rect.
                null
            }

            // As soon as the view accepts focus the method returns, leaving the request
            // unconsumed.
            if (FocusSearch.searchFocus(view, focusDirection, rectInView)) {
                return
            }
            // The view did not take focus, so the focus move is cancelled.
            request.setConsumed(true)
        }
    }

    private fun invokeStage1(request: FocusRequest) {
        FocusViewHelper.getFocusView(node)
    }
}
