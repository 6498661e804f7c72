/*
 * Sets selectedTabState to HomeTab.Customize's ordinal when caseIndex is 0, and to HomeTab.Info's
 * ordinal for any other value.
 */
package app.ui.home

internal class SelectTabAction(
    val selectedTabState: g0.j0_2,
    val caseIndex: Int,
) : Z7.a_2 {
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            selectedTabState.j(HomeTab.Customize.ordinal)
            L7.C_2.a
        }
        else -> {
            selectedTabState.j(HomeTab.Info.ordinal)
            L7.C_2.a
        }
    }
}
