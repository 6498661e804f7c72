/*
 * Packs five click actions into one no-argument function, chosen by kind and working on four
 * loosely typed stored values whose meaning depends on kind. The values are cast only inside
 * invoke, so a constructor call that puts them in the wrong slots fails with ClassCastException on
 * the first click, not at construction. Kinds 0 and 1 save a copy of the user settings built from
 * name and color inputs and then close the dialog. Kind 2 raises a dialog flag and asks the view
 * model for a rewarded ad. The remaining kinds fill a label/value pair and open a detail dialog.
 */
package app.battery.ui

import android.app.Activity
import android.content.Context
import app.battery.format.BatteryComposables
import app.battery.BatteryInfo
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/** Click actions of the name dialog, the rewarded action and the value detail dialogs. */
class DialogActionLambda private constructor(
    private val kind: Int,
    private val subject: Any?,
    private val secondValue: Any?,
    private val state: g0.d0_2,
    private val thirdValue: Any?,
    private val fourthValue: Any?,
) : () -> Unit {

    /**
     * Fixes kind 2. The activity goes to secondValue, the context to thirdValue and onDismiss to
     * fourthValue.
     */
    constructor(viewModel: HomeViewModel, activity: Activity, state: g0.d0_2, context: Context, onDismiss: () -> Unit) :
        this(2, viewModel, activity, state, context, onDismiss)

    /**
     * Fixes kind 0. The argument order differs from the field order: nameInputState lands in
     * secondValue and settingsState in state, and invoke reads them from there.
     */
    constructor(
        viewModel: HomeViewModel,
        settingsState: g0.d0_2,
        nameInputState: g0.d0_2,
        colorIndexState: g0.d0_2,
        dialogState: g0.d0_2,
    ) : this(0, viewModel, nameInputState, settingsState, colorIndexState, dialogState)

    /**
     * The caller chooses the kind. The order is shuffled against the primary constructor, so the
     * fourth argument becomes secondValue and the second becomes fourthValue.
     */
    constructor(
        subject: Any?,
        fourthValue: Any?,
        state: g0.d0_2,
        secondValue: g0.d0_2,
        thirdValue: g0.d0_2,
        kind: Int,
    ) : this(kind, subject, secondValue, state, thirdValue, fourthValue)

    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = subject as HomeViewModel
                val settingsState = state
                val name = secondValue as g0.d0_2
                val colorIndex = thirdValue as g0.d0_2
                val showDialog = fourthValue as g0.d0_2
                // nameEnabled is true exactly when the typed name is non-empty, so "" stores
                // nameEnabled = false and displayName "". The base settings are read from the
                // state at click time.
                viewModel.savePreference(
                    (settingsState.value as UserSettings).copy(
                        nameEnabled = (name.value as String).length > 0,
                        displayName = name.value as String,
                        colorIndex = (colorIndex.value as Number).toInt(),
                    )
                )
                // The flag is cleared only after savePreference returns. If that call throws, the
                // dialog flag stays true.
                showDialog.value = false
            }
            1 -> {
                val viewModel = subject as SettingViewModel
                val settings = fourthValue as UserSettings
                val name = state
                val colorIndex = secondValue as g0.d0_2
                val showDialog = thirdValue as g0.d0_2
                // This is the same copy as kind 0, but the base settings are the snapshot passed
                // at construction, not a state read at click time.
                viewModel.saveSetting(
                    settings.copy(
                        nameEnabled = (name.value as String).length > 0,
                        displayName = name.value as String,
                        colorIndex = (colorIndex.value as Number).toInt(),
                    )
                )
                showDialog.value = false
            }
            2 -> {
                val viewModel = subject as HomeViewModel
                val activity = secondValue as Activity
                val showDialog = state
                val context = thirdValue as Context
                @Suppress("UNCHECKED_CAST")
                val onDismiss = fourthValue as () -> Unit
                // The flag is set before the ad request. All three callbacks below receive this
                // same state object.
                showDialog.value = true
                viewModel.showRewardedAd(
                    activity,
                    ContextActionLambda(context, onDismiss, showDialog),
                    StateActionLambda(showDialog, 22),
                    DismissActionLambda(onDismiss, showDialog, 2),
                    null
                )
            }
            3 -> {
                val label = subject as String
                val dialogLabel = state
                val dialogValue = secondValue as g0.d0_2
                val showDialog = thirdValue as g0.d0_2
                dialogLabel.value = label
                val batteryInfo = fourthValue as BatteryInfo?
                dialogValue.value = BatteryComposables.formatVoltage(batteryInfo?.voltage)
                // The label and value are written before the flag is raised.
                showDialog.value = true
            }
            else -> {
                val label = subject as String
                val text = fourthValue as String
                val dialogLabel = state
                val dialogValue = secondValue as g0.d0_2
                val showDialog = thirdValue as g0.d0_2
                dialogLabel.value = label
                // Unlike kind 3, the value here is fixed text stored at construction.
                dialogValue.value = text
                showDialog.value = true
            }
        }
    }
}
