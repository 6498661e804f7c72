/*
 * Registers eighteen preview items into a lazy list scope in a fixed order: seventeen keyed by a
 * style string and one with no key. Each item wraps a preview object built from the shared
 * progress state and the view model. Depending on the preview class, it also gets one of three
 * sizes or all four color states. Each invoke passes the same field values to every item it adds.
 */
package app.battery.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.brasatix.ellalix.viewmodel.HomeViewModel

// Fills the style row with one preview item per battery style.
class StyleRowBuilder(
    val progressState: g0.f0_2<*>,
    val viewModel: HomeViewModel,
    val arcSize: Float,
    val glowSize: Float,
    val colorA: g0.f0_2<*>,
    val colorB: g0.f0_2<*>,
    val colorC: g0.f0_2<*>,
    val colorD: g0.f0_2<*>,
    val rippleSize: Float,
) : Function1<LazyListScope, Unit> {
    /**
     * Call order here is display order, and the string keys must stay distinct, since Compose
     * rejects duplicate keys within one lazy list.
     */
    override fun invoke(scope: LazyListScope) {
        // Every keyed item shares the content type StyleName(8), so Compose may reuse item
        // compositions among them.
        scope.item(
            "style_arc",
            StyleName(8),
            o0.e_2(1789454238, SizedStylePreview(progressState, viewModel, arcSize, 3), true),
        )
        scope.item(
            "style_glowing_circular",
            StyleName(8),
            o0.e_2(718934549, SizedStylePreview(progressState, viewModel, glowSize, 4), true),
        )
        scope.item(
            "style_elegant_horizontal",
            StyleName(8),
            o0.e_2(
                -1943135018,
                ColoredStylePreview(4, viewModel, colorA, progressState, colorB, colorC, colorD),
                true
            ),
        )
        scope.item(
            "style_heart_wave",
            StyleName(8),
            o0.e_2(-310237289, StylePreview(5, viewModel, progressState), true),
        )
        scope.item(
            "style_concentric_heart",
            StyleName(8),
            o0.e_2(
                1322660440,
                ColoredStylePreview(0, viewModel, colorA, progressState, colorB, colorC, colorD),
                true
            ),
        )
        scope.item(
            "style_santa_sled",
            StyleName(8),
            o0.e_2(-1339409127, StylePreview(0, viewModel, progressState), true),
        )
        scope.item(
            "style_circular",
            StyleName(8),
            o0.e_2(
                293488602,
                ColoredSizedStylePreview(
                    colorA,
                    progressState,
                    viewModel,
                    colorB,
                    colorC,
                    colorD,
                    glowSize,
                    0
                ),
                true
            ),
        )
        scope.item(
            "style_hex",
            StyleName(8),
            o0.e_2(1926386331, SizedStylePreview(progressState, viewModel, arcSize, 0), true),
        )
        scope.item(
            "style_car",
            StyleName(8),
            o0.e_2(-735683236, SizedStylePreview(progressState, viewModel, arcSize, 1), true),
        )
        scope.item(
            "style_shimmer",
            StyleName(8),
            o0.e_2(
                897214493,
                ColoredSizedStylePreview(
                    colorA,
                    progressState,
                    viewModel,
                    colorB,
                    colorC,
                    colorD,
                    arcSize,
                    1
                ),
                true
            ),
        )
        scope.item(
            "style_arc_line_circular",
            StyleName(8),
            o0.e_2(
                -1531589417,
                ColoredStylePreview(1, viewModel, colorA, progressState, colorB, colorC, colorD),
                true
            ),
        )
        scope.item(
            "style_wave",
            StyleName(8),
            o0.e_2(
                101308312,
                ColoredStylePreview(2, viewModel, colorA, progressState, colorB, colorC, colorD),
                true
            ),
        )
        scope.item(
            "style_progress",
            StyleName(8),
            o0.e_2(1734206041, StylePreview(1, viewModel, progressState), true),
        )
        scope.item(
            "style_ripple",
            StyleName(8),
            o0.e_2(-927863526, SizedStylePreview(progressState, viewModel, rippleSize, 2), true),
        )
        scope.item(
            "style_line_arc_alt",
            StyleName(8),
            o0.e_2(
                705034203,
                ColoredStylePreview(3, viewModel, colorA, progressState, colorB, colorC, colorD),
                true
            ),
        )
        scope.item(
            "style_circular_battery",
            StyleName(8),
            o0.e_2(-1957035364, StylePreview(2, viewModel, progressState), true),
        )
        // Item without key or content type
        scope.item(
            content = o0.e_2(-324137635, StylePreview(3, viewModel, progressState), true),
        )
        // Follows the one unkeyed item, which Compose identifies by its index; items inserted
        // before it change that index and any state tied to it.
        scope.item(
            "style_vertical_bars",
            StyleName(8),
            o0.e_2(1308760094, StylePreview(4, viewModel, progressState), true),
        )
    }
}
