/*
 * Lays out, inside the caller's Row, a 68dp icon box, a weighted info column and a right-aligned
 * status column showing the label, with 10dp and 6dp spacers between them.
 */
package app.battery2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import app.screens.StatusDetailsContent

@Composable
fun RowScope.BatteryRowContent(
    icon: Bitmap,
    state: BatteryState,
    color: Color,
    label: String,
    textColor: Color
) {
    Box(
        modifier = GlanceModifier.width(68.dp).height(68.dp).padding(start = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // Variant 0 goes to the icon canvas here, while the info and status content both get
        // variant 1.
        BatteryIconCanvas(icon, state, color, 0)
    }
    Spacer(modifier = GlanceModifier.width(10.dp))
    // Only this column carries defaultWeight, so the icon box and status column keep their
    // measured widths while this one absorbs the rest.
    Column(
        modifier = GlanceModifier.defaultWeight(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.Start
    ) {
        BatteryInfoContent(state, 1)
    }
    Spacer(modifier = GlanceModifier.width(6.dp))
    Column(
        modifier = GlanceModifier.padding(end = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.End
    ) {
        StatusDetailsContent(label, textColor, state, 1)
    }
}
