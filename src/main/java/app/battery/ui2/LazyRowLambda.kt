/*
 * Fills a lazy row of color presets in two halves. Kind 0 emits the first freeColorCount items,
 * and every other kind emits the rest of colorOptions. Both halves pass the same show and expand
 * states, click handler and view model to PresetItemsContent. They differ only in the content
 * kind, the ListKeys values and the ComposableLambda key, so each half renders its own range.
 */
package app.battery.ui2

import app.compose.MutableState
import app.compose.internal.ComposableLambda
import app.core.Unit
import app.function.Function1
import app.layout.ListKeys
import app.battery.ui.LazyListScope
import app.theme.ThemeColors
import com.brasatix.ellalix.viewmodel.HomeViewModel

class LazyRowLambda : Function1 {

    @JvmField val kind: Int
    @JvmField val showState: MutableState<Boolean>
    /**
     * The same HomeActionLambda instance is shared by every item in both halves.
     */
    @JvmField val clickHandler: HomeActionLambda
    @JvmField val expandState: MutableState<Boolean>
    @JvmField val viewModel: HomeViewModel

    constructor(
        showState: MutableState<Boolean>,
        clickHandler: HomeActionLambda,
        expandState: MutableState<Boolean>,
        viewModel: HomeViewModel,
        kind1: Int,
    ) {
        this.kind = kind1
        this.showState = showState
        this.clickHandler = clickHandler
        this.expandState = expandState
        this.viewModel = viewModel
    }

    override fun invoke(listOf: Any?): Any? {
        val lazyRowScope = listOf as LazyListScope
        when (this.kind) {
            0 -> {
                // For example, with 12 options of which 4 are free, kind 0 emits 4 items and kind
                // 1 emits 8, so each option appears once across the two calls.
                val count = ThemeColors.freeColorCount
                val key1 = ListKeys(0x6)
                val key2 = ListKeys(0x12)
                val content = PresetItemsContent(
                    showState,
                    clickHandler,
                    expandState,
                    viewModel,
                    0,
                )
                // The content is wrapped in a ComposableLambda with a fixed key per half, so the
                // two halves never share a lambda key.
                lazyRowScope.items(count, key1, key2, ComposableLambda(-171469133, content, true))
                return Unit.INSTANCE
            }

            else -> {
                // The count is whatever is left after the free colors, taken from the same
                // ThemeColors values that kind 0 uses.
                val count = ThemeColors.colorOptions.size - ThemeColors.freeColorCount
                val key1 = ListKeys(0x10)
                val key2 = ListKeys(0x11)
                val content = PresetItemsContent(
                    showState,
                    clickHandler,
                    expandState,
                    viewModel,
                    1,
                )
                lazyRowScope.items(count, key1, key2, ComposableLambda(-216879012, content, true))
                return Unit.INSTANCE
            }
        }
    }
}
