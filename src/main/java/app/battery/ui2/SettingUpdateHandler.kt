/*
 * Turns one settings control's new value into an updated UserSettings and hands it to
 * HomeViewModel, with the constructor index fixing which field is written. On each call, invoke
 * casts the incoming value to the type that index expects. It copies currentSettingsDelegate.value
 * with only that field replaced and passes the copy to the view model. Indices 0 to 26 go through
 * updateSettingsAsync, while 27, 28 and every other index go through applySettings. Float inputs
 * are stored as Int after truncation.
 */
package app.battery.ui2

import app.settings.BatteryDecimalPlaces
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import g0.f0_2

/**
 * Index is fixed per instance, so each control needs its own handler; implementing Function1<Any,
 * Unit> lets an instance be passed wherever an (Any) -> Unit callback is accepted.
 */
class SettingUpdateHandler(
    val index: Int,
    val viewModel: HomeViewModel,
    val currentSettingsDelegate: f0_2<UserSettings>) : Function1<Any, Unit> {
    /**
     * Settings are read from currentSettingsDelegate.value at call time, not at construction, so
     * copy keeps every field changed since this handler was built; a value of the wrong runtime
     * type throws ClassCastException before any update call, leaving settings untouched.
     */
    override fun invoke(newValue: Any): Unit = when (index) {
        0 -> {
            // Boolean indices (0, 3–7, 10–14, 17–21, 24–26, 28 and the fallback) need exactly a
            // Boolean here; a boxed Int or String fails the cast.
            val checked = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    getBatteryColor = checked
                )
            )
        }
        1 -> {
            // Float-to-Int conversion rounds toward zero, so a slider value of 42.9f is stored as
            // 42 and -0.5f as 0; NaN becomes 0.
            val value = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    batteryAlertProgress = value.toInt()
                )
            )
        }
        2 -> {
            // Same truncation as index 1, e.g. 99.99f stores 99 in oneHundredPercentNotify.
            val value = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    oneHundredPercentNotify = value.toInt()
                )
            )
        }
        3 -> {
            val showSpeed = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showNetSpeed = showSpeed
                )
            )
        }
        4 -> {
            // The Boolean is written to showBatteryLevel whatever the local name suggests.
            val backgroundRefresh = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showBatteryLevel = backgroundRefresh
                )
            )
        }
        5 -> {
            val fullOpacity = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    useFullOpacity = fullOpacity
                )
            )
        }
        6 -> {
            val referencedSetting = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showTimeEstimate = referencedSetting
                )
            )
        }
        7 -> {
            val referencedSetting = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showTemperature = referencedSetting
                )
            )
        }
        8 -> {
            // updateValue receives the truncated Float, e.g. 15.6f becomes 15.
            val value = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    updateValue = value.toInt()
                )
            )
        }
        9 -> {
            // showNetSpeed3 holds an Int, unlike the Boolean showNetSpeed set by index 3, so this
            // index needs a Float input.
            val userValue = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showNetSpeed3 = userValue.toInt()
                )
            )
        }
        10 -> {
            val selected = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    getBightnessui = selected
                )
            )
        }
        11 -> {
            val showVoltage = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showVoltage = showVoltage
                )
            )
        }
        12 -> {
            val enabled = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showRemArraTime = enabled
                )
            )
        }
        13 -> {
            val enabled = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showOSVer = enabled
                )
            )
        }
        14 -> {
            val selected = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    getBatteryTecIT = selected
                )
            )
        }
        15 -> {
            // Indices 15 and 16 take Float and store Int, but index 17 writes updateAlertValue3 as
            // a Boolean, so the three related fields need different input types.
            val alt = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    updateAlertValue = alt.toInt()
                )
            )
        }
        16 -> {
            val status = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    updateAlertValue2 = status.toInt()
                )
            )
        }
        17 -> {
            // A Float passed here, as for 15 and 16, fails the Boolean cast.
            val status = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    updateAlertValue3 = status
                )
            )
        }
        18 -> {
            val status = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    hide2Ai = status
                )
            )
        }
        19 -> {
            val availability = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    permission = availability
                )
            )
        }
        20 -> {
            val p = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    getNetTextView = p
                )
            )
        }
        21 -> {
            val selected = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showBatteryHealthApp = selected
                )
            )
        }
        22 -> {
            // temperatureValue and alertLevelValue (index 23) both store truncated Ints, e.g.
            // 45.8f becomes 45.
            val value = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    temperatureValue = value.toInt()
                )
            )
        }
        23 -> {
            val value = newValue as Float
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    alertLevelValue = value.toInt()
                )
            )
        }
        24 -> {
            val enabled = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    debugModeEnabled = enabled
                )
            )
        }
        25 -> {
            val active = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showFontSystem = active
                )
            )
        }
        26 -> {
            val showPulse = newValue as Boolean
            viewModel.updateSettingsAsync(
                currentSettingsDelegate.value.copy(
                    showPulse = showPulse
                )
            )
        }
        27 -> {
            // Only this index expects a String; the text is matched, not parsed.
            val selectedOption = newValue as String
            // Checks run top to bottom and are case-sensitive, so the first match wins: "Pro Max"
            // yields TWO_PLACES because "Pro" is tested before "Max", and "basic" or an empty
            // string falls to the else branch.
            val newDecimalPlaces = when {
                selectedOption.contains("Basic") -> BatteryDecimalPlaces.NONE
                selectedOption.contains("Pro") -> BatteryDecimalPlaces.TWO_PLACES
                selectedOption.contains("Max") -> BatteryDecimalPlaces.THREE_PLACES
                else -> BatteryDecimalPlaces.TWO_PLACES
            }
            // From this index on, updates go through applySettings instead of updateSettingsAsync.
            viewModel.applySettings(
                currentSettingsDelegate.value.copy(
                    batteryDecimalPlaces = newDecimalPlaces
                )
            )
        }
        28 -> {
            // Follows the same copy-and-apply pattern as index 27, but the value is cast directly
            // to Boolean with no mapping.
            val enableTeammateRecognition = newValue as Boolean
            viewModel.applySettings(
                currentSettingsDelegate.value.copy(
                    teammateRecognitionEnabled = enableTeammateRecognition
                )
            )
        }
        else -> {
            // Every index not matched above, including negatives and values past 28, lands here
            // and writes autoDarkMode, so a mistyped index silently toggles this field.
            val checked = newValue as Boolean
            viewModel.applySettings(
                currentSettingsDelegate.value.copy(
                    autoDarkMode = checked
                )
            )
        }
    }
}
