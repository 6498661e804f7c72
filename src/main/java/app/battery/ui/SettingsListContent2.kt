/*
 * Builds a settings lazy list with four entries. First comes an item built from both view models,
 * the settings state and the context, then a shared toast item. Next is one row per entry in
 * HomeScreenKt.tabs, and last a second toast item. The rows get the same settings state and home
 * view model as the first item, plus the enabled flag, the strip data and two more states.
 */
package app.battery.ui

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

class SettingsListContent2(
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val settingsDelegate: MutableState<*>,
    val context: Context,
    val enabled: Boolean,
    val uiState: MusicStripUiData,
    val infoDelegate: MutableState<*>,
    val extraDelegate: MutableState<*>
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope): Unit {
        val localconfigr = settingViewModel
        val localhomer = homeViewModel
        val delegate = settingsDelegate
        val context = context
        val datar = uiState
        val localdata = infoDelegate
        val delegater = extraDelegate

        // The first item receives both view models and the settings state, so its changes and the
        // rows' changes meet in the same objects.
        lazyListScope.item(
            content = composableLambdaInstance(-75312224, true, SettingsScreenLambda2(
                localconfigr,
                localhomer,
                delegate,
                context
            ))
        )

        lazyListScope.item(
            content = ToastLambdas.toastLambda1
        )

        // The row count is read from tabs when invoke runs; a later change to tabs appears only
        // after the list is rebuilt.
        val homescreentabs = HomeScreenKt.tabs
        val itemssise = homescreentabs.size
        val item1 = ListItemLambda(2, homescreentabs)
        val item2 =
            composableLambdaInstance(802480018, true, HomeListItems2(
                homescreentabs,
                enabled,
                datar,
                delegate,
                localdata,
                localhomer,
                delegater
            ))
        // Calls items(count, key, contentType, itemContent) with no key, so rows are identified by
        // index; item1 fills the content-type slot and item2 renders each row.
        lazyListScope.items(itemssise, null, item1, item2)
        lazyListScope.item(
            content = ToastLambdas.toastLambda2
        )
    }
}
