/*
 * Adapts a call taking a composer and an int into HomeScreens.HomeScreenContent, passing six
 * captured values on as they are.
 */
package app.battery.ui2

import app.battery.screens.HomeScreens
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import kotlin.jvm.functions.Function2

public class HomeScreenContent(
    @JvmField val navController: SwitchedAction,
    @JvmField val bitFlags: Int,
    @JvmField val paddingValues: C.o0_2,
    @JvmField val homeViewModel: HomeViewModel,
    @JvmField val settingViewModel: SettingViewModel,
    @JvmField val appUsageViewModel: AppUsageViewModel,
    @JvmField val changedFlags: Int,
) : Function2<g0.s_2, Int, Unit> {
    /**
     * changedFlags gets bit 0 set before g0.A_2.F receives it, e.g. 6 becomes 7 and 7 stays 7; the
     * int argument plays no part.
     */
    override fun invoke(composer: g0.s_2, int: Int) {
        HomeScreens.HomeScreenContent(
            navController,
            bitFlags,
            paddingValues,
            homeViewModel,
            settingViewModel,
            appUsageViewModel,
            composer,
            g0.A_2.F(changedFlags or 1),
        )
    }
}
