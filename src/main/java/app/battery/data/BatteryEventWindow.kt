package app.battery.data

/**
 * The readings at the start and end of one charging or discharging window (the
 * metric specs read it for their hero range): voltage in mV, current in mA, temperature in °C.
 */
data class BatteryEventWindow(
    val startV: Int,
    val endV: Int,
    val minCurrentMa: Int,
    val maxCurrentMa: Int,
    val startT: Float,
    val endT: Float,
)
