package app.battery.ui

import androidx.compose.ui.graphics.Color

/** The colour bands of a metric's gauge bar, left to right (MetricSpec holds one). */
data class Gauge(val colors: List<Color>)
