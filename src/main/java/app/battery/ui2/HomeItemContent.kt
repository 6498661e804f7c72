/*
 * Lazy list item content with two layouts picked by constructor: two horizontal rows of home
 * items, or a settings section card. The private constructor stores both variants in the same
 * untyped fields, and invoke casts them back by mode. Each public constructor's argument order
 * must therefore match the casts in invoke.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import common.SectionCard

/**
 * In mode 0, settingOrState holds the row state, listStateOrCallback the LazyListState and
 * stateOrContext the content state. In mode 1 they hold the SettingViewModel, the callback and the
 * Context.
 */
internal class HomeItemContent private constructor(
    private val mode: Int,
    private val viewModel: HomeViewModel,
    private val layoutStyleState: MutableState<Boolean>,
    private val settingsPrefs: MutableState<Boolean>,
    private val currentSetting: MutableState<Boolean>,
    private val settingOrState: Any,
    private val listStateOrCallback: Any,
    private val stateOrContext: Any
) {

    constructor(
        viewModel: HomeViewModel,
        layoutStyleState: MutableState<Boolean>,
        settingsPrefs: MutableState<Boolean>,
        currentSetting: MutableState<Boolean>,
        rowState: MutableState<Boolean>,
        listState: LazyListState,
        contentState: MutableState<Boolean>
    ) : this(0, viewModel, layoutStyleState, settingsPrefs, currentSetting, rowState, listState, contentState)

    /**
     * The arguments are reordered here: the settings view model goes to settingOrState, the
     * callback to listStateOrCallback and the context to stateOrContext.
     */
    constructor(
        settingviewModal: SettingViewModel,
        viewModel: HomeViewModel,
        layoutStyleState: MutableState<Boolean>,
        settingsPrefs: MutableState<Boolean>,
        context: Context,
        currentSetting: MutableState<Boolean>,
        callback: () -> Unit
    ) : this(1, viewModel, layoutStyleState, settingsPrefs, currentSetting, settingviewModal, callback, context)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (mode) {
            0 -> {
                // A single HomeRowAction, built with mode 0 and the row state, is handed to both
                // rows, so both report through the same action.
                val rowAction = HomeRowAction(
                    viewModel,
                    layoutStyleState,
                    settingsPrefs,
                    currentSetting,
                    settingOrState as MutableState<Boolean>,
                    0
                )
                val contentState = stateOrContext as MutableState<Boolean>
                Column {
                    // Only the first row gets the caller's LazyListState, so its scroll position
                    // is held outside this item. Its items are spread evenly over the full width.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(1.0f),
                        state = listStateOrCallback as LazyListState,
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        content = HomeRowContent(contentState, rowAction, layoutStyleState, viewModel, 0)
                    )
                    Spacer(Modifier.height(12.dp))
                    // This row uses LazyRow's default state, with items 12 dp apart inside 4 dp
                    // side padding. Both rows share contentState and differ only in
                    // HomeRowContent's last argument.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = HomeRowContent(contentState, rowAction, layoutStyleState, viewModel, 1)
                    )
                    Spacer(Modifier.height(16.dp))
                }
            }
            else -> {
                val title = stringResource(2131689771)
                // The card gets the string resource title, 0L and null. Its body is
                // SettingSectionContent, built from the same states plus the settings view model,
                // context and callback.
                SectionCard(
                    title,
                    0L,
                    null,
                    SettingSectionContent(
                        settingOrState as SettingViewModel,
                        viewModel,
                        layoutStyleState,
                        settingsPrefs,
                        stateOrContext as Context,
                        currentSetting,
                        listStateOrCallback as () -> Unit
                    )
                )
            }
        }
    }
}
