/*
 * Defers a call to BatteryComposables.TabItem for one tab index and its selection callback. The
 * stored flags, with the lowest bit set, go through updateChangedFlags, and the incoming changed
 * value is ignored.
 */
package unnamed

import runtime.ComposeUtils
import runtime.Composer
import ellalix.widget.BatteryComposables

class TabItemContent(
    val index: Int,
    val flags: Int,
    val onTabSelected: (Int) -> kotlin.Unit
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        BatteryComposables.TabItem(
            index,
            onTabSelected,
            composer,
            ComposeUtils.updateChangedFlags(flags or 1)
        )
    }
}
