/*
 * Immutable battery snapshot read by the widget chips, which treat current as milliamps; text
 * fields default to "--", and healthLabel defaults to "Good".
 */
package app.battery2

data class BatteryState(
    val batteryLevel:    Int     = 0,
    val voltage:         Float   = 0f,
    val temperature:     Float   = 0f,
    val current:         Float   = 0f,
    val timeEstimate:    String  = "--",
    val isCharging:      Boolean = false,
    val isDualCell:      Boolean = false,
    val maxChargingWattage: Float = 0f,
    val chargeSource:    String  = "--",
    val healthLabel:     String  = "Good",
    val isProMember:     Boolean = false
)
