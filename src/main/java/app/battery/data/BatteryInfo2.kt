package app.battery.data

/** One battery reading as ChartRendererKt's temperature, power and current charts plot it (only those charts read it). */
data class BatteryInfo2(val temperature: Float, val power: String, val current: String)
