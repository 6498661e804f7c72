/*
 * Fills a settings LazyColumn in a fixed order: a header row of icon buttons, a shared leading
 * item, one item per settings option and a shared trailing item. Option rows receive the settings,
 * pending and dialog states along with the view model and callbacks, so edits made in a row flow
 * back through those shared objects.
 */
package app.battery.ui2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import app.ellalix.home.MusicStripUiData
import kotlin.jvm.functions.Function1

internal class SettingsListContent(
    private val settingViewModel: SettingViewModel,
    private val viewModel: HomeViewModel,
    private val settingsState: MutableState<UserSettings>,
    private val context: Context,
    private val enabled: Boolean,
    private val callbacks: MusicStripUiData,
    private val pendingState: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>
) : Function1<LazyListScope, Unit> {
    override fun invoke(LazyColumn: LazyListScope) {
        LazyColumn.item(content = IconButtonRow(this.settingViewModel, this.viewModel, this.settingsState, this.context))
        LazyColumn.item(content = ComponentsLambdas.leadingItem)
        // The option list is read once, so the item count and the OptionList builder see the same
        // list.
        val options = settingOptions
        // With a null key, each option row is identified by its position in the list.
        LazyColumn.items(
            count = options.size,
            key = null,
            contentType = ItemCount(3, options),
            itemContent = OptionList(options, this.enabled, this.callbacks, this.settingsState, this.pendingState, this.viewModel, this.dialogState)
        )
        LazyColumn.item(content = ComponentsLambdas.trailingItem)
    }
}
