/*
 * Creates and refreshes LayoutElementNode instances: g builds a fresh node, and h overwrites an
 * existing node with the same state, enabled and update values.
 */
package app.lambda

internal class LayoutElement(
    val state: LayoutState,
    val enabled: Boolean,
    val update: (Any?, Any?) -> Any?,
    val key: Any,
) : U0.a0<LayoutElementNode>() {
    override fun g(): LayoutElementNode {
        val node = LayoutElementNode()
        node.state = state
        node.enabled = enabled
        node.update = update
        return node
    }

    override fun h(node: LayoutElementNode) {
        node.state = state
        node.enabled = enabled
        node.update = update
    }

    /**
     * update is left out of hashCode and equals, and key is compared but never copied to the node,
     * so elements that differ only in update compare equal.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + key.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as LayoutElement

        if (state != other.state) return false
        if (enabled != other.enabled) return false
        if (key != other.key) return false
        return true
    }
}
