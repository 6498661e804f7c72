package app.ellalix.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import app.battery2.UpgradePromptColumn
import app.battery2.WidgetBackground
import app.battery2.openAppIntent

/**
 * What a widget shows to a user without Pro: the upgrade prompt in the widget's dark rounded box.
 * A tap opens the app with its Pro sheet (extra show_pro_sheet).
 */
@Composable
fun ProBannerCard() {
    val context = LocalContext.current
    val intent = openAppIntent(context).putExtra("show_pro_sheet", true)
    Column(
        modifier = GlanceModifier.fillMaxSize()
            .background(ColorProvider(WidgetBackground))
            .cornerRadius(6.dp)
            .padding(8.dp)
            .clickable(actionStartActivity(intent)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UpgradePromptColumn()
    }
}
