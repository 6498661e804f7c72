/*
 * Holds three unrelated callables in one class. Each public constructor fixes mode and fills the
 * fields first, second and third in its own order, and invoke casts them back. Mode 0 adds three
 * dock style rows to a lazy list scope. Mode 1 draws a path, mirrored when enabled. Mode 2
 * forwards four callbacks and the argument to app.ellalix.support.Y1_2. A cast to the wrong type
 * fails only when invoke runs, not at construction.
 */
package app.battery.ui

import com.brasatix.ellalix.viewmodel.HomeViewModel
import common.ItemContentType

class DockStyleList private constructor(
    private val mode: Int,
    private val first: Any?,
    private val enabled: Boolean,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {

    /**
     * Mode 1 stores shouldDraw in first, path in second and paint in third.
     */
    constructor(
        shouldDraw: (() -> Boolean)?,
        enabled: Boolean,
        path: B0.g_2?,
        paint: B0.n_2?
    ) : this(1, shouldDraw, enabled, path, paint)

    /**
     * The order is not parameter order: selectedStyle goes to second and viewModel to third, which
     * is where mode 0 reads them.
     */
    constructor(
        dockState: g0.d0_2<Any?>?,
        viewModel: HomeViewModel?,
        enabled: Boolean,
        selectedStyle: g0.d0_2<Any?>?
    ) : this(0, dockState, enabled, selectedStyle, viewModel)

    /**
     * Mode 2 stores onFirst in first, onSecond in second and onValueChange in third.
     */
    constructor(
        enabled: Boolean,
        onFirst: (() -> Unit)?,
        onSecond: (() -> Unit)?,
        onValueChange: ((Any?) -> Unit)?
    ) : this(2, onFirst, enabled, onSecond, onValueChange)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                // Adds one lazy row item per dock style
                val lazyListScope = arg as E.i_2
                val dockState = first as g0.d0_2<Any?>?
                val viewModel = third as HomeViewModel
                val selectedStyle = second as g0.d0_2<Any?>?
                val smartContentType = ItemContentType(15)
                val smartDockItem = SmartDockItem(dockState, viewModel, enabled, selectedStyle, 0)
                // The keys must stay distinct within the list. All three rows share content type
                // 15, and each o0.f_2 gets its own fixed integer.
                lazyListScope.n("style_smart_dock", smartContentType, o0.f_2(83324636, smartDockItem, true))
                val deskContentType = ItemContentType(15)
                // The smart row uses SmartDockItem; the desk and power strip rows use
                // DockStyleItem with indexes 1 and 2 and the same view model and states.
                val deskDockItem = DockStyleItem(1, viewModel, dockState, selectedStyle)
                lazyListScope.n("style_desk_dock", deskContentType, o0.f_2(-987195053, deskDockItem, true))
                val powerStripContentType = ItemContentType(15)
                val powerStripDockItem = DockStyleItem(2, viewModel, dockState, selectedStyle)
                lazyListScope.n("style_power_strip_dock", powerStripContentType, o0.f_2(645702676, powerStripDockItem, true))
                Unit
            }

            1 -> {
                val drawScope = arg as U0.I_2
                // Called before the shouldDraw check, so it runs on every invocation, even when
                // nothing is drawn.
                drawScope.a()
                // shouldDraw is nullable in the constructor but must be non-null here, or the cast
                // throws.
                if ((first as () -> Boolean).invoke()) {
                    val path = second as B0.g_2?
                    val paint = third as B0.n_2?
                    val canvasScope = drawScope.a
                    if (enabled) {
                        // Mirror horizontally around the center before drawing
                        val center = canvasScope.f0()
                        val drawContext = canvasScope.b
                        // The value read before the transform is passed to ads.N_2.h in finally,
                        // which runs even if drawing throws.
                        val previousSize = drawContext.l()
                        drawContext.j().k()
                        try {
                            (drawContext.a as w6.c_2).L(-1f, 1f, center)
                            canvasScope.d(path, paint)
                        } finally {
                            ads.N_2.h(drawContext, previousSize)
                        }
                    } else {
                        // When enabled is false, the path is drawn once with no transform.
                        canvasScope.d(path, paint)
                    }
                }
                Unit
            }

            else -> {
                // This branch returns whatever Y1_2 yields, not Unit. Arguments go in the order
                // enabled, onFirst, onSecond, sheetValue, onValueChange.
                val sheetValue = arg as app.ellalix.support.Z1_2?
                val onSecond = second as (() -> Unit)?
                val onValueChange = third as ((Any?) -> Unit)?
                val onFirst = first as (() -> Unit)?
                app.ellalix.support.Y1_2(enabled, onFirst, onSecond, sheetValue, onValueChange)
            }
        }
    }
}
