/*
 * Element keyed only by an ElementKey: g builds a KeyNode holding that key, h writes it onto an
 * existing node, and equality and hashing compare keys only.
 */
package app.effects

private class NodeElement(
    val key: ElementKey,
    options: ElementOptions
) : U0.Z_2<KeyNode>() {
    override fun g(): KeyNode {
        val node = KeyNode()
        node.key = key
        return node
    }

    override fun h(node: KeyNode) {
        node.key = key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val otherElement = other as? NodeElement ?: return false
        return key == otherElement.key
    }
}
