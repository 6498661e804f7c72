/*
 * Draws a title in the given color in one of two ways, chosen by kind. It is either a small
 * Compose Material label, or a larger bold Glance title with a fixed gray caption below it.
 */
package app.battery.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.font.AppTypography
import androidx.glance.text.Text as GlanceText

class ThermalSection(
    val kind: Int,
    val seconds: Color,
    val title: String
    ) {
    // kind 0 renders inside a Compose card, any other kind inside a Glance column.
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            // The Compose branch uses the app's label typography at 10 sp with 1.2 em line height
            // and small padding, and has no caption.
            0 -> Text(
                text = title,
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = seconds,
                style = AppTypography.label(10.sp, 1.2.em)
            )

            else -> {
                GlanceText(
                    text = title,
                    style = TextStyle(
                        color = ColorProvider(seconds),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                // A 1 dp spacer keeps the 22 sp bold title and the 8 sp caption close together.
                Spacer(GlanceModifier.height(1.dp))
                // The caption text and its gray color are fixed, so only the title and its color
                // change with the constructor arguments.
                GlanceText(
                    text = "Thermal",
                    style = TextStyle(
                        color = ColorProvider(Color(0xFF8A8A8A)),
                        fontSize = 8.sp
                    )
                )
            }
        }
    }
}
