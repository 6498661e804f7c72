package app.battery.ui3

// Row item with a value, a caption and a click action
class SettingsRowItem(
    val value: String,
    val caption: String,
    val onClick: () -> Unit
)
