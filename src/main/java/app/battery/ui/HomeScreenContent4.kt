/*
 * Wraps the settings screen as a two-argument function object whose first argument must be a
 * Composer. Calling it draws BatteryScreenUtils.DrawSettingsScreen with the launcher, padding,
 * help and about callbacks, both view models, the activity callback and the setting and subscribe
 * handlers fixed at construction.
 */
package app.battery.ui

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ellalix.ui.BatteryScreenUtils
import app.ellalix.tasks.ActivityCallback
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class HomeScreenContent4(
    val requestPermissionLauncher: ActivityResultLauncher<String>,
    val contentPadding: PaddingValues,
    val onHelpClicked: () -> Unit,
    val onAboutUsClicked: () -> Unit,
    val viewModel: HomeViewModel,
    val settingViewModel: SettingViewModel,
    val activity: ActivityCallback,
    val onSettingChanged: Function1<Any?, Unit>,
    val onSubscribe: Function1<Any?, Unit>,
    changedFlags: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The lambda captures the constructor values, so every invocation draws with the same
     * arguments.
     */
    private val content: @Composable () -> Unit = {
        BatteryScreenUtils.DrawSettingsScreen(
            requestPermissionLauncher = requestPermissionLauncher,
            contentPadding = contentPadding,
            onHelpClicked = onHelpClicked,
            onAboutUsClicked = onAboutUsClicked,
            viewModel = viewModel,
            settingViewModel = settingViewModel,
            activity = activity,
            onSettingChanged = onSettingChanged,
            onSubscribe = onSubscribe,
        )
    }

    // Redraws the settings screen on the given composer, forcing recomposition.
    override fun invoke(first: Any?, second: Any?): Any {
        // The cast relies on the composable lambda compiling to a function of Composer and changed
        // flags; the second argument of invoke is not passed on, and the constant 1 is passed
        // instead.
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(first as Composer, 1)
        return Unit
    }
}
