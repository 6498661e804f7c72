package app.aod.ui

/**
 * The gesture that closes the AOD, as the settings picker lists it: [label]
 * is the option text, [value] what UserSettings.closeAODOn stores and AodGestureListener reads
 * (0 double tap, 2 swipe up, 3 swipe down).
 */
enum class SwipeOption(val label: String, val value: Int) {
    DOUBLE_TAP("Double Tap", 0),
    SWIPE_UP("Swipe Up", 2),
    SWIPE_DOWN("Swipe Down", 3),
}
