/*
 * Shows BatteryUtils.HealthCard when selector is 0 and HomeTopBar for any other selector, each
 * filling the available size with a click action built from uiState. Both paths keep that action
 * across recompositions in a remembered slot inside their own replace group.
 */
package app.battery.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import app.battery.ui2.BatteryUtils

private class PaddedContentLambda(
	private val selector: Int,
	private val uiState: HomeCallbacks
) :
	@Composable (PaddingValues, Composer?, Int) -> Unit {
	@Composable
	override fun invoke(
		paddingValues: PaddingValues,
		composer: Composer?,
		changed: Int
	) {
		if (selector != 0) {
			if ((changed and 81) == 16 && composer!!.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer!!.startReplaceGroup(324209169)
				val stateChanged = composer.changed(uiState)
				var function = composer.rememberedValue()
				// A new ActionInvoker is made only on first composition or when uiState changed,
				// so otherwise the same instance reaches the callee; it gets 4 in this branch and
				// 2 in the other.
				if (stateChanged || function == Composer.Empty) {
					function = ActionInvoker(uiState, 4)
					composer.updateRememberedValue(function)
				}
				composer.endReplaceGroup()
				val modifier = SizeModifiers.fillMaxSize
				HomeTopBar(function as () -> Unit, modifier, null, null, composer, 48)
			}
		} else {
			if ((changed and 81) == 16 && composer!!.skipping) {
				composer.skipToGroupEnd()
			} else {
				composer!!.startReplaceGroup(324172881)
				val stateChanged = composer.changed(uiState)
				var function = composer.rememberedValue()
				if (stateChanged || function == Composer.Empty) {
					function = ActionInvoker(uiState, 2)
					composer.updateRememberedValue(function)
				}
				composer.endReplaceGroup()
				val modifier = SizeModifiers.fillMaxSize
				BatteryUtils.HealthCard(function as () -> Unit, modifier, null, null, composer, 48)
			}
		}
	}
}
