/*
 * Lays out one horizontal stats row: an equally weighted column built from the battery info and
 * count, then Power and Health stat items, separated by fixed spacers of 8 and 6.
 */
package app.battery2

import androidx.compose.runtime.Composer
import app.runtime.rememberLambda
import app.ui.IconCache
import app.ui.Spacer
import app.ui.scope.HorizontalScope
import app.ui.size.Sizing
import app.widget.StatusText
import ellalix.util.ColorFactory

class BatteryStatsRow(
    val size: String,
    val flow: BatteryInfo,
    val height: Long,
    val count: Long,
) : Function3<HorizontalScope, Composer, Int, Unit> {

    override fun invoke(scope: HorizontalScope, composer: Composer, changed: Int) {
        IconCache.column(scope.weighted(), 1, 0, rememberLambda(-1942183851, WidgetContentLambda(this.flow, this.count, 3), composer), composer, 3072, 0)
        Spacer(Sizing.width(8f), composer, 0)
        // The Power value is size with a W suffix, so "12" shows as "12W", and its color argument
        // switches on isCharging.
        StatusText.StatItem(this.size + "W", "Power", ColorFactory.color(if (this.flow.isCharging) 4285053567L else 4288585374L), scope.weighted(), composer, 48)
        Spacer(Sizing.width(6f), composer, 0)
        // height is passed in the slot where the Power item receives its color.
        StatusText.StatItem(this.flow.health, "Health", this.height, scope.weighted(), composer, 48)
    }
}
