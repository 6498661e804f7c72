/*
 * Trims the name, phone and note strings it receives and saves a copy of the current settings
 * carrying them, with showCameraControl turned on. It then clears the saving flag.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SaveProfileAction(
    val settingViewModel: SettingViewModel,
    val profileState: MutableState<UserSettings>,
    val savingFlag: MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        val name = first as String
        val phone = second as String
        val note = third as String
        val updatedSettings = profileState.value.copy(
            showCameraControl = true,
            emergencyInfoName = name.trim().toString(),
            emergencyInfoPhone = phone.trim().toString(),
            emergencyInfoNote = note.trim().toString(),
        )
        settingViewModel.saveSetting(updatedSettings)
        // Cleared only after saveSetting returns, and a non-String argument fails at the casts
        // before any save happens.
        savingFlag.value = false
        return Unit
    }
}
