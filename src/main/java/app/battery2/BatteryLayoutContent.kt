/*
 * Renders one of four battery layouts chosen by kind, emitting its children directly into whatever
 * container the caller opened. Kinds 0 and 2 pair a fixed-size box holding the icon canvas with
 * text. Kind 1 and the fallback put a header row above a thin strip that draws the bitmap. Each
 * branch passes its own variant number to the helpers it calls: canvas 1 and info 2 for kind 0,
 * header 1 for kind 1, canvas 2 for kind 2, header 2 otherwise.
 */
package app.battery2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

// kind selects the layout variant; kind 0 is placed in a Row, the others in a Column
@Composable
fun BatteryLayoutContent(
    kind: Int,
    scope: Any,
    icon: Bitmap,
    state: BatteryState,
    color: Color
) {
    when (kind) {
        0 -> {
            // Kind 0 requires scope to be the enclosing RowScope, and any other object makes this
            // cast throw ClassCastException. The scope is needed because defaultWeight exists only
            // as a RowScope extension.
            val rowScope = scope as RowScope
            Box(
                modifier = GlanceModifier.width(55.dp).height(55.dp),
                contentAlignment = Alignment.Center
            ) {
                BatteryIconCanvas(icon, state, color, 1)
            }
            Spacer(modifier = GlanceModifier.width(8.dp))
            // With defaultWeight, the text column takes the width left over after the 55dp icon
            // box and the 8dp spacer.
            Column(
                modifier = with(rowScope) { GlanceModifier.defaultWeight() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.Start
            ) {
                BatteryInfoContent(state, 2)
            }
        }

        1 -> {
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BatteryHeaderContent(state, color, 1)
            }
            Spacer(modifier = GlanceModifier.height(5.dp))
            // The bitmap is forced into a full-width strip 6dp high; Crop scales it to fill the
            // strip and trims whatever overflows, keeping the aspect ratio.
            Image(
                provider = ImageProvider(icon),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().height(6.dp),
                contentScale = ContentScale.Crop
            )
        }

        2 -> {
            Box(
                modifier = GlanceModifier.width(82.dp).height(82.dp),
                contentAlignment = Alignment.Center
            ) {
                BatteryIconCanvas(icon, state, color, 2)
            }
            Spacer(modifier = GlanceModifier.height(8.dp))
            // Kind 2 shows only two labels, so any state with isCharging false reads DISCHARGING.
            val statusText = if (state.isCharging) "CHARGING" else "DISCHARGING"
            Text(
                text = statusText,
                style = TextStyle(
                    color = ColorProvider(Color(0xFFEEEEEE)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            Spacer(modifier = GlanceModifier.height(3.dp))
            Text(
                text = statusDetail(state),
                style = TextStyle(
                    color = ColorProvider(Color(0xFF9E9E9E)),
                    fontSize = 10.sp
                )
            )
        }

        else -> {
            // The fallback mirrors kind 1 but passes 2 to the header and uses a 6dp gap instead of
            // 5dp.
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BatteryHeaderContent(state, color, 2)
            }
            Spacer(modifier = GlanceModifier.height(6.dp))
            Image(
                provider = ImageProvider(icon),
                contentDescription = null,
                modifier = GlanceModifier.fillMaxWidth().height(6.dp),
                contentScale = ContentScale.Crop
            )
        }
    }
}
