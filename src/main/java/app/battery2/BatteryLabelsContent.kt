/*
 * Draws a bold title in the caller's colour over a smaller subtitle, with a spacer between them;
 * kind only picks the font sizes, the gap height and the subtitle colour.
 */
package app.battery2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

// Title over subtitle; kind selects the text sizes
@Composable
fun BatteryLabelsContent(kind: Int, title: String, subtitle: String, color: Color) {
    // Any kind other than 0, 1 or 2, negatives included, falls to the else branch, which is the
    // largest variant: 24sp title, 11sp subtitle, 3dp gap.
    when (kind) {
        // Kind 0 uses an 11sp title, a 9sp subtitle and a 2dp gap, so its subtitle is closer in
        // size to the title than in kinds 1 and 2.
        0 -> {
            Text(
                text = title,
                style = TextStyle(color = ColorProvider(color), fontSize = 11.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = GlanceModifier.height(2.dp))
            // Only the title takes the passed colour; every subtitle colour is hard-coded per
            // branch.
            Text(
                text = subtitle,
                style = TextStyle(color = ColorProvider(Color(0xFF757575)), fontSize = 9.sp)
            )
        }
        // Kinds 1 and 2 render identically: 12sp title, 8sp subtitle, 1dp gap and the same
        // subtitle colour.
        1 -> {
            Text(
                text = title,
                style = TextStyle(color = ColorProvider(color), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = GlanceModifier.height(1.dp))
            Text(
                text = subtitle,
                style = TextStyle(color = ColorProvider(Color(0xFF8A8A8A)), fontSize = 8.sp)
            )
        }
        2 -> {
            Text(
                text = title,
                style = TextStyle(color = ColorProvider(color), fontSize = 12.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = GlanceModifier.height(1.dp))
            Text(
                text = subtitle,
                style = TextStyle(color = ColorProvider(Color(0xFF8A8A8A)), fontSize = 8.sp)
            )
        }
        else -> {
            Text(
                text = title,
                style = TextStyle(color = ColorProvider(color), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = GlanceModifier.height(3.dp))
            Text(
                text = subtitle,
                style = TextStyle(color = ColorProvider(Color(0xFF9E9E9E)), fontSize = 11.sp)
            )
        }
    }
}
