/*
 * Forwards the stored theme and loading flags, both view models, the navigator and the content
 * function to A0_2.h when invoked with a composer.
 */
package app.battery.ui3

import app.battery.ui.NotificationToggleAction
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import com.google.android.gms.internal.play_billing.A0_2

internal class SettingsScreenContent(
    @JvmField val isDarkTheme: Boolean,
    value: Float,
    modifier: u0.r_2?,
    @JvmField val isLoading: Boolean,
    @JvmField val settingViewModel: SettingViewModel,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val navigator: NotificationToggleAction?,
    @JvmField val content: Function1<*, *>?,
    changedFlags: Int
) : Function2<g0.s_2, Int, Unit> {
    override fun invoke(composer: g0.s_2, changed: Int) {
        // changed is not read here: the flag argument is always g0.A_2.F(294913), so the caller's
        // bits never reach A0_2.h.
        A0_2.h(
            isDarkTheme,
            isLoading,
            settingViewModel,
            homeViewModel,
            navigator,
            content,
            composer,
            g0.A_2.F(294913)
        )
    }
}
