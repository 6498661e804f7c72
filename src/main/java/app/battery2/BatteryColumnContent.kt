/*
 * Stacks two full-width, vertically centred rows inside the caller's column. The first is the
 * battery row built from icon, state, colour, label and text colour. After a 10dp gap comes the
 * stat row fed with items.
 */
package app.battery2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height

@Composable
fun ColumnScope.BatteryColumnContent(
    icon: Bitmap,
    state: BatteryState,
    color: Color,
    label: String,
    textColor: Color,
    items: List<Any>
) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BatteryRowContent(icon, state, color, label, textColor)
    }

    Spacer(modifier = GlanceModifier.height(10.dp))

    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 5 is passed as WidgetStatRow's first argument, and items is forwarded
        // untouched.
        WidgetStatRow(5, items)
    }
}
