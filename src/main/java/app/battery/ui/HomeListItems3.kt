package app.battery.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.screens.SettingsScreens
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Content of a lazy list item: the settings screen's display section (page code 23). The style
 * tiles (codes 0..21), the list of [StyleListContent] (22) and their two constructors were dropped:
 * nothing constructs them and their parts (StylePreviewContent, ExtraStylePreviewContent,
 * StyleSelectAction, StylePreviews, StyleListContent) are in no file.
 */
class HomeListItems3(
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val searchQuery: String,
    val settings: MutableState<Any?>,
    val adFree: MutableState<Boolean>,
    val display: MutableState<Any?>,
) : (LazyItemScope, Composer, Int) -> Unit {

    private val body: @Composable () -> Unit = {
        // This path reads the settings state as UserSettings and the ad-free state as Boolean.
        val settings = settings.value as UserSettings
        val enabled = adFree.value
        // Remembered once per composition slot: only the first pass builds a StateCallback, so the
        // display state captured then is kept.
        val onAction = remember { StateCallback(display, 10) }
        SettingsScreens.SettingsScreen(settings, settingViewModel, homeViewModel, enabled, searchQuery, onAction)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
