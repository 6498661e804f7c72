/*
 * Renders a list of items in a layout chosen by kind. invokeRow lays the items side by side in a
 * Glance row as equally weighted summary labels with spacers between them, while invokeItem hands
 * the whole list to a card, summary or segment chart drawer.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import app.battery.model.InfoItem
import app.battery2.DrawChargeSummary
import app.battery2.DrawHealthCard
import app.widgets.SummaryLabel

internal class ItemListRenderer(
    private val kind: Int,
    private val items: List<Any?>
) {

    @Composable
    fun invokeRow(scope: RowScope) {
        for ((i, item) in items.withIndex()) {
            // The cast throws if an entry is not an InfoItem, so invokeRow needs a list of
            // InfoItems only.
            val info = item as InfoItem
            if (i > 0) {
                // Kinds 4 and 5 use a narrower gap between labels
                Spacer(GlanceModifier.width(if (kind == 4 || kind == 5) 5.dp else 6.dp))
            }
            // defaultWeight is a RowScope extension, so the scope is brought in to share the row
            // width equally among labels.
            val modifier = with(scope) { GlanceModifier.defaultWeight() }
            SummaryLabel(info.label, info.value, info.color, modifier, 54)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun invokeItem() {
        // Kinds 0 and 2 both draw the health card; any kind outside 0 to 3 draws nothing.
        when (kind) {
            0 -> {
                DrawHealthCard(items)
            }
            1 -> {
                DrawChargeSummary(items)
            }
            2 -> {
                DrawHealthCard(items)
            }
            3 -> {
                // Resolve each string resource id to its text, keeping the paired value
                val materializedList = (items as List<Pair<Number, Any?>>).map {
                    Pair(stringResource(it.first.toInt()), it.second)
                }
                drawSegmentChart(materializedList)
            }
        }
    }

}
