package app.battery.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The "name beside date" parts of the display section (SettingsScreenLambda
 * builds it in two forms): the row's switch (SettingsDialogLambda kind 3: turning it on without a
 * stored name opens the name dialog), and the dialog's save button, which stores the entered name
 * and colour, turns the option on and closes the dialog.
 */
@Suppress("UNCHECKED_CAST")
class SettingsScreenLambda3 private constructor(
    private val body: @Composable () -> Unit,
) : (Composer, Int) -> Unit {

    /** The row's switch. */
    constructor(
        settings: UserSettings,
        settingViewModel: SettingViewModel,
        homeViewModel: HomeViewModel,
        nameState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
    ) : this({
        SettingSwitch(
            settings.showNameBesideDate,
            settingViewModel = settingViewModel,
            homeViewModel = homeViewModel,
            onCheckedChange = SettingsDialogLambda(settings, settingViewModel, nameState, dialogState, 3) as (Boolean) -> Unit,
        )
    })

    /** The name dialog's save button. */
    constructor(
        settingViewModel: SettingViewModel,
        settings: UserSettings,
        nameState: MutableState<Any?>,
        colorState: MutableState<Any?>,
        dialogState: MutableState<Any?>,
    ) : this({
        TextButton(onClick = {
            val name = (nameState.value as String).trim()
            settingViewModel.updateSetting(
                settings.copy(
                    showNameBesideDate = name.isNotEmpty(),
                    nameBesideDate = name,
                    nameBesideDateColor = colorState.value as Int,
                )
            )
            dialogState.value = false
        }, modifier = Modifier.testTag("name_beside_date_save")) { Text("Save") }
    })

    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
