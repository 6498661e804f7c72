package app.battery.ui2

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ProfileSaveCallback(private val viewModel: HomeViewModel, private val settingsState: MutableState<UserSettings>, private val showDialogState: MutableState<Boolean>) : (String, String, String) -> Unit {
    /**
     * Fields are trimmed before saving, and emergency info is always switched on, even when all
     * three are blank.
     */
    override fun invoke(name: String, phone: String, note: String) {
        // Only the contact details change; every other setting keeps its current value.
        viewModel.updatePreference(settingsState.value.copy(showEmergencyInfoNudge = true, emergencyInfoName = name.trim(), emergencyInfoPhone = phone.trim(), emergencyInfoNote = note.trim()))
        // The dialog closes only after applySettings has been called (updatePreference).
        showDialogState.value = false
    }
}
