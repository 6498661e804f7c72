package app.aod.ui

/**
 * When the AOD screen comes up (settings "On Charging" / "Always On", in this order): ON_CHARGING
 * only while the phone charges, ALWAYS_ON also on battery.
 */
enum class ChargeControlMode {
    ON_CHARGING,
    ALWAYS_ON,
}
