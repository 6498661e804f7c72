/*
 * Builds the bodies of lazy-list items as a three-argument function that the list calls with an
 * item scope, a composer and change flags. The kind value picks one of five bodies. Kinds 0 to 3
 * show a full-width panel holding a HomeRowLambda for that same index, but only while the usage
 * state reads true. Any other kind always shows a panel built from a BatteryInfoLazyListBuilder.
 * The view model and states pass unchanged into the panel content.
 */
package app.battery.ui2

import C.A0_2
import C.g0_2
import C.j_2
import E.C_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.SharedUtils
import com.brasatix.ellalix.viewmodel.HomeViewModel
import g0.f0_2

/**
 * The items value is cast differently per kind: kinds 0 to 3 need an f0_2 and every other kind
 * needs a List, and a mismatch throws ClassCastException when that item composes.
 */
internal class HomeListItems(
    private val columnScope: C_2,
    private val usageState: f0_2<*>,
    private val timeState: f0_2<*>,
    private val chartState: f0_2<*>,
    private val viewModel: HomeViewModel,
    private val alertState: f0_2<*>,
    private val tipState: f0_2<*>,
    private val items: Any?,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Always sets kind to 4, which lands in the else branch, so objects made here show the
     * BatteryInfoLazyListBuilder panel and need items to be a List.
     */
    constructor(
        columnScope: C_2,
        items: List<*>,
        usageState: f0_2<*>,
        viewModel: HomeViewModel,
        timeState: f0_2<*>,
        chartState: f0_2<*>,
        alertState: f0_2<*>,
        tipState: f0_2<*>
    ) : this(columnScope, usageState, timeState, chartState, viewModel, alertState, tipState, items, 4)

    /**
     * arg1 must be a LazyItemScope, arg2 a Composer and arg3 a Number holding the change flags;
     * each branch casts them first, so other types throw before anything composes.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Kinds 0 to 3 differ only in the index given to HomeRowLambda and in the number passed
        // with Modifier after the panel, 10 for kind 0 and 16 for kinds 1 to 3.
        return when (kind) {
            0 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0x51) == 16 && composer.skipping) {
                    // Reuses what the last composition emitted for this group instead of running
                    // the body.
                    composer.skipToGroupEnd()
                } else if (SharedUtils.getBooleanValue(usageState)) {
                    // The content's first argument equals kind, so kind 0 here builds
                    // HomeRowLambda 0; items is cast to f0_2 at this point.
                    SharedUtils.ScaffoldPanelAlt(
                        A0_2.b(Modifier, 1.0f),
                        columnScope,
                        null, false, j_2.f, null, null, false, null,
                        HomeRowLambda(0, viewModel, timeState, chartState, alertState, tipState, items as f0_2<*>),
                        composer, 24582, 492
                    )
                    // Runs after the panel in the same branch, with 10 where the other kinds use
                    // 16.
                    g0_2.d(
                        composer,
                        A0_2.c(Modifier, 10)
                    )
                }
                Unit
            }
            1 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (SharedUtils.getBooleanValue(usageState)) {
                    SharedUtils.ScaffoldPanelAlt(
                        A0_2.b(Modifier, 1.0f),
                        columnScope,
                        null, false, j_2.f, null, null, false, null,
                        HomeRowLambda(1, viewModel, timeState, chartState, alertState, tipState, items as f0_2<*>),
                        composer, 24582, 492
                    )
                    g0_2.d(
                        composer,
                        A0_2.c(Modifier, 16)
                    )
                }
                Unit
            }
            2 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (SharedUtils.getBooleanValue(usageState)) {
                    SharedUtils.ScaffoldPanelAlt(
                        A0_2.b(Modifier, 1.0f),
                        columnScope,
                        null, false, j_2.f, null, null, false, null,
                        HomeRowLambda(2, viewModel, timeState, chartState, alertState, tipState, items as f0_2<*>),
                        composer, 24582, 492
                    )
                    g0_2.d(
                        composer,
                        A0_2.c(Modifier, 16)
                    )
                }
                Unit
            }
            3 -> {
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (SharedUtils.getBooleanValue(usageState)) {
                    SharedUtils.ScaffoldPanelAlt(
                        A0_2.b(Modifier, 1.0f),
                        columnScope,
                        null, false, j_2.f, null, null, false, null,
                        HomeRowLambda(3, viewModel, timeState, chartState, alertState, tipState, items as f0_2<*>),
                        composer, 24582, 492
                    )
                    g0_2.d(
                        composer,
                        A0_2.c(Modifier, 16)
                    )
                }
                Unit
            }
            else -> {
                // Reached by kind 4 from the secondary constructor and by any kind outside 0 to 3.
                val itemScope = arg1 as LazyItemScope
                val composer = arg2 as Composer
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike kinds 0 to 3, this panel does not check the usage state; usageState
                    // goes into BatteryInfoLazyListBuilder along with the other states, with 0 as
                    // its last argument.
                    SharedUtils.ScaffoldPanelAlt(
                        A0_2.b(Modifier, 1.0f),
                        columnScope,
                        null, false,
                        j_2.g(8),
                        null, null, false, null,
                        BatteryInfoLazyListBuilder(
                            items as List<*>,
                            usageState,
                            viewModel,
                            timeState,
                            chartState,
                            alertState,
                            tipState,
                            0
                        ),
                        composer, 24582, 492
                    )
                    g0_2.d(
                        composer,
                        A0_2.c(Modifier, 16)
                    )
                }
                Unit
            }
        }
    }
}
