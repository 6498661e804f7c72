/*
 * Wraps a home-screen composable as Function2. Kind 0 calls k_2.j, and any other kind calls
 * HomeContent, each with both view models, the composer p0, and changed with bit 0 set through
 * A_2.F. The incoming p1 is not read.
 */
package app.battery.ui2

import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

internal class HomeScreenWrapper(
    private val homeViewModel: HomeViewModel,
    private val settingViewModel: SettingViewModel,
    private val changed: Int,
    private val kind: Int
) : Function2<g0.s_2, Int, Unit> {

    override fun invoke(p0: g0.s_2, p1: Int) {
        when (kind) {
            0 -> kotlin.jvm.internal.k_2.j(
                homeViewModel,
                settingViewModel,
                p0,
                g0.A_2.F(changed or 1)
            )
            else -> {
                HomeContent(
                    homeViewModel,
                    settingViewModel,
                    p0,
                    g0.A_2.F(changed or 1)
                )
            }
        }
    }
}
