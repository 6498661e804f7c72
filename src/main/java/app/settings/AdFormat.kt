package app.settings

/** The app's theme mode (UserSettings.appTheme): always dark, always light, or as the system. */
enum class AdFormat {
    DARK,
    LIGHT,
    SYSTEM,
}
