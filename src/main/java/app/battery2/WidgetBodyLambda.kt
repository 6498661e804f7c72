package app.battery2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding

/** Colour of the 1dp line between the header row and the level strip. */
private val dividerColor = Color(0xFF2C2C2C)

/**
 * Column body of the battery widget: header row, divider, optional bitmap and stat rows.
 * Variant 0 stacks the header row, a divider, the bitmap strip and the stat row; every other
 * variant shows a SectionContent row, then the stat row.
 */
@Composable
fun ColumnScope.BatteryWidgetBody(
    bitmap: Bitmap,
    info: BatteryState,
    color: Color,
    entries: List<Any?>,
    variant: Int
) {
    when (variant) {
        0 -> {
            val base = GlanceModifier
            val fullWidth = base.fillMaxWidth()
            // The horizontal and bottom values pad both the header row and the stat row, and
            // top is reused as the gap above the stats, so changing one moves both.
            val horizontal = 12f
            val top = 20f
            val bottom = 10f
            Row(
                fullWidth.padding(horizontal.dp, top.dp, horizontal.dp, bottom.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BatteryHeaderContent(info, color, 0)
            }
            Spacer(base.fillMaxWidth().height(1.dp).background(dividerColor))
            Spacer(base.height(8f.dp))
            // The bitmap is drawn across the full width at a height of 6.
            Image(ImageProvider(bitmap), null, base.fillMaxWidth().height(6f.dp), ContentScale.FillBounds)
            Spacer(base.height(top.dp))
            Row(
                base.fillMaxWidth().padding(horizontal = horizontal.dp).padding(bottom = bottom.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WidgetStatRow(3, entries)
            }
        }
        else -> {
            val base = GlanceModifier
            Row(
                base.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BatteryLayoutContent(0, this, bitmap, info, color)
            }
            // Only the bottom edge gets the 8 padding; the other three sides stay at zero.
            Row(
                base.fillMaxWidth().padding(bottom = 8f.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                WidgetStatRow(5, entries)
            }
        }
    }
}
