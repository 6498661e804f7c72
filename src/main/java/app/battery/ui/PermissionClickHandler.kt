package app.battery.ui

import androidx.compose.runtime.MutableState
import app.settings.UserSettings

/**
 * Click on the display section's "name beside date" row (SettingsScreenLambda
 * builds it with kind 4): opens the name dialog with the stored name in its text field.
 */
class PermissionClickHandler(
    val settings: UserSettings,
    val nameState: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        nameState.value = settings.nameBesideDate
        dialogState.value = true
    }
}
