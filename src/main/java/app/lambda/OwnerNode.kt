/*
 * g creates a C.s0_2 holding owner, and h copies owner onto an existing node. Equality and
 * hashCode use owner alone, so marker never affects whether two elements match.
 */
package app.lambda

/**
 * Modifier element that creates and updates a node holding [owner].
 */
internal class OwnerNode(val owner: C.o0_2, marker: C.q_2?) : U0.a0() {

    override fun g(): u0.o_2 {
        val node = C.s0_2()
        node.o = this.owner
        return node
    }

    override fun h(node: u0.o_2) {
        (node as C.s0_2).o = this.owner
    }

    override fun hashCode(): Int {
        return this.owner.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        val element: OwnerNode? = if (other is OwnerNode) other else null
        if (element == null) {
            return false
        }
        return owner == element.owner
    }
}
