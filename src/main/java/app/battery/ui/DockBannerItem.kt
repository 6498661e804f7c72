/*
 * Renders a dock banner as an item-content lambda whose fields are fixed at construction. Each
 * invoke either takes the skip path or passes dockState to t5.b_2.j directly. The other captured
 * states and the three outline floats are bundled into a DockBannerPagerContent, and a call to
 * C.f0_2.d follows.
 */
package app.battery.ui

import com.brasatix.ellalix.viewmodel.HomeViewModel

class DockBannerItem(
    private val dockState: E.A_2?,
    private val bannerPagerState: g0.d0_2<Any?>?,
    private val homeViewModel: HomeViewModel?,
    private val bannerDesignContainerState: g0.d0_2<Any?>?,
    private val containerState: g0.d0_2<Any?>?,
    private val showDots: g0.d0_2<Any?>?,
    private val primaryColor: g0.d0_2<Any?>?,
    private val dynamicColorEnabled: g0.d0_2<Any?>?,
    private val outlineColor: Float,
    private val outlineWidth: Float,
    private val cornerRadius: Float
) : (E.c_2, g0.s_2, Int) -> Unit {
    override fun invoke(itemScope: E.c_2, composer: g0.s_2, changed: Int) {
        // Skip recomposition when nothing relevant changed
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            val modifier = u0.o_2.a
            t5.b_2.j(
                C.z0_2.d(modifier, 1.0f), dockState, C.f0_2.a(2, 0),
                C.i_2.g(9), null, null, false, null,
                DockBannerPagerContent(
                    bannerPagerState, homeViewModel, bannerDesignContainerState,
                    containerState, showDots, primaryColor, dynamicColorEnabled,
                    outlineColor, outlineWidth, cornerRadius
                ), composer, 24966, 488
            )
            // Runs only on the render path, after the pager call, with the same base modifier
            // passed through C.z0_2.e with 16.
            C.f0_2.d(composer, C.z0_2.e(modifier, 16))
        }
    }
}
