/*
 * Draws one list item as a full-width surface with a corner shape of 16 and the theme's
 * disabledText color. Its content is a SurfaceContent built from the stored index, list state and
 * track state. Drawing is skipped when (changed and 81) equals 16 and the composer is skipping.
 */
package app.battery.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.battery.ui.ItemScope
import app.lambda.SizeModifiers
import app.compose.CardLayout
import app.compose.ComposableLambdas
import app.theme.ThemeColors
import app.ui.util.DpFactory

class SurfaceItemLambda(private val index: Int, private val listState: MutableState<Any?>, private val track: MutableState<Any?>) :
    (ItemScope, Composer, Int) -> Unit {
    override fun invoke(item: ItemScope, composer: Composer, changed: Int) {
        if (changed and 81 != 16 || !composer.skipping) {
            val modifier = SizeModifiers.fillMaxWidth(Modifier, 1f)
            val shape = DpFactory.cornerShape(16)
            val color: Long = ThemeColors.disabledText
            val itemIndex = index
            val itemListState = listState
            val itemTrack = track
            // The wrapped content is rebuilt on every call that is not skipped, with a literal 0
            // passed between the index and track.
            val content = ComposableLambdas.wrap(-1983699320, SurfaceContent(itemListState, itemIndex, 0, itemTrack), composer)
            CardLayout.surface(modifier, shape, color, 0L, 0f, 0f, null, content, composer, 12583302, 120)
        } else composer.skipToGroupEnd()
    }
}
