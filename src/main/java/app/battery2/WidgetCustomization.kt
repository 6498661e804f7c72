package app.battery2

/**
 * Data class for widget customization settings.
 */
data class WidgetCustomization(
    val accentStyle: String,
    val showTemperature: Boolean,
    val showVoltage: Boolean,
    val showCurrent: Boolean,
    val showEstimate: Boolean,
    val showHealth: Boolean
)
