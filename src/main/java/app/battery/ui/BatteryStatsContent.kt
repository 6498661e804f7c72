package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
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
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.battery.BatteryInfo
import app.battery2.BatteryState
import app.ellalix.ui.BatteryMetricCard
import app.ellalix.ui.formatCurrent
import app.font.AppColors2
import app.settings.UserSettings

// List item showing the battery level, charge status and formatted current.
fun batteryMetricItem(info: BatteryInfo?, color: Color, settings: State<UserSettings>): @Composable LazyItemScope.() -> Unit = {
    BatteryMetricCard(
        info?.level ?: 0.0f,
        info?.chargeStatus ?: "—",
        info?.let { formatCurrent(it, settings.value.showCurrentInWatts) } ?: "",
        color
    )
}

// Column content with a small color marker, the power in watts and the current in mA.
fun batteryPowerColumn(power: String, color: Color, state: BatteryState): @Composable ColumnScope.() -> Unit = {
    Box(modifier = GlanceModifier.background(ColorProvider(AppColors2.colorCoral)).cornerRadius(3.dp).size(5.dp, 2.dp)) {}
    Spacer(GlanceModifier.height(4.dp))
    Text(power + "W", style = TextStyle(color = ColorProvider(color), fontSize = 16.sp, fontWeight = FontWeight.Bold))
    Spacer(GlanceModifier.height(3.dp))
    Text("${state.current.toInt()} mA", style = TextStyle(color = ColorProvider(Color(0xFF9E9E9E)), fontSize = 10.sp))
}
