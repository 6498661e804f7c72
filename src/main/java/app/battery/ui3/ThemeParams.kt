package app.battery.ui3

import androidx.compose.ui.graphics.Color

/**
 * What the indicator drawers draw with, as RingDrawer.buildChartState gives it: the level (0..100),
 * whether the battery charges, the level colour, the accent colour (also the text's) and the stroke
 * scale the user chose (the indicator thickness).
 */
data class ThemeParams(val level: Float, val charging: Boolean, val color: Color, val accentColor: Color, val strokeScale: Float)
