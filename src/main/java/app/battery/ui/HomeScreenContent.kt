/*
 * Holds the navigator, screen index, title, subtitle, padding and three view models. When invoked,
 * it forwards all of them except flags to the HomeScreenContent composable.
 */
package app.battery.ui

import B8.Y
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class HomeScreenContent(
    val navigator: Y,
    val index: Int,
    val title: String,
    val subtitle: String,
    val paddingValues: PaddingValues,
    val homeViewModel: HomeViewModel,
    val settingViewModel: SettingViewModel,
    val appUsageViewModel: AppUsageViewModel,
    val flags: Int
) {
    @Composable
    operator fun invoke() {
        // The fully qualified name with eight arguments calls the composable function, not this
        // class's nine-argument constructor.
        app.battery.ui.HomeScreenContent(
            navigator,
            index,
            title,
            subtitle,
            paddingValues,
            homeViewModel,
            settingViewModel,
            appUsageViewModel
        )
    }
}
