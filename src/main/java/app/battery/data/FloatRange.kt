package app.battery.data

/** Two readings of one metric, as a metric's hero range holds them. */
data class FloatRange(val start: Float, val end: Float)
