/*
 * Either fills a lazy list with three dock-style items or draws content with an optional overlay,
 * depending on which constructor built it. The list variant is the row content used by
 * HomeSectionItem's non-zero variant. Its first item is a HomeSectionItem of variant 0, so both
 * classes work on the same settings and date state.
 */
package app.battery.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import java.util.Date

/**
 * The three Any slots change meaning with variant. For 0 they hold the settings state, the date
 * state and the view model; for 1 they hold the visibility predicate, the graphic and the style.
 */
class DockStyleLazyRow private constructor(
    private val variant: Int,
    private val primary: Any?,
    private val flag: Boolean,
    private val secondary: Any?,
    private val tertiary: Any?,
) : Function1<Any, Unit> {

    constructor(
        isVisible: () -> Boolean,
        mirrored: Boolean,
        graphic: B0.h_2,
        style: B0.n_2,
    ) : this(1, isVisible, mirrored, graphic, style)

    /**
     * dateState goes to secondary and viewModel to tertiary, which matches the casts in invoke.
     */
    constructor(
        settingsState: MutableState<UserSettings>,
        viewModel: HomeViewModel,
        flag: Boolean,
        dateState: MutableState<Date>,
    ) : this(0, settingsState, flag, dateState, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any) {
        when (variant) {
            0 -> {
                val scope = receiver as LazyListScope
                val settingsState = primary as MutableState<UserSettings>
                val viewModel = tertiary as HomeViewModel
                val dateState = secondary as MutableState<Date>
                // Each item has a fixed string key, so it keeps its identity across
                // recompositions. The first item is a HomeSectionItem; the next two are
                // DockStyleItem variants 0 and 1.
                scope.item("style_smart_dock", ContentKeyProvider(9), composableLambdaInstance(83324636, true, HomeSectionItem(settingsState, viewModel, flag, dateState, 0)))
                scope.item("style_desk_dock", ContentKeyProvider(9), composableLambdaInstance(-987195053, true, DockStyleItem(settingsState, viewModel, dateState, 0)))
                scope.item("style_power_strip_dock", ContentKeyProvider(9), composableLambdaInstance(645702676, true, DockStyleItem(settingsState, viewModel, dateState, 1)))
            }
            else -> {
                val drawScope = receiver as ContentDrawScope
                // Content is drawn first so the overlay lands on top of it. The predicate is
                // evaluated again on every draw pass.
                drawScope.drawContent()
                if ((primary as () -> Boolean)()) {
                    val graphic = secondary as B0.h_2
                    val style = tertiary as B0.n_2
                    // When flag is true, the same D0.d_2.j0 call runs inside the flipped scale;
                    // when false, it runs unscaled.
                    if (flag) {
                        // Mirrored horizontally around the center
                        drawScope.scale(-1.0f, 1.0f, drawScope.center) {
                            D0.d_2.j0(drawScope, graphic, style)
                        }
                    } else {
                        D0.d_2.j0(drawScope, graphic, style)
                    }
                }
            }
        }
    }
}
