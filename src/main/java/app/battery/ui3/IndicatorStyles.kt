/*
 * Maps an indicator style index to a fixed name. The support check counts an index as offered only
 * when its name differs from the generic "style_<i>" fallback, so any name added below must not
 * equal its own fallback text, or that index will read as unsupported.
 */
package app.battery.ui3

/**
 * Indexes 28, 45, 46 and any out-of-range value fall through to "style_<i>".
 */
fun styleName(i: Int): String = when (i) {
    0 -> "arc_gauge"; 1 -> "dotted_ring"; 2 -> "circular_speedo"; 3 -> "line_arc"
    4 -> "arc_line"; 5 -> "line_arc_2"; 6 -> "shimmer_arc"; 7 -> "car_cluster"
    8 -> "circular"; 9 -> "wave"; 10 -> "ripple"; 11 -> "hex"
    12 -> "heart_wave"; 13 -> "concentric_heart"; 14 -> "elegant_none"; 15 -> "glowing_ring"
    16 -> "elegant_horizontal"; 17 -> "vertical_bars"; 18 -> "smart_dock"; 19 -> "desk_dock"
    20 -> "power_strip_dock"; 21 -> "stacked_bars"; 22 -> "rising_bars"; 23 -> "atom"
    24 -> "flower"; 25 -> "liquid_pill"; 26 -> "liquid_circle"; 27 -> "dashed_square"
    // Index 28 has no branch, so isSupportedIndicatorStyle(28) compares "style_28" with itself and
    // returns false.
    29 -> "aurora"; 30 -> "cassiopeia"; 31 -> "galaxy"; 32 -> "horizon"
    33 -> "honeycomb"; 34 -> "big_dipper"; 35 -> "activity_rings"; 36 -> "reactor"
    37 -> "sunset"; 38 -> "enso"; 39 -> "mandala"; 40 -> "speedo"
    41 -> "symbol"; 42 -> "neon_city"; 43 -> "palm_beach"; 44 -> "highway"
    47 -> "voltage_graph"; 48 -> "temperature_graph"; 49 -> "current_graph"
    else -> "style_$i"
}

/** True for an indicator style the app offers (one styleName names). */
fun isSupportedIndicatorStyle(style: Int): Boolean = styleName(style) != "style_$style"
