/*
 * Saves three typed strings. It copies the current settings with emergency info enabled and each
 * string trimmed into a field, passes the copy to updateSettings, then clears the saving flag.
 * contactState itself is only read here.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ContactSaveLambda(
    private val viewModel: HomeViewModel,
    private val contactState: MutableState<UserSettings>,
    private val savingState: MutableState<Boolean>
) : (String, String, String) -> Unit {

    override fun invoke(name: String, phone: String, note: String) {
        viewModel.updateSettings(
            contactState.value.copy(
                emergencyInfoEnabled = true,
                emergencyInfoName = name.trim(),
                language = phone.trim(),
                nameBesideDateColor = note.trim()
            )
        )
        savingState.value = false
    }
}
