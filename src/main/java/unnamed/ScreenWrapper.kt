/*
 * One (Composer, Int) function class serves three calls chosen by kind: 0 draws the action
 * buttons, 1 draws the top bar, and any other value applies the theme around fourth. The four
 * fields are untyped and are cast at call time to the chosen target's parameter types, so callers
 * must store values that match the kind they set.
 */
package unnamed

import appbar.AppBarComposables
import composable.ComposableLambda
import material.ColorScheme
import material.ShapeSet
import material.ThemeApplier
import material.TypographySet
import runtime.ComposeUtils
import runtime.Composer
import ellalix.widget.BatteryComposables
import ui.Modifier2

class ScreenWrapper(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Function<*>?,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int): Unit {
        // A field of the wrong type throws ClassCastException when its cast runs, not when the
        // wrapper is built.
        when(kind) {
            0 -> { return BatteryComposables.ActionButtons(
                first as Modifier2,
                second as () -> Unit,
                third as () -> Unit,
                fourth as (() -> Unit)?,
                composer,
                ComposeUtils.updateChangedFlags(flags or 1)
            ) }
            1 -> { return AppBarComposables.TopBar(
                first as Modifier2,
                second as () -> Unit,
                third as () -> Unit,
                fourth as (() -> Unit)?,
                composer,
                ComposeUtils.updateChangedFlags(flags or 1)
            ) }
        }
        // This is reached for every kind other than 0 and 1, negative values included. fourth must
        // be non-null here because the cast to ComposableLambda is non-nullable.
        return ThemeApplier.applyTheme(
            first as ColorScheme,
            second as ShapeSet,
            third as TypographySet,
            fourth as ComposableLambda,
            composer,
            ComposeUtils.updateChangedFlags(flags or 1)
        )
    }
}
