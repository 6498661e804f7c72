/*
 * Acts as a lazy-list item lambda for the appearance section. Its composable body reads the
 * current UserSettings from the shared state and offers every AdFormat name as a theme option. A
 * pick is written back as a copy of those settings through SettingViewModel.
 */
package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.aod.ui.ActionRegistry
import app.battery.ui2.BatteryUtils
import app.settings.AdFormat
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The settings list's appearance item (SettingsLazyList builds it): the theme
 * mode row (its icon, texts and three modes as the other build's ThemeModeSetting shows them),
 * storing the chosen mode in [appearance]'s settings.
 */
class SettingsItemContent(val appearance: MutableState<Any?>, val settingViewModel: SettingViewModel) :
    (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The cast runs on every composition, so the state must hold a UserSettings whenever this item
     * is shown.
     */
    private val body: @Composable () -> Unit = {
        val settings = appearance.value as UserSettings
        val labels = mapOf(
            AdFormat.DARK.name to stringResource(2131690023),
            AdFormat.LIGHT.name to stringResource(2131690024),
            AdFormat.SYSTEM.name to stringResource(2131690025),
        )
        ActionRegistry.SettingsSection("Appearance", 0L, null) {
            // Options and the selection are enum names. An option missing from labels is shown by
            // its raw name, and valueOf turns the picked name back into the enum.
            BatteryUtils.ExpandableSection(
                painterResource(2131165304), stringResource(2131689538), AdFormat.entries.map { it.name },
                settings.appTheme.name, stringResource(2131689539), { labels[it] ?: it },
            ) { settingViewModel.updateSetting(settings.copy(appTheme = AdFormat.valueOf(it))) }
        }
    }

    /**
     * Passes the composer and change flags straight to the body. The LazyItemScope is not needed
     * by it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
