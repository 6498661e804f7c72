package app.battery2

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.ellalix.util.ProBannerCard
import app.ellalix.util.StatText
import com.brasatix.ellalix.activity.MainActivity

/*
 * Shared parts of the home-screen widgets (the Glance bodies the widget cards and chips are built
 * from). Every widget reads the one BatteryWidget.stateFlow, so an update of the battery state
 * recomposes all placed widgets.
 */

/** Widget background, as in BatteryWidget. */
val WidgetBackground = Color(0xFF1C1C1C)

/**
 * The intent every widget tap starts: MainActivity, in a new task (started from outside an
 * activity) and with any activities above an existing MainActivity cleared.
 */
fun openAppIntent(context: Context): Intent {
    val intent = Intent(context, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
    return intent
}

/**
 * Frame of every widget but BatteryWidget (which builds its own): without Pro only the banner is
 * shown, as in BatteryWidget; with Pro the content sits in the dark rounded box, and a tap anywhere
 * on it opens the app.
 */
@Composable
fun ProWidget(
    padding: Dp = 10.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit
) {
    val state by BatteryWidget.stateFlow.collectAsState()
    if (!state.isProMember) {
        ProBannerCard()
        return
    }
    val context = LocalContext.current
    Column(
        modifier = GlanceModifier.fillMaxSize()
            .background(ColorProvider(WidgetBackground))
            .cornerRadius(6.dp)
            .padding(padding)
            .clickable(actionStartActivity(openAppIntent(context))),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}

/** One-figure widget (chip): the value large in its colour over its caption. */
@Composable
fun StatTile(value: String, label: String, color: Color) {
    ProWidget(padding = 6.dp, horizontalAlignment = Alignment.CenterHorizontally) {
        BatteryTextContent(value, label, color, GlanceModifier, 20f)
    }
}

/**
 * Row of stat labels, each given an equal share of the width. Kinds 3 and 4 leave 5dp between
 * the labels, any other kind 6dp. Every element of items must be a WidgetStat.
 */
@Composable
fun RowScope.WidgetStatRow(kind: Int, items: List<Any?>) {
    items.forEachIndexed { index, item ->
        val widgetStat = item as WidgetStat
        if (index > 0) {
            Spacer(GlanceModifier.width(if (kind == 3 || kind == 4) 5.dp else 6.dp))
        }
        StatText(widgetStat.value, widgetStat.label, widgetStat.color, GlanceModifier.defaultWeight(), 13f)
    }
}

/**
 * Content of the icon box: the level picture with the level in percent over it. The variant only
 * changes the font size: 0 gives 15, 1 gives 10, and anything else gives 18.
 */
@Composable
fun BatteryIconCanvas(icon: Bitmap, state: BatteryState, color: Color, variant: Int) {
    Image(ImageProvider(icon), null, GlanceModifier.fillMaxSize())
    val size = when (variant) {
        0 -> 15
        1 -> 10
        else -> 18
    }
    Text(
        text = "${state.batteryLevel}%",
        style = TextStyle(color = ColorProvider(color), fontSize = size.sp, fontWeight = FontWeight.Bold)
    )
}

/** "CHARGING" or "DISCHARGING" over the time estimate, in the sizes of BatteryLabelsContent kind. */
@Composable
fun BatteryInfoContent(state: BatteryState, kind: Int) {
    BatteryLabelsContent(kind, if (state.isCharging) "CHARGING" else "DISCHARGING", statusDetail(state), Color(0xFFEEEEEE))
}

/**
 * Header row of the bar widgets. Variants 0 and 1 show the level in the level colour, then the
 * charge state and time; variant 2 shows the temperature in its colour, then the health.
 */
@Composable
fun RowScope.BatteryHeaderContent(state: BatteryState, color: Color, variant: Int) {
    if (variant == 2) {
        BatteryLabelsContent(0, String.format("%.1f", state.temperature) + "\u00b0C", "Battery temperature", color)
        Spacer(GlanceModifier.defaultWeight())
        BatteryLabelsContent(0, state.healthLabel, "Health", Color(0xFFEEEEEE))
    } else {
        Text(
            text = "${state.batteryLevel}%",
            style = TextStyle(color = ColorProvider(color), fontSize = if (variant == 0) 26.sp else 18.sp, fontWeight = FontWeight.Bold)
        )
        Spacer(GlanceModifier.width(10.dp))
        Column(modifier = GlanceModifier.defaultWeight()) {
            BatteryInfoContent(state, if (variant == 0) 0 else 1)
        }
        BatteryLabelsContent(0, powerText(state), "Power", powerColor(state))
    }
}

/**
 * Time line under the charge state. "Full" and "--" get no suffix. Any other time gets " to full"
 * while charging and " left" otherwise, e.g. "1h 20m" while discharging shows "1h 20m left".
 */
fun statusDetail(state: BatteryState): String {
    val time = state.timeEstimate
    val ending = if (time != "Full") if (time != "--") if (state.isCharging) " to full" else " left" else "" else ""
    return time + ending
}

/** Power in watts from mA and V with the sign dropped, e.g. -1500 mA at 4.0 V gives "6.0W". */
fun powerText(state: BatteryState): String =
    String.format("%.1f", Math.abs(state.current) / 1000.0f * state.voltage) + "W"

/** Green while charging, grey otherwise (the colours of the current and power chips). */
fun powerColor(state: BatteryState): Color =
    Color(if (state.isCharging) 4285053567L else 4288585374L)

/** Temperature colour: 40 and above, 35 up to 40, below 35 (the temperature chip's bands). */
fun temperatureColor(temperature: Float): Color = when {
    temperature >= 40.0f -> Color(4293874512L)
    temperature >= 35.0f -> Color(4294944550L)
    else -> Color(4285053567L)
}
