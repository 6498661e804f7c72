package app.battery.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The close-on-call row's switch (missing in the tree; SettingsContent2's footer row holds it): it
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
        SettingSwitch(settings.closeOnCalls) { enabled ->
            val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED
            if (enabled && !granted) {
                onRequestPermission()
            } else {
                settingViewModel.updateSetting(settings.copy(closeOnCalls = enabled))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
