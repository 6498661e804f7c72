package app.ellalix.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The small "PRO" tag of a Pro-only row (statusRow shows it when its badge is
 * on): the label on [color] in [shape].
 */
@Composable
fun TagBadge(modifier: Modifier, fontSize: TextUnit, color: Color, shape: CornerBasedShape) {
    Box(modifier.background(color, shape), contentAlignment = Alignment.Center) {
        Text("PRO", color = Color.Black, style = TextStyle(fontSize = fontSize, fontWeight = FontWeight.Bold))
    }
}
