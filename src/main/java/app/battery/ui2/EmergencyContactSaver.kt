package app.battery.ui2

import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * [kind] 0 saves the entered emergency contact and closes the dialog (the other kind, a
 * kotlinx.coroutines channel internal merged in by R8, is dropped).
 */
class EmergencyContactSaver(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // All three arguments must be non-null Strings, or the casts throw.
                val name = p1 as String
                val phone = p2 as String
                val note = p3 as String
                val settingsViewModel = first as SettingViewModel
                val settingsState = second as MutableState<UserSettings>
                val dialogVisibleState = third as MutableState<Boolean>
                // Fields are trimmed before saving, and the AOD's emergency nudge is always
                // switched on.
                settingsViewModel.saveSetting(
                    settingsState.value.copy(
                        showEmergencyInfoNudge = true,
                        emergencyInfoName = name.trim(),
                        emergencyInfoPhone = phone.trim(),
                        emergencyInfoNote = note.trim()
                    )
                )
                // The dialog closes only after the update call returns. If that call throws, the
                // dialog stays open.
                dialogVisibleState.value = false
            }
            else -> {}
        }
        return Unit
    }
}
