package app.battery.ui2

/** The two tabs of the charging-history settings panel (DialogStateAction ids 3 and 4 select them). */
enum class SettingsTab { SESSIONS, ANALYTICS }
