/*
 * Draws one selectable style option in a lazy list: a 100 dp square tile that previews a style
 * with the current user settings and is bordered when that style is the selected one. On click it
 * hands the view model and the shared tab, settings, dialog, list and scroll states to
 * StyleOptionClick. The kind fixes which style, click kind and preview kind the tile uses, and the
 * tab state controls an extra element in the corner.
 */
package app.battery.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.battery.style.LocalStyleSettings
import app.battery.style.styleSettings
import app.battery.theme.selectionBorder
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeTabItem(
    val tabState: MutableState<Boolean>,
    val uiState: MutableState<UserSettings>,
    val homeViewModel: HomeViewModel,
    val dialogState: MutableState<*>,
    val listState: MutableState<*>,
    val scrollState: MutableState<*>,
    val itemSpacing: Float,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Kind 0 also pairs with click kind 18 and preview kind 2, and any other kind pairs with 19
     * and 5, so the three values switch together.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        // Kind 0 shows style 2, every other kind shows style 6.
        val style = if (kind == 0) 2 else 6
        val clickKind = if (kind == 0) 18 else 19
        val previewKind = if (kind == 0) 2 else 5
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The border reads uiState.value.selectedStyle on each composition, so the highlight
            // moves only when that state changes.
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(100.dp)
                    .selectionBorder(RoundedCornerShape(8), uiState.value.selectedStyle == style)
                    .clickable(
                        onClick = StyleOptionClick(
                            clickKind,
                            homeViewModel,
                            tabState,
                            uiState,
                            dialogState,
                            listState,
                            scrollState,
                        ),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The preview gets styleSettings built from the current settings and this tile's
                // style through LocalStyleSettings, so it shows this tile's style even when
                // another one is selected.
                @Suppress("UNCHECKED_CAST")
                CompositionLocalProvider(
                    LocalStyleSettings provides styleSettings(uiState.value, style),
                    content = StylePreviewContent(itemSpacing, homeViewModel, previewKind) as @Composable () -> Unit,
                )
            }
            // Drawn at 35 by 15 dp in the bottom-end corner of the outer Box, and only while
            // tabState holds false.
            if (!tabState.value) {
                d0.d0_2.d(Modifier.size(35.dp, 15.dp).align(Alignment.BottomEnd))
            }
        }
    }

    // Runs the composable body through its compiled (scope, composer, changed) form.
    override fun invoke(first: LazyItemScope, composer: Composer, flags: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function3<LazyItemScope, Composer, Int, Unit>).invoke(first, composer, flags)
    }
}
