/*
 * Draws one lazy-list row in one of two layouts, picked by which constructor built the object. The
 * HomeViewModel constructor sets kind 0 and draws a clickable style tile with two value/label
 * columns, a selection highlight and an optional corner marker. The Context constructor sets kind
 * 1 and passes the row's entry, the current state values and two action objects to k_2.g0. All
 * state fields are MutableState<*> and are cast only when read, so each caller must fill them with
 * the types its branch expects, or composition fails with a ClassCastException.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.state.HomeUiState
import app.battery.theme.HighlightColor
import app.battery.ui.ScreenInfo
import app.battery.theme.selectableBackground
import app.battery.widget.DisplayConfig
import app.battery.widget.DisplayState
import com.brasatix.ellalix.viewmodel.HomeViewModel

class HomeListContent2 {
    /**
     * Is 0 from the first constructor and 1 from the second; invoke branches on it, and the branch
     * decides how items, host and the states are cast.
     */
    private val kind: Int
    /**
     * Read as a Boolean lock flag in kind 0 and as a DisplayConfig in kind 1, so its content type
     * depends on the constructor used.
     */
    private val mode: MutableState<*>
    private val items: List<*>
    /**
     * Holds a HomeViewModel for kind 0 and a Context for kind 1; typing it as Any lets one field
     * serve both.
     */
    private val host: Any
    private val selectionState: MutableState<*>
    private val enabledState: MutableState<*>
    private val primaryState: MutableState<*>
    private val secondaryState: MutableState<*>

    /**
     * Builds tiles backed by the view model; all seven holders are passed unchanged into
     * HomeItemClick on every tap.
     */
    constructor(
        mode: MutableState<*>,
        items: List<*>,
        viewModel: HomeViewModel,
        selectionState: MutableState<*>,
        enabledState: MutableState<*>,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>
    ) {
        kind = 0
        this.mode = mode
        this.items = items
        host = viewModel
        this.selectionState = selectionState
        this.enabledState = enabledState
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    /**
     * The parameter order differs from the first constructor, with items first and context fifth,
     * so the two overloads are told apart by the Context versus HomeViewModel parameter.
     */
    constructor(
        items: List<*>,
        mode: MutableState<*>,
        selectionState: MutableState<*>,
        enabledState: MutableState<*>,
        context: Context,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>
    ) {
        kind = 1
        this.items = items
        this.mode = mode
        this.selectionState = selectionState
        this.enabledState = enabledState
        host = context
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        if (kind == 0) {
            // The index must lie within items, and the entry at that index must be a ScreenInfo.
            val item = items[index] as ScreenInfo
            val viewModel = host as HomeViewModel

            // The click sits on the outer 70dp box, so a tap anywhere on the row, including the
            // corner marker, reaches HomeItemClick, which gets the row index and every state
            // holder.
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .clickable(
                        onClick = HomeItemClick(
                            mode,
                            items,
                            index,
                            viewModel,
                            selectionState,
                            enabledState,
                            primaryState,
                            secondaryState,
                            0
                        )
                    )
                    .height(70.dp)
            ) {
                // Highlighted only when the selected style equals this row's index; for example, a
                // selectedStyle of 2 highlights only the third tile. The 160dp minimum width keeps
                // narrow tiles from shrinking below that size.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize()
                        .defaultMinSize(minWidth = 160.dp, minHeight = 70.dp)
                        .height(70.dp)
                        .selectableBackground(
                            RoundedCornerShape(10),
                            (selectionState.value as HomeUiState).selectedStyle == index
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // SpaceBetween pushes the two columns to the row's edges, with 8dp gaps on
                        // each side of a 40dp divider between them.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // The value text is a fixed literal that is the same on every
                                // tile; only valueFont and labelFont change from item to item.
                                Text(
                                    text = "4.2",
                                    color = HighlightColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontFamily = item.valueFont
                                )
                                Text(
                                    text = "V",
                                    color = Color.LightGray,
                                    fontSize = 9.sp,
                                    fontFamily = item.labelFont
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                            VerticalDivider(
                                modifier = Modifier.height(40.dp).width(1.dp),
                                color = Color.LightGray
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(
                                    text = "32\u00b0",
                                    color = HighlightColor,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontFamily = item.valueFont
                                )
                                Text(
                                    text = "Temp",
                                    color = Color.LightGray,
                                    fontSize = 9.sp,
                                    fontFamily = item.labelFont
                                )
                            }
                        }
                    }
                }
                // Marker in the corner for styles that are locked while the flag is off
                if (item.count == 1 && !(mode.value as Boolean)) {
                    // Aligned to BottomEnd of the outer box, not the padded column, so it overlays
                    // the tile's corner. For example, count 1 with mode false shows it, and mode
                    // true hides it.
                    d0.d0_2.d(Modifier.size(35.dp, 15.dp).align(Alignment.BottomEnd))
                }
            }
        } else {
            // In this branch the entries must be WidgetEntry objects and host must be a Context.
            val item = items[index] as WidgetEntry
            val context = host as Context

            // The states are read here, so this composition depends on their current values and
            // recomposes when they change. ContextAction receives the primary and secondary
            // holders themselves rather than their values.
            kotlin.jvm.internal.k_2.g0(
                item,
                mode.value as DisplayConfig,
                selectionState.value as DisplayState,
                enabledState.value as Boolean,
                ItemAction(2, context, item),
                ContextAction(context, primaryState, secondaryState)
            )
        }
    }
}
