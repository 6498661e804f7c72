package app.ellalix.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * One widget figure: the value in bold at [size] sp in its colour, over its label in a fixed grey,
 * both centred in a column with the given modifier.
 */
@Composable
fun StatText(value: String, label: String, color: Color, modifier: GlanceModifier, size: Float) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = value,
            style = TextStyle(color = ColorProvider(color), fontSize = size.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center),
            maxLines = 1
        )
        Spacer(GlanceModifier.height(2.dp))
        Text(
            text = label,
            style = TextStyle(color = ColorProvider(Color(0xFF9E9E9E)), fontSize = 10.sp, textAlign = TextAlign.Center),
            maxLines = 1
        )
    }
}
