/*
 * Turns one incoming UI value into a single-field change to the user settings and hands the result
 * to the view model. The caseIndex given at construction picks the field, so each instance always
 * writes the same setting. Each call reads the current settings from the shared MutableState,
 * copies them with one field replaced, and passes the copy to updatePreference or savePreference.
 * Flags arrive as Boolean, sliders as Float converted to Int, and the decimal-places option as a
 * String label.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.settings.ThresholdConfig
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * caseIndex never changes after construction; values 0 to 28 each map to one field, and any other
 * value, including a negative one, reaches the else branch and sets showAllTextInIndicatorColor.
 */
class SettingsUpdateLambda2(
    val caseIndex: Int,
    val viewModel: HomeViewModel,
    val currentSettings: MutableState<UserSettings>,
) : Function1<Any?, Unit> {
    /**
     * These private helpers follow the same copy-and-update pattern as the inline cases and are
     * reached only from invoke, for cases 14 to 26.
     */
    private fun setFlagOne(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(highTempAlertEnabled = value))
    }

    /**
     * toInt truncates toward zero, so a slider value of 42.9 stores 42 and 0.99 stores 0; the same
     * holds for every Float case.
     */
    private fun setIntegerValueOne(value: Float) {
        viewModel.updatePreference(currentSettings.value.copy(highTempThreshold = value.toInt()))
    }

    private fun setIntegerValueTwo(value: Float) {
        viewModel.updatePreference(currentSettings.value.copy(tempAlarmDuration = value.toInt()))
    }

    private fun setFlagTwo(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(highTempSound = value))
    }

    private fun setFlagThree(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(highTempVibrate = value))
    }

    private fun setFlagFour(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(highTempLed = value))
    }

    private fun setFlagFive(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(highTempSingleRing = value))
    }

    private fun setFlagSix(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(chargeLimitEnabled = value))
    }

    private fun setIntegerValueThree(value: Float) {
        viewModel.updatePreference(currentSettings.value.copy(chargeLimitThreshold = value.toInt()))
    }

    private fun setIntegerValueFour(value: Float) {
        viewModel.updatePreference(currentSettings.value.copy(chargeLimitAlarmDuration = value.toInt()))
    }

    private fun setFlagSeven(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(chargeLimitSound = value))
    }

    private fun setFlagEight(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(chargeLimitVibrate = value))
    }

    private fun setFlagNine(value: Boolean) {
        viewModel.updatePreference(currentSettings.value.copy(chargeLimitSingleRing = value))
    }

    /**
     * Nothing here bounds the result: 75 becomes 0.75 and 150 becomes 1.5.
     */
    private fun setOverlayOpacity(value: Float) {
        // The slider value is divided by 100 before it is stored
        viewModel.savePreference(currentSettings.value.copy(customImageScaleFactor = value / 100.0F))
    }

    /**
     * The labels are tried in order and the first one for which S returns true wins, so the order
     * matters if one label could match more than one check.
     */
    private fun setDecimalPlacesMode(selected: String) {
        // Options that match none of the labels fall back to two places
        val mode = when {
            selected.contains("Basic") -> ThresholdConfig.NONE
            selected.contains("Pro") -> ThresholdConfig.TWO_PLACES
            selected.contains("Max") -> ThresholdConfig.THREE_PLACES
            else -> ThresholdConfig.TWO_PLACES
        }
        viewModel.savePreference(
            currentSettings.value.copy(batteryDecimalPlaces = mode)
        )
    }

    /**
     * The runtime type of value must fit the case (Boolean for flags, Float for sliders, String
     * for case 28); a different type or null makes the cast throw before any setting is written.
     */
    override fun invoke(value: Any?) {
        // currentSettings.value is read at call time, so each copy starts from the latest state
        // and leaves every other field as it was.
        when (caseIndex) {
            // Cases 0 to 13 write their field inline, with the same casts and truncation as the
            // helpers.
            0 -> viewModel.updatePreference(currentSettings.value.copy(lowBatteryVibrationEnabled = value as Boolean))
            1 -> viewModel.updatePreference(currentSettings.value.copy(lowBatteryThreshold = (value as Float).toInt()))
            2 -> viewModel.updatePreference(currentSettings.value.copy(lowBatteryAlarmDuration = (value as Float).toInt()))
            3 -> viewModel.updatePreference(currentSettings.value.copy(lowBatterySound = value as Boolean))
            4 -> viewModel.updatePreference(currentSettings.value.copy(lowBatteryVibrate = value as Boolean))
            5 -> viewModel.updatePreference(currentSettings.value.copy(lowBatteryLed = value as Boolean))
            6 -> viewModel.updatePreference(currentSettings.value.copy(lowBatterySingleRing = value as Boolean))
            7 -> viewModel.updatePreference(currentSettings.value.copy(chargedAlertEnabled = value as Boolean))
            8 -> viewModel.updatePreference(currentSettings.value.copy(chargedAlertThreshold = (value as Float).toInt()))
            9 -> viewModel.updatePreference(currentSettings.value.copy(chargedAlarmDuration = (value as Float).toInt()))
            10 -> viewModel.updatePreference(currentSettings.value.copy(chargedAlertSound = value as Boolean))
            11 -> viewModel.updatePreference(currentSettings.value.copy(chargedAlertVibrate = value as Boolean))
            12 -> viewModel.updatePreference(currentSettings.value.copy(chargedAlertLed = value as Boolean))
            13 -> viewModel.updatePreference(currentSettings.value.copy(chargedAlertSingleRing = value as Boolean))
            14 -> setFlagOne(value as Boolean)
            15 -> setIntegerValueOne(value as Float)
            16 -> setIntegerValueTwo(value as Float)
            17 -> setFlagTwo(value as Boolean)
            18 -> setFlagThree(value as Boolean)
            19 -> setFlagFour(value as Boolean)
            20 -> setFlagFive(value as Boolean)
            21 -> setFlagSix(value as Boolean)
            22 -> setIntegerValueThree(value as Float)
            23 -> setIntegerValueFour(value as Float)
            24 -> setFlagSeven(value as Boolean)
            25 -> setFlagEight(value as Boolean)
            26 -> setFlagNine(value as Boolean)
            // Cases 27, 28 and the else branch go through savePreference, while every case above
            // them uses updatePreference.
            27 -> setOverlayOpacity(value as Float)
            28 -> setDecimalPlacesMode(value as String)
            else -> viewModel.savePreference(currentSettings.value.copy(showAllTextInIndicatorColor = value as Boolean))
        }
    }
}
