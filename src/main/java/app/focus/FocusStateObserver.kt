/*
 * Function reference that receives the old and new focus state and dispatches on variant. The
 * six-argument constructor always sets variant 0, whose path casts the receiver to FocusEventNode;
 * the node constructor sets variant 1 for a FocusAwareNode. Both paths drop calls for detached
 * nodes or where the focused flag did not change. Variant 0 only acquires or releases a child
 * focus handle; variant 1 also runs a callback, launches a coroutine, refreshes node state and
 * swaps a focus property entry.
 */
package app.focus

import app.battery.ui2.MultiCaseAction
import app.ellalix.FocusPropertyEntry
import app.ellalix.FocusPropertyRemover
import app.callbacks.FocusHandle
import app.compose.focus.FocusState
import app.compose.focus.FocusStateImpl
import app.compose.util.ResourceColors
import app.text.TextRange
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref

class FocusStateObserver : FunctionReference, Function2<FocusState, FocusState, Unit> {
    val variant: Int

    /**
     * The bound receiver must be a FocusEventNode, because invoke0 casts it without a check.
     */
    constructor(
        arity: Int,
        flags: Int,
        owner: Class<*>,
        boundReceiver: Any?,
        name: String,
        signature: String,
    ) : super(
        arity,
        boundReceiver,
        owner,
        name,
        signature,
        flags,
    ) {
        this.variant = 0
    }

    /**
     * Binds this reference to the node with arity 2 and flags 0.
     */
    constructor(node: FocusAwareNode) : super(
        2,
        node,
        FocusAwareNode::class.java,
        "onFocusStateChange",
        "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V",
        0,
    ) {
        this.variant = 1
    }

    override fun invoke(oldState: FocusState, newState: FocusState) {
        when (this.variant) {
            0 -> invoke0(oldState, newState)
            else -> invoke1(oldState, newState)
        }
    }

    private fun invoke0(oldState: FocusState, newState: FocusState) {
        val node = this.receiver as FocusEventNode

        // Changes that arrive after detach are ignored.
        if (node.isAttached) {
            val focused = (newState as FocusStateImpl).isFocused()
            // If old and new are both focused or both unfocused, there is no handle to change.
            if (focused == (oldState as FocusStateImpl).isFocused()) return

            if (focused) {
                val deepestChild = Ref.ObjectRef<FocusHandle?>()

                // The visitor writes any handle it finds into deepestChild; null means none was
                // found.
                ResourceColors.visitChildren(node, FocusHandleVisitor(7, deepestChild, node))

                val acquiredHandle = deepestChild.element
                if (acquiredHandle != null) {
                    acquiredHandle.acquire()
                }
                // Stored even when null, so a later loss of focus finds nothing to release.
                node.focusHandle = acquiredHandle
            } else {
                val currentHandle = node.focusHandle
                if (currentHandle != null) {
                    currentHandle.release()
                }
                node.focusHandle = null
            }
        }
    }

    private fun invoke1(oldState: FocusState, newState: FocusState) {
        val node = this.receiver as FocusAwareNode

        if (node.isAttached) {
            val focused = (newState as FocusStateImpl).isFocused()
            if (focused == (oldState as FocusStateImpl).isFocused()) return

            // The callback runs before any handle changes and receives the new focused value.
            val callback = node.onFocusChanged
            if (callback != null) {
                callback.invoke(focused)
            }

            if (focused) {
                node.coroutineScope().launch(block = FocusAwareCoroutine(node, null))

                val found = Ref.ObjectRef<FocusHandle?>()
                ResourceColors.visitChildren(node, MultiCaseAction(21, found, node))

                val deepestChild = found.element
                if (deepestChild != null) {
                    deepestChild.acquire()
                }
                node.focusHandle = deepestChild

                // On gaining focus, state is refreshed only when the attached node is itself
                // attached; on losing focus it is always refreshed.
                val attachedNode = node.attachedNode
                if (attachedNode != null) {
                    val nodeState = attachedNode.getNodeState()
                    if (nodeState.isAttached) {
                        node.refreshFocusState()
                    }
                }
            } else {
                val handle = node.focusHandle
                if (handle != null) {
                    handle.release()
                }
                node.focusHandle = null
                node.refreshFocusState()
            }

            // Invalidated on both gain and loss.
            TextRange.invalidateFocusState(node)
            val focusProperties = node.focusProperties
            if (focusProperties != null) {
                if (focused) {
                    // Any entry left from earlier focus is removed first, so at most one entry is
                    // applied at a time.
                    val entry = node.propertyEntry
                    if (entry != null) {
                        node.applyFocusProperties(focusProperties, FocusPropertyRemover(entry))
                        node.propertyEntry = null
                    }

                    // A fresh entry is applied and kept so that losing focus can remove it.
                    val entry2 = FocusPropertyEntry()
                    node.applyFocusProperties(focusProperties, entry2)
                    node.propertyEntry = entry2
                } else {
                    // On loss the applied entry, if any, is removed and cleared.
                    val entry = node.propertyEntry
                    if (entry != null) {
                        node.applyFocusProperties(focusProperties, FocusPropertyRemover(entry))
                        node.propertyEntry = null
                    }
                }
            }
        }
    }
}
