package app.battery.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The close-on-call row's switch (SettingsContent2's footer row holds it): it
 * shows closeOnCalls. Turning it on without READ_PHONE_STATE calls [onRequestPermission] (the
 * settings page's permission request, whose grant stores the value); otherwise the change is
 * stored at once.
 */
class FooterContentLambda(
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val settingsState: MutableState<*>,
    private val context: Context,
    private val onRequestPermission: () -> Unit,
) : (Composer, Int) -> Unit {

    private val body: @Composable () -> Unit = {
        val settings = settingsState.value as UserSettings
        // The change goes through the settings' close-on-call handler (SettingsDialogLambda kind 4).
        @Suppress("UNCHECKED_CAST")
        val onChange = SettingsDialogLambda(context, settingViewModel, onRequestPermission, settingsState as MutableState<UserSettings>)
        SettingSwitch(settings.closeOnCalls) { enabled -> onChange(enabled) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
