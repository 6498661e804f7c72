/*
 * Renders one home position. When visibleState passes t5.b_2.m, it picks a card number from index
 * and builds HomeCardContent with the shared states. It passes that content with lazyState to
 * t5.b_2.j, then adds a gap element sized by position. Nothing but the return happens on the skip
 * path or when the check fails.
 */
package app.battery.ui

import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeItemContent(
    val lazyState: E.A_2,
    val visibleState: g0.d0_2,
    val statusState: g0.d0_2,
    val progressState: g0.d0_2,
    val viewModel: HomeViewModel,
    val bannerState: g0.d0_2,
    val lockState: g0.d0_2,
    val hintState: g0.d0_2,
    val index: Int,
) : Z7.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val itemScope = p1 as E.c_2
        val composer = p2 as g0.s_2
        val changed = (p3 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else if (t5.b_2.m(visibleState)) {
            val modifier = u0.o_2.a
            val listModifier = C.z0_2.d(modifier, 1.0f)
            val verticalArrangement = C.i_2.g
            // Each position shows one of the four home cards.
            val cardIndex = when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 4
            }
            val cardContent = HomeCardContent(
                cardIndex,
                viewModel,
                statusState,
                progressState,
                bannerState,
                lockState,
                hintState
            )
            t5.b_2.j(
                listModifier,
                lazyState,
                null,
                verticalArrangement,
                null,
                null,
                false,
                null,
                cardContent,
                composer,
                24582,
                492
            )
            // The gap after the list is 10f at index 0 and 16f at every other index, so index 3
            // gets 16f.
            C.f0_2.d(composer, C.z0_2.e(modifier, if (index == 0) 10f else 16f))
        }
        return L7.C_2.a
    }
}
