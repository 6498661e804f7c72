/*
 * Modifier node that delegates to a focus target and, while focused, holds a focus handle taken
 * from its children. The target reports state changes to a variant 0 FocusStateObserver bound to
 * this node, which acquires the handle on gaining focus and releases it on losing it. K repeats
 * the child search so the held handle follows the children.
 */
package app.focus

import app.callbacks.FocusHandle
import app.compose.focus.FocusModifier
import app.compose.focus.FocusTarget
import app.compose.node.BaseModifierNode
import app.compose.node.ObserverNode
import app.compose.util.ResourceColors
import kotlin.jvm.internal.Ref

class FocusEventNode : BaseModifierNode(), FocusModifier, ObserverNode {
    val focusModifier: FocusTarget
    var focusHandle: FocusHandle? = null

    init {
        val target = FocusTarget(
            0,
            true,
            FocusStateObserver(2, 0, FocusEventNode::class.java, this, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V"),
            9,
        )
        // The target created here is bound to this node as its callback receiver, so its state
        // changes come back to this node.
        delegate(target)
        this.focusModifier = target
    }

    // Swaps the held handle for the current one when the observed reads change while focused.
    override fun K() {
        // Starts null and stays null unless the visitor sets it while walking the children.
        val nextHandle = Ref.ObjectRef<FocusHandle?>()
        ResourceColors.visitChildren(this, FocusHandleVisitor(7, nextHandle, this))

        val nextFocusHandle = nextHandle.element
        // When unfocused nothing is swapped; the old handle is released before the new one is
        // acquired and stored.
        if (this.focusModifier.getFocusState().isFocused()) {
            val currentHandle = this.focusHandle
            if (currentHandle != null) {
                currentHandle.release()
            }
            if (nextFocusHandle != null) {
                nextFocusHandle.acquire()
            }
            this.focusHandle = nextFocusHandle
        }
    }
}
