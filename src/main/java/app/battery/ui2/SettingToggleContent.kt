/*
 * Turns a Boolean into a copy of settings with one flag replaced: kinds 0 to 3 set temperature,
 * voltage, current or estimate, and any other kind sets health.
 */
package app.battery.ui2

import app.battery2.WidgetCustomization

class SettingToggleContent(
    val kind: Int,
    val settings: WidgetCustomization,
) : (Boolean) -> Any {
    override fun invoke(p1: Boolean): Any = when (kind) {
        0 -> settings.copy(showTemperature = p1)
        1 -> settings.copy(showVoltage = p1)
        2 -> settings.copy(showCurrent = p1)
        3 -> settings.copy(showEstimate = p1)
        else -> settings.copy(showHealth = p1)
    }
}
