/*
 * Forms one node of a drag-dispatch tree that forwards drag events recursively to firstChild and
 * secondChild. firstChild holds the node found under the drag by the last location event. Location
 * events re-run that search when needed and send enter and exit as the hovered node changes. An
 * exit or reset clears firstChild.
 */
package app.drag

import action.DragAction
import event.DragEventUtils
import event.DragEvents
import input.DragEventWrapper
import kotlin.jvm.internal.z_2
import modifier.ViewNode
import node.DragSink
import node.DragTreeUtils
import node.Hoverable

class DragNode : ViewNode(), Hoverable, DragSink {
    var firstChild: DragNode? = null
    @JvmField
    var secondChild: DragNode? = null
    @JvmField
    var id: Long = 0

    override fun setId(id: Long) {
        this.id = id
    }

    override fun getKey(): Any = DragNodeKey.KEY

    override fun reset() {
        firstChild = null
        secondChild = null
    }

    fun dispatchDrop(e: DragEventWrapper): Boolean {
        val first = firstChild
        // If firstChild exists, its result is final, even false. secondChild is asked only when
        // firstChild is null.
        return first?.dispatchDrop(e) ?: secondChild?.dispatchDrop(e) ?: false
    }
    fun dispatchDragEntered(e: DragEventWrapper) {
        (secondChild ?: firstChild)?.dispatchDragEntered(e)
    }

    fun dispatchDragExited(e: DragEventWrapper) {
        secondChild?.dispatchDragExited(e)
        firstChild?.dispatchDragExited(e)
        // Cleared so the next location event searches again and sends a fresh enter.
        firstChild = null
    }

    fun dispatchDragLocation(e: DragEventWrapper) {
        var current = firstChild
        // The current child is kept while it still matches the event's key, which skips the tree
        // search.
        val target = if (current != null && DragEvents.matches(current, DragEventUtils.keyOf(e))) {
            current
        } else {
            // A detached node finds no hit, so any current child gets an exit below.
            val hit = if (!node.attached) {
                null
            } else {
                // Search the node tree for the node under the event
                val result = z_2(0)
                DragTreeUtils.visit(this, DragAction(result, this, e, 5))
                result.a as Hoverable?
            }
            hit as DragNode?
        }
        // The old and new children are compared. For example, current A and target B sends an
        // enter to B, then an exit to A.
        if (target != null && current == null) {
            DragEvents.dispatchEnter(target, e)
            secondChild?.dispatchDragExited(e)
        } else if (target == null && current != null) {
            secondChild?.let { DragEvents.dispatchEnter(it, e) }
            current.dispatchDragExited(e)
        } else if (target != current) {
            target?.let { DragEvents.dispatchEnter(it, e) }
            current?.dispatchDragExited(e)
        } else {
            // The child is unchanged, so it gets the location. If there is no child, secondChild
            // gets it.
            target?.dispatchDragLocation(e) ?: secondChild?.dispatchDragLocation(e)
        }
        // Always stored, so the next event compares against this result.
        firstChild = target
    }

    fun dispatchDragStarted(e: DragEventWrapper) {
        val second = secondChild
        second?.dispatchDragStarted(e) ?: firstChild?.dispatchDragStarted(e)
    }
}
