/*
 * Draws a tab indicator for the tab at index: its bounds are wrapped in an IndicatorOffset applied
 * through a composed modifier and given a height of 3f. The result goes with the primary accent
 * colour to IndicatorDefaults.indicator.
 */
package unnamed

import app.lambda.SizeModifiers
import material.IndicatorDefaults
import material.IndicatorOffset
import material.TabBounds
import ellalix.util.EllaLixUtils
import platform.Inspection
import runtime.Composer
import app.theme.ThemeColors
import ui.ModifierCompanion

class ListItemContent(
    val index: Int
) : Function3<@kotlin.jvm.JvmSuppressWildcards List<TabBounds>, @kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(positions: List<TabBounds>, composer: Composer, changed: Int): Unit {
        // positions must hold more than index entries, or this access throws
        // IndexOutOfBoundsException.
        val position = positions[index]
        // Indicator placed under the selected tab
        IndicatorDefaults.indicator(
            SizeModifiers.height(
                EllaLixUtils.composed(ModifierCompanion, Inspection.noInfo, IndicatorOffset(position)),
                3f
            ),
            0.0f,
            ThemeColors.primaryAccent,
            composer,
            384
        )
    }
}
