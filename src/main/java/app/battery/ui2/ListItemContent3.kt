/*
 * Composes one lazy list item holding a horizontally scrolling row, whose items come from
 * HomeRowItems built from the captured view model, sizes and five UserSettings states, followed by
 * a 16 dp gap.
 */
package app.battery.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel

class ListItemContent3(
    val listState: LazyListState,
    val uiState: MutableState<UserSettings>,
    val `$viewModel`: HomeViewModel,
    val primarySize: Float,
    val secondarySize: Float,
    val firstState: MutableState<UserSettings>,
    val secondState: MutableState<UserSettings>,
    val thirdState: MutableState<UserSettings>,
    val fourthState: MutableState<UserSettings>,
    val itemSpacing: Float
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(`$this$item`: LazyItemScope, `$composer`: Composer, `$changed`: Int) {
        // When the changed flags masked with 0x51 equal 0x10 and the composer may skip, the
        // previous row is reused.
        if ((`$changed` and 0x51) == 0x10 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            // The captured listState holds the row's scroll position, so that position lasts as
            // long as the state object does; items sit 9 dp apart inside 2 dp side padding.
            LazyRow(
                modifier = Modifier.fillMaxWidth(1.0f),
                state = listState,
                contentPadding = PaddingValues(horizontal = 2.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                content = HomeRowItems(
                    uiState,
                    `$viewModel`,
                    primarySize,
                    secondarySize,
                    firstState,
                    secondState,
                    thirdState,
                    fourthState,
                    itemSpacing
                )
            )
            // The spacer follows the row inside the same item, separating it from the next list
            // entry.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
