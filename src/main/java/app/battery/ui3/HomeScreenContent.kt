/*
 * Forwards the stored charging flag, battery state, details flag, both view models and the content
 * function to A0_2.f when invoked with a composer.
 */
package app.battery.ui3

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import com.google.android.gms.internal.play_billing.A0_2

internal class HomeScreenContent(
    @JvmField val isCharging: Boolean,
    value: Float,
    modifier: u0.r_2?,
    @JvmField val batteryState: B0.w_2?,
    @JvmField val showDetails: Boolean,
    @JvmField val settingViewModel: SettingViewModel,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val content: Function1<*, *>?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int
) : Function2<g0.s_2, Int, Unit> {
    override fun invoke(composer: g0.s_2, changed: Int) {
        // The changed argument is ignored. changedFlags with bit 1 set goes through g0.A_2.F, and
        // defaultFlags passes through unchanged.
        A0_2.f(
            isCharging,
            batteryState,
            showDetails,
            settingViewModel,
            homeViewModel,
            content,
            composer,
            g0.A_2.F(changedFlags or 1),
            defaultFlags
        )
    }
}
