/*
 * Supplies the content of an AnimatedVisibility block: a Box lifted by offset dp from the bottom,
 * with StyledBackground aligned to its top start.
 */
package app.aod.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedVisibilityContent(
    private val modifier: Modifier,
    private val offset: Float,
    private val changed: Int,
    private val state: AodScreenState,
    private val defaults: Int,
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope) {
        // The visibility scope is not used; changed, state and defaults reach StyledBackground
        // exactly as captured.
        androidx.compose.foundation.layout.Box(
            modifier = modifier.padding(bottom = offset.dp),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) { StyledBackground(changed, state, defaults) }
    }
}
