/*
 * Applies a new widget customization. The state is updated first, then the accent style and five
 * visibility switches are written to the battery_flow_pref preferences. Last, a
 * CustomizedWidgetRefresher job is launched in BatteryWidget2's scope.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.battery2.BatteryWidget2
import app.battery2.CustomizedWidgetRefresher
import app.battery2.WidgetCustomization
import app.battery2.WidgetSettingsUtils
import kotlinx.coroutines.launch

class WidgetCustomizationUpdater(
    private val context: Context,
    private val widgetCustomization: MutableState<WidgetCustomization>,
) : Function1<WidgetCustomization, Unit> {
    override fun invoke(customization: WidgetCustomization) {
        widgetCustomization.value = customization
        WidgetSettingsUtils.accentOptions
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // if the launched job reads these preferences it already sees the new values.
        context
            .getSharedPreferences(
                "battery_flow_pref",
                0,
            )
            .edit()
            .putString(
                "widget_accent_style",
                customization.accentStyle,
            )
            .putBoolean(
                "widget_show_temperature",
                customization.showTemperature,
            )
            .putBoolean(
                "widget_show_voltage",
                customization.showVoltage,
            )
            .putBoolean(
                "widget_show_current",
                customization.showCurrent,
            )
            .putBoolean(
                "widget_show_estimate",
                customization.showEstimate,
            )
            .putBoolean(
                "widget_show_health",
                customization.showHealth,
            )
            .apply()
        BatteryWidget2.scope.launch(
            block = CustomizedWidgetRefresher(
                context,
            ),
        )
    }
}
