/*
 * A single-method callback whose caseId, fixed at construction, selects one of five actions that
 * invoke runs, each reading the same five captured fields with a different meaning. Two cases
 * write a display name and colour index into UserSettings through a view model and then hide the
 * name dialog. One raises a shared loading flag and starts activity-bound work on a HomeViewModel.
 * The last two fill a label, a value and a visibility flag for a detail dialog. invoke does no
 * checks, so a field of the wrong type for its case throws ClassCastException at the cast.
 */
package app.battery.ui2

import android.app.Activity
import android.content.Context

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import format.Formatters
import model.BatteryReading
import runtime.MutableValueState
import screens.DismissStateAction
import app.settings.UserSettings

class DialogActionTask : () -> Any? {
    /**
     * Chooses the branch in invoke. The first two constructors fix 0 and 2, and other values come
     * only from the general constructor. Any value outside 0 to 3, negative ones included, falls
     * to the last branch.
     */
    val caseId: Int
    val capturedOwner: Any?
    val capturedSecond: Any?
    val capturedState: MutableValueState<Any?>
    val capturedThird: Any?
    val capturedExtra: Any?

    constructor(
        homeViewModel: HomeViewModel,
        activity: Activity,
        loadingState: MutableValueState<Any?>,
        context: Context,
        onDismiss: () -> Any?,
    ) {
        caseId = 2
        capturedOwner = homeViewModel
        capturedSecond = activity
        capturedState = loadingState
        capturedThird = context
        capturedExtra = onDismiss
    }

    constructor(
        viewModel: HomeViewModel,
        settingsState: MutableValueState<Any?>,
        nameInputText: MutableValueState<Any?>,
        selectedColorIndex: MutableValueState<Any?>,
        showNameInputDialog: MutableValueState<Any?>,
    ) {
        // Case 0 reads the settings from settingsState when invoked, not at construction, so edits
        // made to that state in between are included.
        caseId = 0
        capturedOwner = viewModel
        capturedState = settingsState
        capturedSecond = nameInputText
        capturedThird = selectedColorIndex
        capturedExtra = showNameInputDialog
    }

    /**
     * The argument order differs from the field order: the second argument is stored in
     * capturedExtra. Case 1 expects a SettingViewModel, a UserSettings and three states. Case 3
     * expects a String and a nullable BatteryReading, and the last branch two Strings.
     */
    constructor(
        owner: Any?,
        extra: Any?,
        state: MutableValueState<Any?>,
        second: MutableValueState<Any?>,
        third: MutableValueState<Any?>,
        caseId: Int,
    ) {
        this.caseId = caseId
        capturedOwner = owner
        capturedExtra = extra
        capturedState = state
        capturedSecond = second
        capturedThird = third
    }

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = capturedOwner as HomeViewModel
                val settingsState = capturedState
                val nameInputText = capturedSecond as MutableValueState<Any?>
                val selectedColorIndex = capturedThird as MutableValueState<Any?>
                val showNameInputDialog = capturedExtra as MutableValueState<Any?>
                // Only three arguments come from captured state: a flag that is true when the name
                // is non-empty, the name itself, and the colour index read as an Int. An empty
                // name therefore yields false and "". All other arguments are literals, the same
                // as in case 1.
                viewModel.updateSettings(
                    UserSettings.copyWithDefaults(
                        settingsState.value as UserSettings, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false,
                        null, null, 0, false, false, null, false, null, false, false, false, false, null, null, null,
                        null, null, false, false, false, (nameInputText.value as String).length > 0,
                        nameInputText.value as String, (selectedColorIndex.value as Number).toInt(), false, 0, 0,
                        false, null, 0.0f, 0.0f, false, 0, false, false, false, false, 0, false, 0, false, false,
                        false, false, 0, false, 0, false, false, false, false, 0, 0, false, false, false, 0, false, 0,
                        false, false, false, 0, -1, -449, 131071,
                    ),
                )
                // The dialog is hidden only after updateSettings returns, so an exception thrown
                // there leaves it open.
                showNameInputDialog.value = false
                Unit
            }
            1 -> {
                // Same update as case 0, except that the base is the UserSettings captured at
                // construction rather than a state's current value.
                val viewModel = capturedOwner as SettingViewModel
                val settings = capturedExtra as UserSettings
                val nameInputText = capturedState
                val selectedColorIndex = capturedSecond as MutableValueState<Any?>
                val showNameInputDialog = capturedThird as MutableValueState<Any?>
                viewModel.updateSettings(
                    UserSettings.copyWithDefaults(
                        settings, 0, 0, 0, 0, 0, 0, false, 0, false, false, false, false, null, null, 0, false, false,
                        null, false, null, false, false, false, false, null, null, null, null, null, false, false,
                        false, (nameInputText.value as String).length > 0, nameInputText.value as String,
                        (selectedColorIndex.value as Number).toInt(), false, 0, 0, false, null, 0.0f, 0.0f, false, 0,
                        false, false, false, false, 0, false, 0, false, false, false, false, 0, false, 0, false, false,
                        false, false, 0, 0, false, false, false, 0, false, 0, false, false, false, 0, -1, -449,
                        131071,
                    ),
                )
                showNameInputDialog.value = false
                Unit
            }
            2 -> {
                val homeViewModel = capturedOwner as HomeViewModel
                val activity = capturedSecond as Activity
                val loadingState = capturedState
                val context = capturedThird as Context
                val onDismiss = capturedExtra as () -> Any?
                loadingState.value = true
                // The flag is set before the call, so it is already true when any of the three
                // callbacks, which all share the same loadingState, runs. The last argument is
                // always null here.
                homeViewModel.startWithActivity(
                    activity,
                    ContextStateAction(context, onDismiss, loadingState, 11),
                    StateAction(loadingState, 21),
                    DismissStateAction(onDismiss, loadingState, 0),
                    null,
                )
                Unit
            }
            // The label comes from the captured text, and the value is formatted from the
            // reading's voltage. When the reading is absent, null is passed to formatVoltage.
            3 -> {
                val voltageText = capturedOwner as String
                val dialogLabel = capturedState
                val dialogValue = capturedSecond as MutableValueState<Any?>
                val showDialog = capturedThird as MutableValueState<Any?>
                dialogLabel.value = voltageText
                val reading = capturedExtra as BatteryReading?
                dialogValue.value = Formatters.formatVoltage(reading?.voltage)
                showDialog.value = true
                Unit
            }
            else -> {
                // Both texts are fixed at construction, so every call shows the same label and
                // value.
                val estimateText = capturedOwner as String
                val estimate = capturedExtra as String
                val dialogLabel = capturedState
                val dialogValue = capturedSecond as MutableValueState<Any?>
                val showDialog = capturedThird as MutableValueState<Any?>
                dialogLabel.value = estimateText
                dialogValue.value = estimate
                showDialog.value = true
                Unit
            }
        }
    }
}
