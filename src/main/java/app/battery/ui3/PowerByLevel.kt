package app.battery.ui3

/** Power in watts for each battery-level band. */
data class PowerByLevel(
    val wattsByBand: List<Pair<Int, Double>>,
)
