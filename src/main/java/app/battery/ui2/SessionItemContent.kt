/*
 * Draws one row of a lazy session list as a clickable 70dp tile whose border, font and badge
 * depend on the row index. The index reads both sessionCounts and sessionEntries, so both lists
 * must cover every index the list shows. Clicks go to a SessionClickAction built from the shared
 * selection, expanded, details and note states, and the tile reads the selection and ad-removal
 * states during composition, so a change to either redraws it.
 */
package app.battery.ui2

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.model.SessionSelection
import app.theme.ThemeColors
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.functions.Function4

/**
 * batteryInfo supplies the two halves of the tile text; the expanded, details and note states are
 * only handed to the click action.
 */
internal class SessionItemContent(
    private val viewModel: HomeViewModel,
    private val isAdRemovedState: MutableState<Boolean>,
    private val selectedSessionState: MutableState<SessionSelection>,
    private val expandedSessionState: MutableState<Int>,
    private val sessionDetailsState: MutableState<Int>,
    private val sessionNoteState: MutableState<Int>,
    private val sessionCounts: List<Int>,
    private val sessionEntries: List<FontFamily>,
    private val batteryInfo: Pair<String, String>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyListState: LazyItemScope, index: Int, composer: Composer, changeState: Int) {
        // The outer box takes the click, so the whole 70dp row, badge corner included, responds to
        // taps.
        Box(
            modifier = Modifier.fillMaxWidth().clickable(
                onClick = SessionClickAction(
                    isAdRemovedState,
                    sessionCounts,
                    index,
                    viewModel,
                    selectedSessionState,
                    expandedSessionState,
                    sessionDetailsState,
                    sessionNoteState,
                    1
                )
            ).height(70.dp)
        ) {
            // defaultMinSize keeps the inner tile at least 120dp wide, while its height stays
            // fixed at 70dp.
            Box(
                modifier = Modifier.align(Alignment.Center)
                    .fillMaxWidth()
                    .defaultMinSize(minWidth = 120.dp, minHeight = 70.dp)
                    .height(70.dp)
                    .background(Color.DarkGray, RoundedCornerShape(10.dp))
                    .border(
                        2.dp,
                        // The selected session gets a highlighted border
                        if (selectedSessionState.value.index == index) Color.Red else Color.LightGray.copy(alpha = 0.5f),
                        RoundedCornerShape(10.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Both parts are joined with a colon, so ("12", "30") shows "12:30", drawn in the
                // font stored at sessionEntries[index].
                Text(
                    text = batteryInfo.first + ":" + batteryInfo.second,
                    modifier = Modifier.padding(horizontal = 20.dp),
                    color = ThemeColors.outline,
                    fontSize = 25.sp,
                    fontFamily = sessionEntries[index]
                )
            }
            // The badge needs a count of exactly 1 for this index and ads not yet removed; any
            // other count, such as 0 or 2, shows no badge.
            if (sessionCounts[index] == 1) {
                if (!isAdRemovedState.value) {
                    // This log line runs on every composition that shows the badge.
                    Log.d(SessionItemContent.BILLING_TAG, "Recomposed: isAdRemoved = $isAdRemovedState")
                    Badge(
                        modifier = Modifier.size(35.dp, 15.dp).align(Alignment.BottomEnd)
                    )
                }
            }
        }
    }

    private companion object {
        /**
         * Log tag for the ad badge message.
         */
        const val BILLING_TAG: String = "Billing"
    }
}
