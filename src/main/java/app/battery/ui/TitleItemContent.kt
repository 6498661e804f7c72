/*
 * Draws a section title inside a lazy list only when TextHelper.shouldShow accepts the visibility
 * state. The variant number picks one of four string resources, and the title is drawn semibold in
 * the given text style with a 16dp gap below it.
 */
package app.battery.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.battery.util.TextHelper

class TitleItemContent(
    private val visibleState: MutableState<Boolean>,
    private val textStyle: TextStyle,
    private val variant: Int
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        if (TextHelper.shouldShow(visibleState)) {
            // Variants 0, 1 and 2 each map to their own resource; any other value, including a
            // negative one, falls to the else resource.
            val titleRes = when (variant) {
                0 -> 2131690026
                1 -> 2131689647
                2 -> 2131689561
                else -> 2131689646
            }
            Column {
                Spacer(modifier = Modifier.height(0.dp))
                Text(
                    text = stringResource(titleRes),
                    fontWeight = FontWeight.SemiBold,
                    style = textStyle
                )
                // This gap separates the title from the list items that follow it.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}
