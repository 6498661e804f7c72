package app.battery

import app.settings.ThresholdConfig

// BatteryInfo data class with isFastCharging field
data class BatteryInfo(
    val voltage: String,
    val temperature: String,
    val level: Float,
    val chargeStatus: String,
    val powerSource: String,
    val health: String,
    val isFastCharging: Boolean,  // Independent fast charging detection
    val timeToFullCharge: String,
    val maxCapacity: String,
    val manufacturer: String,
    val model: String,
    val amperage: Int,
    val batteryDecimalPlaces: ThresholdConfig  // Number of decimal places to show for battery level
) {
    /** The charging state's label, as the AOD status composables read it (= chargeStatus). */
    val status: String get() = chargeStatus
}
