package app.aod.ui

/**
 * Charging state from BatteryManager.EXTRA_STATUS; [label] is the text stored in
 * BatteryInfo.chargeStatus ("Charging", "Discharging", ...).
 */
enum class ChargeState(val label: String) {
    CHARGING("Charging"),
    DISCHARGING("Discharging"),
    NOT_CHARGING("Not Charging"),
    FULL("Full"),
    UNKNOWN("Unknown");

    companion object {
        /** The state whose label is [status]; UNKNOWN for null or any other text. */
        @JvmStatic
        fun fromStatus(status: String?): ChargeState = entries.firstOrNull { it.label == status } ?: UNKNOWN
    }
}
