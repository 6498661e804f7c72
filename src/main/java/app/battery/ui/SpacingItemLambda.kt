/*
 * Composes a BatteryUtils.ScreenTimeBar with a fixed spacing as a lazy list item, skipping it when
 * nothing has changed.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.battery.ui2.BatteryUtils

class SpacingItemLambda(val spacing: Float) : Function3<LazyItemScope, Composer, Int, Unit> {

    override operator fun invoke(
        scope: LazyItemScope,
        index: Composer,
        flags: Int
    ) {
        // The Composer arrives as the parameter named index. The skip check is the same 0x51/0x10
        // test used by the other list items.
        if ((flags and 0x51) == 16 && index.skipping) {
            index.skipToGroupEnd()
        } else {
            BatteryUtils.ScreenTimeBar(spacing, index, 0)
        }
    }
}
