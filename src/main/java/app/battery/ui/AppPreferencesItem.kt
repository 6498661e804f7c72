/*
 * Supplies the App Preferences section of a lazy list: the constructor keeps two permission flags,
 * a preference state, the settings view model and a context, and invoke hands all five to a
 * LanguageSettingsContent drawn inside ActionRegistry.SettingsSection.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.brasatix.ellalix.viewmodel.SettingViewModel
import app.aod.ui.ActionRegistry

class AppPreferencesItem(
    private val canDrawOverlays: Boolean,
    private val hasUsageAccess: Boolean,
    private val prefState: MutableState<Any?>,
    private val settingViewModel: SettingViewModel,
    private val context: Context
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        ActionRegistry.SettingsSection("App Preferences", 0L, null) {
            // A new content object is built on each recomposition and invoked with the current
            // composer.
            LanguageSettingsContent(
                canDrawOverlays,
                hasUsageAccess,
                prefState,
                settingViewModel,
                context
            ).invoke(currentComposer, 0)
        }
    }
}
