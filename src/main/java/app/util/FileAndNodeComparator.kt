/*
 * Sorts several unrelated element types with one comparator, where kind decides how a and b are
 * cast and compared. Kind 0 orders files newest first and kind 2 by name descending. Kind 1 orders
 * byte arrays by length, then by the first differing byte. Any other kind orders layout nodes by
 * the value H.p.H0() returns, then by v().
 */
package app.util

import androidx.compose.ui.node.LayoutNode
import java.io.File

class FileAndNodeComparator : Comparator<Any> {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun compare(a: Any, b: Any): Int {
        val kd = this.kind
        when (kd) {
            0 -> {
                val file = a as File
                val file1 = b as File
                val result = file.lastModified()
                val state = file1.lastModified()
                // The operands are swapped, so the later timestamp sorts first. For example, a at
                // 200 and b at 100 give 100.compareTo(200) = -1, which puts a first.
                return state.compareTo(result)
            }
            1 -> {
                val ack = a as ByteArray
                val ack1 = b as ByteArray
                // Length decides first: sizes 3 and 5 give -2 without reading any bytes.
                // Equal-length arrays compare signed bytes, so 0x80 (-128) sorts before 0x01.
                if (ack.size == ack1.size) {
                    for (index in ack.indices) {
                        val value = ack[index]
                        val value1 = ack1[index]
                        if (value != value1) {
                            return value - value1
                        }
                    }
                    return 0
                }
                val result2 = ack.size - ack1.size
                return result2
            }
            2 -> {
                val file2 = a as File
                val file3 = b as File
                val result3 = file2.name
                val state1 = file3.name
                // Reversed name order, so "b" sorts before "a".
                return state1.compareTo(result3)
            }
            else -> {
                val layoutNode = a as LayoutNode
                val layoutNode1 = b as LayoutNode
                val p = layoutNode.H.p
                val result4 = p.H0()
                val result5 = layoutNode1.H
                val result6 = result5.p.H0()
                // Ties on the first value fall back to comparing v().
                return if (result4 != result6) {
                    layoutNode.H.p.H0().compareTo(layoutNode1.H.p.H0())
                } else {
                    val result7 = layoutNode.v()
                    val result8 = layoutNode1.v()
                    result7.compareTo(result8)
                }
            }
        }
    }
}
