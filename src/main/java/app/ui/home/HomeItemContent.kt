/*
 * Renders one home list item, and only while HomeLayout reports the captured charging state as
 * shown; otherwise it emits nothing. It builds a HomeRowContent from the variant and the five
 * other captured states, passes it to HomeLayout.SectionList at full width, and then adds a spacer
 * whose height depends on the variant.
 */
package app.ui.home

import com.brasatix.ellalix.viewmodel.HomeViewModel
import layout.HomeLayout

/**
 * Content of one home list item. While [chargingState] is shown, it renders a full-width
 * section list followed by a spacer; [variant] selects which row content the list renders.
 */
class HomeItemContent(
    private val colorScheme: E.A_2,
    private val chargingState: g0.d0_2<*>,
    private val levelState: g0.d0_2<*>,
    private val voltageState: g0.d0_2<*>,
    private val viewModel: HomeViewModel,
    private val healthState: g0.d0_2<*>,
    private val statusState: g0.d0_2<*>,
    private val currentState: g0.d0_2<*>,
    private val variant: Int
) : (E.c_2, g0.s_2, Int) -> Unit {

    override fun invoke(scope: E.c_2, composer: g0.s_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else if (HomeLayout.isShown(chargingState)) {
            val modifier = u0.o_2.a
            val fullWidth = C.A0_2.d(modifier, 1.0f)
            val arrangement = C.i_2.g
            val rowContent = HomeRowContent(
                when (variant) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 4
                },
                viewModel,
                levelState,
                voltageState,
                healthState,
                statusState,
                currentState
            )
            HomeLayout.SectionList(fullWidth, colorScheme, null, arrangement, null, null, false, null, rowContent, composer, 24582, 492)
            // The spacer comes after the list and is 10 tall for variant 0 and 16 for every other
            // variant.
            C.g0_2.d(composer, C.A0_2.e(modifier, if (variant == 0) 10f else 16f))
        }
    }
}
