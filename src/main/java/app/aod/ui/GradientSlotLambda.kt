/*
 * Selects one of nine composables by a fixed index and calls it with the same owner state and
 * gradient, so one function class serves several slots.
 */
package app.aod.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function2

class GradientSlotLambda(
    private val owner: AodScreenState,
    private val gradient: List<Color>,
    changed: Int,
    private val index: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Indexes 0 to 7 map to their own composable; every other value, negative ones included,
        // falls to PlayerLayoutSplit, for example index 8 or -1. Every branch passes the same
        // fixed flag value.
        when (index) {
            0 -> PlayerLayoutFull(owner, gradient, composer, updateChangedFlags(73))
            1 -> PlayerLayoutLarge(owner, gradient, composer, updateChangedFlags(73))
            2 -> AccentRing(owner, gradient, composer, updateChangedFlags(73))
            3 -> PlayerLayoutCompact(owner, gradient, composer, updateChangedFlags(73))
            4 -> PlayerLayoutWide(owner, gradient, composer, updateChangedFlags(73))
            5 -> PlayerLayoutDefault(owner, gradient, composer, updateChangedFlags(73))
            6 -> GradientBackground(owner, gradient, composer, updateChangedFlags(73))
            7 -> PlayerLayoutMinimal(owner, gradient, composer, updateChangedFlags(73))
            else -> PlayerLayoutSplit(owner, gradient, composer, updateChangedFlags(73))
        }
    }
}
