/*
 * Wraps a measurable so that it can be wider than the incoming bound and then reports a width
 * clamped to that bound. The actual placement is left to a C.v0_2 built from this modifier, the
 * scope, the placeable and the clamped width. Equality and hashing cover the same four fields.
 */
package app.render

class HorizontalScrollModifier(
    val scrollerPosition: D0_2,
    val cursorOffset: Int,
    val transformedText: k1.C_2,
    val textLayoutResultProvider: () -> Any?
) : S0.B_2 {
    override fun b(scope: S0.U_2, measurable: S0.Q_2, constraints: Long): S0.T_2 {
        // The constraints pass through unchanged when measurable.e0 of the r1.a_2.g value is below
        // the r1.a_2.h bound. Otherwise the measurable gets a copy made by r1.a_2.a with
        // Int.MAX_VALUE.
        val placeable =
            measurable.d(if (measurable.e0(r1.a_2.g(constraints)) < r1.a_2.h(constraints)) constraints else r1.a_2.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13))
        // A placeable.a of 500 against a bound of 300 reports 300, and the placement block
        // receives that same width.
        val width = minOf(placeable.a, r1.a_2.h(constraints))
        return scope.T(
            width,
            placeable.b,
            M7.x_2.a,
            C.v0_2(
                this,
                scope,
                placeable,
                width
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HorizontalScrollModifier) return false
        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    /**
     * This uses the same fields as equals, combined with the usual 31 multiplier, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "HorizontalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
