/*
 * Turns an InsetsSource into padding: each side asks insets for an Int measured with density (left
 * and right also pass layoutDirection) and hands that Int to density.v0 for the Float result.
 */
package app.lambda

import r1.c_2
import r1.m_2

class InsetsPaddingValues(
    val insets: InsetsSource,
    val density: c_2,
) : ColumnScopeBuilder {

    override fun calculateTopPadding(): Float = density.v0(insets.getTop(density))

    override fun calculateBottomPadding(): Float = density.v0(insets.getBottom(density))

    override fun calculateLeftPadding(layoutDirection: m_2) = density.v0(
        insets.getLeft(
            density,
            layoutDirection
        )
    )

    override fun calculateRightPadding(layoutDirection: m_2) =
        density.v0(insets.getRight(density, layoutDirection))

    /**
     * Equality and hashCode both use only insets and density, so two instances built from equal
     * pairs are interchangeable as keys.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsPaddingValues) return false
        return (other.insets == insets &&
            other.density == density)
    }

    override fun hashCode(): Int {
        var result = insets.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "InsetsPaddingValues(insets=$insets, density=$density)"
    }
}
