/*
 * Renders one lazy-list item as a 100 dp square with an 8 dp rounded selection frame, and picks
 * one of five layouts by variant. Each branch ties one selectedOption number to both the frame
 * check and the color it hands to resolveColor, and pairs that number with a click action and a
 * HomeSectionLambda. Variants 1 and 2 wrap the square in an outer Box. uiState.value is read
 * during composition, so when that state changes the item recomposes.
 */
package app.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.selectionFrame
import app.ui.state.HomeUiState
import app.ui.theme.LocalItemColor
import app.ui.theme.resolveColor
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Implements the composable LazyItemScope function type as a class, so an instance can be passed
 * directly as item content.
 */
class HomeListItemContent(
    private val uiState: MutableState<HomeUiState>,
    private val viewModel: HomeViewModel,
    private val spacing: Float,
    private val variant: Int,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Any variant outside 0 to 3 falls to the else layout, which is keyed to selectedOption 1
        // and uses OptionClickAction with 8.
        when (variant) {
            // Variant 0 compares selectedOption with 0 and passes that same 0 to resolveColor, so
            // the frame and the color follow one option number.
            0 -> Box(
                modifier = Modifier
                    .size(100.dp)
                    .selectionFrame(RoundedCornerShape(8.dp), uiState.value.selectedOption == 0)
                    .clickable(onClick = ItemClickAction(23, viewModel, uiState)),
                contentAlignment = Alignment.Center,
            ) {
                // The resolved color is provided as LocalItemColor to everything the
                // HomeSectionLambda content composes inside this box.
                CompositionLocalProvider(
                    LocalItemColor provides resolveColor(uiState.value, 0),
                    content = HomeSectionLambda(spacing, viewModel, 0),
                )
            }
            // Variant 1 is keyed to option 15, and its outer Box adds 8 dp on each side, so the
            // item takes 116 dp of width instead of 100.
            1 -> Box(
                modifier = Modifier.padding(horizontal = 8.dp),
            ) {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .selectionFrame(RoundedCornerShape(8.dp), uiState.value.selectedOption == 15)
                        .clickable(onClick = ItemClickAction(24, viewModel, uiState)),
                    contentAlignment = Alignment.Center,
                ) {
                    CompositionLocalProvider(
                        LocalItemColor provides resolveColor(uiState.value, 15),
                        content = HomeSectionLambda(viewModel, spacing, 1),
                    )
                }
            }
            // Variant 2 is keyed to option 11, and its outer Box has no modifier, so it wraps the
            // square without changing its size.
            2 -> Box {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .selectionFrame(RoundedCornerShape(8.dp), uiState.value.selectedOption == 11)
                        .clickable(onClick = OptionClickAction(1, viewModel, uiState)),
                    contentAlignment = Alignment.Center,
                ) {
                    CompositionLocalProvider(
                        LocalItemColor provides resolveColor(uiState.value, 11),
                        content = HomeSectionLambda(spacing, viewModel, 3),
                    )
                }
            }
            // Variant 3 is keyed to option 7 and uses OptionClickAction with 2.
            3 -> Box(
                modifier = Modifier
                    .size(100.dp)
                    .selectionFrame(RoundedCornerShape(8.dp), uiState.value.selectedOption == 7)
                    .clickable(onClick = OptionClickAction(2, viewModel, uiState)),
                contentAlignment = Alignment.Center,
            ) {
                CompositionLocalProvider(
                    LocalItemColor provides resolveColor(uiState.value, 7),
                    content = HomeSectionLambda(spacing, viewModel, 4),
                )
            }
            else -> Box(
                modifier = Modifier
                    .size(100.dp)
                    .selectionFrame(RoundedCornerShape(8.dp), uiState.value.selectedOption == 1)
                    .clickable(onClick = OptionClickAction(8, viewModel, uiState)),
                contentAlignment = Alignment.Center,
            ) {
                CompositionLocalProvider(
                    LocalItemColor provides resolveColor(uiState.value, 1),
                    content = HomeSectionLambda(viewModel, spacing, 6),
                )
            }
        }
    }
}
