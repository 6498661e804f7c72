/*
 * Routes each call by kind over one AppUsageViewModel. Kind 0 reloads usage as a resume-pause
 * lifecycle effect, kind 1 starts an AppUsageItemTask in the view model's scope, and any other
 * kind formats a Long duration.
 */
package app.battery.ui

import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import app.battery.ui.ActionRunner
import app.usage.AppUsageItemTask
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import kotlinx.coroutines.launch

class AppUsageEffectHandler(
    val appUsageViewModel: AppUsageViewModel,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val viewModel = appUsageViewModel
        when (kind) {
            0 -> {
                value as LifecycleResumePauseEffectScope
                viewModel.loadUsage()
                return DurationFormat()
            }
            1 -> {
                val launcher = value as ActionRunner
                // The task gets the view model and the given ActionRunner, and invoke returns Unit
                // without waiting for it.
                viewModel.viewModelScope.launch(block = AppUsageItemTask(viewModel, launcher, null))
                return Unit
            }
            else -> return viewModel.formatDuration(value as Long)
        }
    }
}
