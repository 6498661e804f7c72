/*
 * Adapts a two-argument callback to one of two jobs, fixed by which constructor built it. An
 * instance from the first constructor takes the Composer and draws HomeScreens.homeScreen with the
 * view model, four actions, a Modifier and the history and health view models. An instance from
 * the second takes a Long and a String and writes them into its first two holders. It then submits
 * a SettingsUpdateCallback, built from the view model and the remaining holders, to
 * viewModel.settingsStore.
 */
package app.battery.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ellalix.ui.HomeScreens
import app.settingsui.SettingsUpdateCallback
import com.brasatix.ellalix.viewmodel.BatteryHealthViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Variant 1 reuses the same slots to hold state holders instead of actions and view models.
class HomeScreenLambda private constructor(
    private val variant: Int,
    private val viewModel: HomeViewModel,
    private val openCustomizeAction: Any,
    private val helpAction: Any,
    private val aboutUsAction: Any,
    private val settingsAction: Any,
    private val extraState: Any,
    private val historyViewModel: Any,
    private val healthViewModel: Any
) : (Any?, Any?) -> Unit {

    /**
     * Sets variant 0. The trailing Int is not stored.
     */
    constructor(
        viewModel: HomeViewModel,
        openCustomizeAction: () -> Unit,
        helpAction: () -> Unit,
        aboutUsAction: () -> Unit,
        settingsAction: () -> Unit,
        extraState: Modifier,
        historyViewModel: BatteryHistoryViewModel,
        healthViewModel: BatteryHealthViewModel,
        unused: Int
    ) : this(
        variant = 0,
        viewModel = viewModel,
        openCustomizeAction = openCustomizeAction,
        helpAction = helpAction,
        aboutUsAction = aboutUsAction,
        settingsAction = settingsAction,
        extraState = extraState,
        historyViewModel = historyViewModel,
        healthViewModel = healthViewModel
    )

    /**
     * Sets variant 1. The holders fill the slots in declaration order, from timeState to
     * fourthState.
     */
    constructor(
        viewModel: HomeViewModel,
        timeState: MutableLongState,
        labelState: MutableState<String>,
        secondTimeState: MutableLongState,
        secondState: MutableState<*>,
        thirdTimeState: MutableLongState,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) : this(
        variant = 1,
        viewModel = viewModel,
        openCustomizeAction = timeState,
        helpAction = labelState,
        aboutUsAction = secondTimeState,
        settingsAction = secondState,
        extraState = thirdTimeState,
        historyViewModel = thirdState,
        healthViewModel = fourthState
    )

    /**
     * The primary constructor is private, so the variant always matches the types stored in the
     * slots. The only casts that can fail are those on p1 and p2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                // p2 is ignored here. The last argument to homeScreen comes from a constant, not
                // from the caller.
                val composer = p1 as Composer
                val changed = g0.A_2.F(3465)
                HomeScreens.homeScreen(
                    viewModel,
                    openCustomizeAction as () -> Unit,
                    helpAction as () -> Unit,
                    aboutUsAction as () -> Unit,
                    settingsAction as () -> Unit,
                    extraState as Modifier,
                    historyViewModel as BatteryHistoryViewModel,
                    healthViewModel as BatteryHealthViewModel,
                    composer,
                    changed
                )
            }

            else -> {
                // p1 must be a Long and p2 a String. Otherwise the cast throws ClassCastException
                // before any holder is written.
                val longValue = p1 as Long
                val text = p2 as String
                (openCustomizeAction as MutableLongState).longValue = longValue
                (helpAction as MutableState<String>).value = text
                // Both holders are written before the callback is submitted. The callback receives
                // the view model and the other five holders.
                viewModel.settingsStore.submit(
                    SettingsUpdateCallback(
                        viewModel,
                        aboutUsAction as MutableLongState,
                        settingsAction as MutableState<*>,
                        extraState as MutableLongState,
                        historyViewModel as MutableState<*>,
                        healthViewModel as MutableState<*>
                    )
                )
            }
        }
    }
}
