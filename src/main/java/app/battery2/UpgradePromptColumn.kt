/*
 * Draws the upgrade prompt as column children in fixed order. First comes a box with a colorCoral
 * background holding the large PRO label, then a spacer of height 10. A title of
 * size 13 follows, then a spacer of height 4, and last a caption of size 10.
 */
package app.battery2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.font.AppColors2

@Composable
fun ColumnScope.UpgradePromptColumn() {
        val mod = GlanceModifier
        val coral = AppColors2.colorCoral
        val background = mod.background(ColorProvider(Color(coral.toULong())))
        // spacing is used three times: as the corner radius, as the second padding value
        // and as the height of the spacer between the texts, so changing it moves all three.
        val spacing = 4f
        Box(background.cornerRadius(spacing.dp).padding(14f.dp, spacing.dp)) { WidgetContentLambda.proLabelLarge() }
        Spacer(mod.height(10f.dp))
        Text("Unlock Full Battery Widget", style = TextStyle(ColorProvider(Color(4293848814L)), 13.sp, FontWeight.Bold))
        Spacer(mod.height(spacing.dp))
        Text("Tap to upgrade to Pro", style = TextStyle(ColorProvider(Color(4288585374L)), 10.sp))
}
