package app.battery.ui

import app.battery2.WidgetCustomization

class SettingsToggle(val kind: Int, val settings: WidgetCustomization) : (Boolean) -> WidgetCustomization {
    /**
     * kind picks which toggle copy replaces; any kind other than 0 to 3 sets showHealth.
     */
    override fun invoke(enabled: Boolean): WidgetCustomization = when (kind) {
        0 -> settings.copy(showTemperature = enabled)
        1 -> settings.copy(showVoltage = enabled)
        2 -> settings.copy(showCurrent = enabled)
        3 -> settings.copy(showEstimate = enabled)
        else -> settings.copy(showHealth = enabled)
    }
}
