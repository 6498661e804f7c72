/*
 * Renders one of several battery widget bodies, chosen by type. Types 0 to 2 draw a single card
 * from the whole items list and skip drawing when the composer reports nothing to redo. Type 3,
 * type 4 and any other value lay out each WidgetStat as an equal-weight StatItem inside a row. In
 * the row cases the receiver must be a RowScope and every list element a WidgetStat, or the casts
 * throw.
 */
package app.battery.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.battery2.WidgetStat
import com.brasatix.ellalix.ui.BatteryUtils

class ItemContentLambda(
    val type: Int,
    val items: List<*>
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(receiver: Any, composer: Composer, changed: Int) {
        when (this.type) {
            0 -> {
                // Nothing changed and the composer may skip: jump past this group
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Types 0 to 2 differ only in which card receives the list. They ignore the
                    // receiver and always pass a flag value of 8.
                    BatteryUtils.SummaryCard(this.items, composer, 8)
                }
            }
            1 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BatteryUtils.HealthInsightCard(this.items, composer, 8)
                }
            }
            2 -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    BatteryUtils.SessionStatsSummary(this.items, composer, 8)
                }
            }
            // For n stats the row gets n StatItems and n-1 gaps. For example, three stats give
            // item, gap, item, gap, item.
            3 -> {
                val rowScope = receiver as RowScope
                this.items.forEachIndexed { index, item ->
                    val widgetStat = item as WidgetStat
                    // The replace group wraps the optional gap, so the first iteration (no gap)
                    // and later ones (with gap) form distinct groups.
                    composer.startReplaceGroup(-1273944641)
                    if (index > 0) {
                        LayoutRowMarker.Gap(Dimens.widthModifier(5), composer, 0)
                    }
                    composer.endReplaceGroup()
                    // weight(1f) on every item splits the remaining row width equally, for example
                    // into thirds for three stats.
                    val modifier = with(rowScope) { Modifier.weight(1f) }
                    ScaffoldContent.StatItem(widgetStat.label, widgetStat.value, widgetStat.color, modifier, composer, 0)
                }
            }
            // Same layout as type 3, with its own group key.
            4 -> {
                val rowScope = receiver as RowScope
                this.items.forEachIndexed { index, item ->
                    val widgetStat2 = item as WidgetStat
                    composer.startReplaceGroup(676000413)
                    if (index > 0) {
                        LayoutRowMarker.Gap(Dimens.widthModifier(5), composer, 0)
                    }
                    composer.endReplaceGroup()
                    val modifier = with(rowScope) { Modifier.weight(1f) }
                    ScaffoldContent.StatItem(widgetStat2.label, widgetStat2.value, widgetStat2.color, modifier, composer, 0)
                }
            }
            else -> {
                // Any type other than 0 to 4 uses a gap width of 6 instead of 5.
                val rowScope = receiver as RowScope
                this.items.forEachIndexed { index, item ->
                    val widgetStat3 = item as WidgetStat
                    composer.startReplaceGroup(-2101067917)
                    if (index > 0) {
                        LayoutRowMarker.Gap(Dimens.widthModifier(6), composer, 0)
                    }
                    composer.endReplaceGroup()
                    val modifier = with(rowScope) { Modifier.weight(1f) }
                    ScaffoldContent.StatItem(widgetStat3.label, widgetStat3.value, widgetStat3.color, modifier, composer, 0)
                }
            }
        }
    }
}
