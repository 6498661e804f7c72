/*
 * Draws one battery status row inside a lazy list item, choosing by index the field, the leading
 * number and the colour. Index 0 shows capacity as a whole percentage, 1 health, 2 voltage and 3
 * technology, and any other index shows temperature. Every row passes the same final argument,
 * 384.
 */
package unnamed

import app.battery.BatteryInfo
import graphics.ColorFactory
import app.battery.ui.LazyItemScope
import runtime.Composer
import ellalix.widget.BatteryComposables
import app.theme.ThemeColors
import app.util.Helpers

class StatusItemContent(
    val info: BatteryInfo,
    val index: Int
) : Function3<@kotlin.jvm.JvmSuppressWildcards LazyItemScope, @kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // The row is skipped only when changed masked with 0x51 equals 16 and the composer can
        // skip. For example, 0x10 and 0x12 skip, while 0x11 runs the body.
        if ((changed and 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // The index selects which battery field this row shows
            when (index) {
                0 -> BatteryComposables.StatusRow(
                    2131165302,
                    Helpers.concat(info.capacity.toInt(), "%"),
                    ThemeColors.primaryAccent,
                    composer,
                    384
                )
                1 -> BatteryComposables.StatusRow(
                    2131165280,
                    info.health,
                    ThemeColors.secondaryAccent,
                    composer,
                    384
                )
                2 -> BatteryComposables.StatusRow(
                    2131165304,
                    info.voltage,
                    ColorFactory.color(0xFFFF7043),
                    composer,
                    384
                )
                // Index 3 is the last explicit case, so 4 and above and negative indices all show
                // temperature.
                3 -> BatteryComposables.StatusRow(
                    2131165289,
                    info.technology,
                    ThemeColors.tertiaryAccent,
                    composer,
                    384
                )
                else -> BatteryComposables.StatusRow(
                    2131165278,
                    info.temperature,
                    ColorFactory.color(0xFF4DD0E1),
                    composer,
                    384
                )
            }
        }
    }
}
