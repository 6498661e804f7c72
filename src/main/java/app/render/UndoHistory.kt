/*
 * Keeps a singly linked chain of s_2 nodes. head is the newest, its c is the stored state and its
 * b is the previous node. length sums the a.b lengths of states that were pushed.
 */
package app.render

import U.s_2
import k1.v_2

class UndoHistory {
    var head: s_2? = null
    var pending: s_2? = null
    var lastEditTime: Long? = null
    var length: Int = 0
    var merging = false

    fun push(state: v_2) {
        merging = false
        if (state == head?.c as v_2?) return
        // A matching a.b only replaces head.c. A different one, including the case where head is
        // null, adds a node. Once length passes 100,000, only the oldest node is cut.
        if (state.a.b != head?.let { (it.c as v_2).a.b }) {
            val newNode = s_2(
                6,
                head,
                state
            )
            head = newNode
            pending = null

            length += state.a.b.length
            if (length <= 100_000 || head?.b == null) return

            // Drop the oldest entry: walk to the node before the last one and cut the chain there.
            var node = head
            while ((node?.b as s_2?)?.b != null) {
                node = node?.b as s_2?
            }
            node?.b = null
        } else {
            head?.c = state
        }
    }
}
