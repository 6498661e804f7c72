package app.ui.state

/** Battery level and charging flag read back from a stored list of two numbers. */
data class StateHolder(val percentage: Int, val isCharging: Int)
