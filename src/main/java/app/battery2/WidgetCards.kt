package app.battery2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import app.ellalix.util.createBatteryBitmap
import app.ellalix.util.createRingBitmap

/*
 * Bodies of the six larger widgets (WidgetContentLambda indices 0 to 13). Each reads the shared
 * battery state and the widget look chosen in the app (WidgetSettingsUtils.loadSettings), and draws
 * inside ProWidget, so a user without Pro sees the banner and a tap opens the app.
 */

/** Progress widget (4x1): level header over the full-width level bar. */
@Composable
fun BatteryWidgetBar() {
    val state by BatteryWidget.stateFlow.collectAsState()
    val color = WidgetSettingsUtils.accentColor(state.batteryLevel, WidgetSettingsUtils.loadSettings(LocalContext.current))
    ProWidget {
        BatteryLayoutContent(1, this, createBatteryBitmap(state.batteryLevel, 1200, 24, color), state, color)
    }
}

/** Charge dashboard widget (4x2): ring, charge state and power, then up to five stats. */
@Composable
fun ChargeStatusCard() {
    val state by BatteryWidget.stateFlow.collectAsState()
    val settings = WidgetSettingsUtils.loadSettings(LocalContext.current)
    val color = WidgetSettingsUtils.accentColor(state.batteryLevel, settings)
    ProWidget {
        BatteryColumnContent(
            createRingBitmap(state.batteryLevel, 200, color), state, color,
            powerText(state), powerColor(state),
            WidgetSettingsUtils.buildStats(state, settings, 5, true)
        )
    }
}

/** Small info widget (2x1): ring with the level beside the charge state and time. */
@Composable
fun BatteryWidgetSmall() {
    val state by BatteryWidget.stateFlow.collectAsState()
    val color = WidgetSettingsUtils.accentColor(state.batteryLevel, WidgetSettingsUtils.loadSettings(LocalContext.current))
    ProWidget(padding = 6.dp) {
        Row(modifier = GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            BatteryLayoutContent(0, this, createRingBitmap(state.batteryLevel, 200, color), state, color)
        }
    }
}

/**
 * Thermal strip widget (4x1): temperature and health over a bar filled to the temperature's share
 * of 50 °C, both in the temperature colour.
 */
@Composable
fun BatteryStatusCard() {
    val state by BatteryWidget.stateFlow.collectAsState()
    val color = temperatureColor(state.temperature)
    val share = (state.temperature * 100 / 50f).toInt()
    ProWidget {
        BatteryLayoutContent(3, this, createBatteryBitmap(share, 1200, 24, color), state, color)
    }
}

/** Ring widget (2x2): level ring with the level, then the charge state and time. */
@Composable
fun BatteryCurveCard() {
    val state by BatteryWidget.stateFlow.collectAsState()
    val color = WidgetSettingsUtils.accentColor(state.batteryLevel, WidgetSettingsUtils.loadSettings(LocalContext.current))
    ProWidget(horizontalAlignment = Alignment.CenterHorizontally) {
        BatteryLayoutContent(2, this, createRingBitmap(state.batteryLevel, 240, color), state, color)
    }
}

/** Info widget (4x2): ring, level and charge state, then up to five stats. */
@Composable
fun BatterySummaryCard() {
    val state by BatteryWidget.stateFlow.collectAsState()
    val settings = WidgetSettingsUtils.loadSettings(LocalContext.current)
    val color = WidgetSettingsUtils.accentColor(state.batteryLevel, settings)
    ProWidget {
        BatteryWidgetBody(createRingBitmap(state.batteryLevel, 200, color), state, color, WidgetSettingsUtils.buildStats(state, settings, 5, false), 1)
    }
}
