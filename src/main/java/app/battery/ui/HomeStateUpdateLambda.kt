/*
 * Turns a single callback argument into a saved settings change: selector picks which UserSettings
 * field arg replaces, and every branch saves a copy of settingsState.value through
 * viewModel.savePreference. arg must have the type its branch casts to, or a ClassCastException is
 * thrown.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeStateUpdateLambda(
    private val selector: Int,
    private val viewModel: HomeViewModel,
    private val settingsState: MutableState<UserSettings>
) : (Any) -> Unit {
	override fun invoke(arg: Any) {
		when (selector) {
			0 -> {
				// Setting showCustomImage to true also moves indicatorThicknessScale from exactly
				// 100 to 125 and customImageScaleFactor from 0.7 or 0.85 to 1; e.g. 100f and 0.85f
				// become 125f and 1f, while false keeps both as they are.
				val showPercentText = arg as Boolean
				viewModel.savePreference(
					settingsState.value.copy(
						showCustomImage = showPercentText,
						indicatorThicknessScale =
							if (showPercentText && settingsState.value.indicatorThicknessScale == 100f) 125f
							else settingsState.value.indicatorThicknessScale,
						customImageScaleFactor =
							if (showPercentText && (settingsState.value.customImageScaleFactor == 0.7f || settingsState.value.customImageScaleFactor == 0.85f)) 1f
							else settingsState.value.customImageScaleFactor
					)
				)
			}

			1 -> {
				viewModel.savePreference(settingsState.value.copy(indicatorThicknessScale = arg as Float))
			}

			2 -> {
				viewModel.savePreference(settingsState.value.copy(customImageScaleFactor = arg as Float))
			}

			3 -> {
				viewModel.savePreference(settingsState.value.copy(use12HourFormat = arg as Boolean))
			}

			4 -> {
				viewModel.savePreference(settingsState.value.copy(showCurrentInClockStyle = arg as Boolean))
			}

			else -> {
				// Every selector other than 0 to 4, negatives included, sets showNameBesideDate.
				viewModel.savePreference(settingsState.value.copy(showNameBesideDate = arg as Boolean))
			}
		}
	}
}
