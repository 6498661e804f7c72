/*
 * Applies a widget customization in three steps. It updates the state that Compose observes, saves
 * six fields to the battery_flow_pref shared preferences, and then launches a WidgetUpdateTask on
 * BatteryWidget's scope. The preferences are written before the task is launched. apply() updates
 * the in-memory preference map at once, so the task reads the new values.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.battery2.BatteryWidget
import app.battery2.WidgetCustomization
import app.battery2.WidgetUpdateTask
import kotlinx.coroutines.launch

class WidgetCustomizationUpdater(
    private val context: Context,
    private val widgetState: MutableState<WidgetCustomization>
) : (WidgetCustomization) -> Unit {
    override fun invoke(customization: WidgetCustomization) {
        this.widgetState.value = customization
        // Mode 0 is Context.MODE_PRIVATE.
        val prefs = this.context.getSharedPreferences("battery_flow_pref", 0)
        prefs.edit()
            .putString("widget_accent_style", customization.accentStyle)
            .putBoolean("widget_show_temperature", customization.showTemperature)
            .putBoolean("widget_show_voltage", customization.showVoltage)
            .putBoolean("widget_show_current", customization.showCurrent)
            .putBoolean("widget_show_estimate", customization.showEstimate)
            .putBoolean("widget_show_health", customization.showHealth)
            .apply()
        BatteryWidget.scope.launch(block = WidgetUpdateTask(this.context))
    }
}
