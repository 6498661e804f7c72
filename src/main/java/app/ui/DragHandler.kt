/*
 * Receives platform drag events on a View, wraps each in an x0_2 and routes it by action to one
 * root DragNode, whose dispatch methods walk the node links. dragTargets is told of a drag start
 * and emptied when the drag ends.
 */
package app.ui

import android.view.DragEvent
import android.view.View
import kotlin.jvm.internal.Ref
import m2.E_2
import app.core.x0_2
import app.ui.a_2
import app.ui.d_2
import Z4.m_2

class DragHandler : View.OnDragListener, d_2 {
    private val dragNode = DragNode()
    private val dragTargets = mutableSetOf<DragNode>()
    private val dragCallback = a_2(this)

    fun getDragCallback(): a_2 {
        return dragCallback
    }

    override fun onDrag(view: View, event: DragEvent): Boolean {
        val dragEvent = x0_2(13, event)
        val action = event.action
        val node = dragNode
        val targets = dragTargets

        // Codes follow DragEvent: 1 started, 2 location, 3 drop, 4 ended, 5 entered, 6 exited.
        return when (action) {
            1 -> {
                val ref = Ref.BooleanRef()
                m_2.k(node, E_2(dragEvent, node, ref, 5))
                for (targetEntry in targets) {
                    targetEntry.dispatchDragStarted(dragEvent)
                }
                // The result is true only if the visitor run by m_2.k set ref. Returning false on
                // start tells Android this view wants no further events for that drag.
                ref.element
            }
            2 -> {
                node.dispatchDragMove(dragEvent)
                false
            }
            3 -> {
                node.dispatchDrop(dragEvent)
            }
            4 -> {
                m_2.k(node, E0.b_2(27, dragEvent))
                // Cleared after the end notice goes out, so the next drag begins with an empty
                // set.
                targets.clear()
                false
            }
            5 -> {
                node.dispatchDragEntered(dragEvent)
                false
            }
            6 -> {
                node.dispatchDragExited(dragEvent)
                false
            }
            else -> {
                false
            }
        }
    }
}
