package app.battery.ui

import app.battery2.BatteryIconResolver

class SettingsToggle(val kind: Int, val settings: BatteryIconResolver) : (Boolean) -> BatteryIconResolver {
    /**
     * kind picks which toggle copy replaces; any kind other than 0 to 3 sets fifthToggle.
     */
    override fun invoke(enabled: Boolean): BatteryIconResolver = when (kind) {
        0 -> settings.copy(firstToggle = enabled)
        1 -> settings.copy(secondToggle = enabled)
        2 -> settings.copy(thirdToggle = enabled)
        3 -> settings.copy(fourthToggle = enabled)
        else -> settings.copy(fifthToggle = enabled)
    }
}
