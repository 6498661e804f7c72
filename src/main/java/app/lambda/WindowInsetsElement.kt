/*
 * Creates WindowInsetsNode with the given insets. On update, it replaces the node's insets and
 * calls onInsetsChanged only when the two differ by equals, so equal insets trigger no
 * notification.
 */
package app.lambda

internal class WindowInsetsElement(
    val insets: InsetsSource
): U0.a0<WindowInsetsNode>() {
    override fun g(): WindowInsetsNode {
        return WindowInsetsNode(insets)
    }

    override fun h(node: WindowInsetsNode) {
        if (node.insets != insets) {
            node.insets = insets
            node.onInsetsChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowInsetsElement) return false

        return other.insets == insets
    }

    override fun hashCode(): Int {
        return insets.hashCode()
    }
}
