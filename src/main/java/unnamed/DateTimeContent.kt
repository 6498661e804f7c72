/*
 * Draws a date header when kind is 0, or a date banner otherwise, for the stored time and view
 * model. The composer's changed argument is ignored, and the stored flags, with the lowest bit
 * set, go through updateChangedFlags.
 */
package unnamed

import com.brasatix.ellalix.viewmodel.HomeViewModel

import java.util.Date

import runtime.ComposeUtils
import runtime.Composer
import ellalix.widget.BatteryComposables

class DateTimeContent(
    val flags: Int,
    val kind: Int,
    val viewModel: HomeViewModel,
    val currentTime: Date
) : Function2<@kotlin.jvm.JvmSuppressWildcards Composer, @kotlin.jvm.JvmSuppressWildcards Int, @kotlin.jvm.JvmSuppressWildcards Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Only 0 picks the header; every other value, negative ones included, falls to the banner.
        when (kind) {
            0 -> BatteryComposables.DateHeader(
                currentTime,
                viewModel,
                composer,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
            else -> BatteryComposables.DateBanner(
                currentTime,
                viewModel,
                composer,
                ComposeUtils.updateChangedFlags(flags or 1)
            )
        }
    }
}
