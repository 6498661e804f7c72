package app.settings

/**
 * Decimal places shown for battery values (UserSettings.batteryDecimalPlaces); [value] is the count
 * stored in the settings.
 */
enum class ThresholdConfig(val value: Int) {
    NONE(0),
    TWO_PLACES(2),
    THREE_PLACES(3),
}
