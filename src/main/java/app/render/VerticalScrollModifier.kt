/*
 * Lets a measurable take unbounded height and then reports a height clamped to the incoming bound.
 * Placement goes to ScrollPlacement with this modifier, the placeable and the clamped height.
 * equals and hashCode cover the same four fields.
 */
package app.render

class VerticalScrollModifier(
    val scrollerPosition: D0_2,
    val cursorOffset: Int,
    val transformedText: k1.C_2,
    val textLayoutResultProvider: () -> Any?
) : S0.B_2 {
    override fun b(scope: S0.U_2, measurable: S0.Q_2, constraints: Long): S0.T_2 {
        // Unlike the horizontal variant, this always measures with r1.a_2.a's copy using
        // Int.MAX_VALUE and never tries the original constraints first.
        val placeable = measurable.d(r1.a_2.a(constraints, 0, 0, 0, Int.MAX_VALUE, 7))
        // A placeable.b of 800 against an r1.a_2.g bound of 400 reports 400, and ScrollPlacement
        // receives that same value.
        val height = minOf(placeable.b, r1.a_2.g(constraints))
        return scope.T(
            placeable.a,
            height,
            M7.x_2.a,
            ScrollPlacement(
                this,
                placeable,
                height
            )
        )
    }

    /**
     * The provider is compared with its own equals, so two instances match only when all four
     * fields do.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerticalScrollModifier) return false
        if (scrollerPosition != other.scrollerPosition) return false
        if (cursorOffset != other.cursorOffset) return false
        if (transformedText != other.transformedText) return false
        if (textLayoutResultProvider != other.textLayoutResultProvider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = scrollerPosition.hashCode()
        result = 31 * result + cursorOffset
        result = 31 * result + transformedText.hashCode()
        result = 31 * result + textLayoutResultProvider.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerticalScrollLayoutModifier(" +
                "scrollerPosition=$scrollerPosition, " +
                "cursorOffset=$cursorOffset, " +
                "transformedText=$transformedText, " +
                "textLayoutResultProvider=$textLayoutResultProvider)"
    }
}
