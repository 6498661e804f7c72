package app.battery.ui

/** The two tabs TabSelectAction2 selects: index 0 is Customize, any other Info. */
enum class SettingsTab { Customize, Info }
