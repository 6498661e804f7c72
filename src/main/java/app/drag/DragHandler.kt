/*
 * Receives Android drag events on a view and routes them into a tree of DragNode objects rooted at
 * rootNode. A drag start runs a traversal over the tree that sets an accepted flag, then notifies
 * each node held in targets. Enter, location, exit and drop go straight to the root. A drag end
 * runs an end action over the tree and empties targets, so targets holds nodes for one drag only.
 */
package app.drag

import android.view.DragEvent
import android.view.View
import collection.NodeIterator
import collection.NodeSet
import event.DragEvents
import input.DragEventWrapper
import kotlin.jvm.internal.u_2
import task.DragEndAction
import traversal.DragRunnable

class DragHandler : View.OnDragListener, DragTarget {
    @JvmField
    val rootNode = DragNode().apply { id = 0L }
    @JvmField
    val targets = NodeSet(0)
    val callback = NodeAdapter(this)
    override fun onDrag(
        view: View,
        event: DragEvent,
    ): Boolean {
        // Each event is wrapped once, and the same wrapper goes to every node reached below.
        val wrapper = DragEventWrapper(14, event)
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                // Flag filled in by the traversal over the node tree
                val acceptedRef = u_2(0)
                DragEvents.forEachNode(rootNode, DragRunnable(wrapper, rootNode, acceptedRef))
                // The flag is read only after forEachNode returns, because the traversal is what
                // sets it. Returning it tells Android whether this view wants the rest of this
                // drag's events.
                val accepted = acceptedRef.a
                val iterator = NodeIterator(targets)
                while (iterator.hasNext()) {
                    val sink = iterator.next() as DragNode
                    sink.dispatchDragStarted(wrapper)
                }
                return accepted
            }
            DragEvent.ACTION_DRAG_ENTERED -> rootNode.dispatchDragEntered(wrapper)
            DragEvent.ACTION_DRAG_LOCATION -> rootNode.dispatchDragLocation(wrapper)
            DragEvent.ACTION_DRAG_EXITED -> rootNode.dispatchDragExited(wrapper)
            // Only drop returns a node's result. Entered, location and exited fall through to the
            // final false.
            DragEvent.ACTION_DROP -> return rootNode.dispatchDrop(wrapper)
            DragEvent.ACTION_DRAG_ENDED -> {
                DragEvents.forEachNode(rootNode, DragEndAction(27, wrapper))
                // Emptied after the end action, so the next drag starts with no targets left from
                // this one.
                targets.clear()
                return false
            }
            else -> {}
        }
        return false
    }
}
