/*
 * Wraps BaseInsets so that only the top and bottom edges pass through, and left and right are
 * always 0 whatever the density or layoutDirection. Equality depends only on the wrapped insets.
 */
package app.lambda

import r1.c_2
import r1.m_2

// Insets limited to the top and bottom sides (mask 0x30).
class SidesInsets(
    val insets: BaseInsets,
) : InsetsSource {
    override fun getLeft(density: c_2, layoutDirection: m_2): Int {
        return 0
    }

    override fun getTop(density: c_2): Int {
        return insets.getTop(density)
    }

    override fun getRight(density: c_2, layoutDirection: m_2): Int {
        return 0
    }

    override fun getBottom(density: c_2): Int {
        return insets.getBottom(density)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SidesInsets) return false

        if (insets != other.insets) return false

        return true
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        // 48 is the fixed side mask 0x30, mixed in after the wrapped insets' hash.
        result = 31 * result + 48
        return result
    }

    override fun toString(): String {
        val sides = StringBuilder()
        val start = WindowInsetsSides.Start
        // Whether Start, Left, End and Right are printed depends on whether their
        // WindowInsetsSides values fall inside 0x30, while Top and Bottom are always appended.
        if ((0x30 and start) == start) {
            WindowInsetsSides.appendSide("Start", sides)
        }
        val left = WindowInsetsSides.Left
        if ((0x30 and left) == left) {
            WindowInsetsSides.appendSide("Left", sides)
        }
        WindowInsetsSides.appendSide("Top", sides)
        val end = WindowInsetsSides.End
        if ((0x30 and end) == end) {
            WindowInsetsSides.appendSide("End", sides)
        }
        val right = WindowInsetsSides.Right
        if ((0x30 and right) == right) {
            WindowInsetsSides.appendSide("Right", sides)
        }
        WindowInsetsSides.appendSide("Bottom", sides)
        // The result wraps the insets' own toString together with the collected side names.
        return "($insets only WindowInsetsSides($sides))"
    }
}
