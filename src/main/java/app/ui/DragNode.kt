/*
 * A drag-and-drop node whose parent field holds the node currently under the pointer, with events
 * forwarded through parent or child until a node with neither link ends the chain.
 * dispatchDragMove re-finds that target on every move and sends notices when it changes.
 * dispatchDragExited and L0 both clear parent.
 */
package app.ui

import m2.E_2
import app.core.x0_2
import U0.G0_2
import U0.l_2
import U0.w_2
import u0.o_2
import app.ui.e_2
import Z4.m_2
import Z4.n_2
import kotlin.jvm.internal.Ref

class DragNode : o_2(), G0_2, w_2 {
    var parent: DragNode? = null
    var child: DragNode? = null
    private val pendingCallback: ((Any?) -> Unit)? = null
    private var dragTimestamp: Long = 0

    override fun L0() {
        child = null
        parent = null
    }

    fun dispatchDrop(event: x0_2): Boolean {
        val parentNode = parent
        if (parentNode == null) {
            val c = child
            // With no current target the drop goes to child; a node with neither link returns
            // false.
            return c?.dispatchDrop(event) ?: false
        }
        return parentNode.dispatchDrop(event)
    }

    fun dispatchDragEntered(event: x0_2) {
        val c = child
        if (c == null) {
            parent?.dispatchDragEntered(event)
        } else {
            c.dispatchDragEntered(event)
        }
    }

    fun dispatchDragExited(event: x0_2) {
        child?.dispatchDragExited(event)
        parent?.dispatchDragExited(event)
        // Cleared so the next move starts with no current target.
        parent = null
    }

    fun dispatchDragMove(event: x0_2) {
        val parentNode = parent
        // Keep the current target while the event stays inside it, else search the descendants
        val candidate: DragNode? = if (parentNode != null && m_2.h(parentNode, n_2.I(event))) {
            parentNode
        } else {
            // The search runs only while a_4.n is true; otherwise a pointer leaving the current
            // target leaves it with none.
            val found = if (!a_4.n) null else {
                Ref.ObjectRef<G0_2>().also { ref ->
                    l_2.s(this, E_2(ref, this, event, 6))
                }.element as G0_2?
            }
            found as DragNode?
        }
        // A target newly found: it gets m_2.i and child is sent an exit.
        if (candidate != null && parentNode == null) {
            m_2.i(candidate, event)
            child?.dispatchDragExited(event)
        } else if (candidate == null && parentNode != null) {
            val c = child
            if (c != null) {
                m_2.i(c, event)
            }
            parentNode.dispatchDragExited(event)
        } else if (candidate != parentNode) {
            if (candidate != null) {
                m_2.i(candidate, event)
            }
            parentNode?.dispatchDragExited(event)
        } else if (candidate != null) {
            candidate.dispatchDragMove(event)
        } else {
            child?.dispatchDragMove(event)
        }
        // Stored last so the next move compares against this one.
        parent = candidate
    }

    fun dispatchDragStarted(event: x0_2) {
        val c = child
        if (c == null) {
            parent?.dispatchDragStarted(event)
        } else {
            c.dispatchDragStarted(event)
        }
    }

    override fun q(): Any {
        return e_2.a
    }

    override fun s(value: Long) {
        dragTimestamp = value
    }
}
