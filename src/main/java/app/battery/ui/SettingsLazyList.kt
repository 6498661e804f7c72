/*
 * Fills the settings screen's lazy list in a fixed order: search field, quick access, optional top
 * ads, five optional sections, an optional empty-search message, an optional bottom ad and a
 * trailing spacer. Section flags and search values are fixed when the object is built. The ad-free
 * flag and ad holders are read through their state values each time invoke runs. Most section
 * bodies are three-argument function objects adapted by slot, while the ad and preferences rows
 * call their content directly.
 */
package app.battery.ui

import android.content.Context
import android.view.View
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import app.ads.NativeAdHolder
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Many parameters are only forwarded: the aod flags go to AodBehaviorSection, the notification
 * flags to the notification section and the app-preference flags to AppPreferencesItem.
 */
class SettingsLazyList(
    val adsEnabled: Boolean,
    val nativeAdEnabled: Boolean,
    val showAodSection: Boolean,
    val showDisplaySection: Boolean,
    val showNotificationSection: Boolean,
    val showAppearanceSection: Boolean,
    val showPreferencesSection: Boolean,
    val searchQuery: String,
    val searchHasResults: Boolean,
    val searchQueryState: MutableState<String>,
    val searchFocusState: MutableState<Boolean>,
    val context: Context,
    val adFreeState: MutableState<Boolean>,
    val bannerAdViewTop: MutableState<View?>,
    val nativeAdTop: MutableState<NativeAdHolder?>,
    val aodFlagP: Boolean,
    val aodFlagQ: Boolean,
    val aodFlagR: Boolean,
    val aodFlagS: Boolean,
    val aodFlagT: Boolean,
    val aodFlagU: Boolean,
    val aodFlagV: Boolean,
    val aodFlagW: Boolean,
    val aodFlagX: Boolean,
    val aodFlagY: Boolean,
    val aodFlagZ: Boolean,
    val aodFlagAlt: Boolean,
    val configState: MutableState<Any?>,
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val settingsState: MutableState<Any?>,
    val displayState: MutableState<Any?>,
    val notificationFlagG: Boolean,
    val notificationFlagH: Boolean,
    val notificationFlagI: Boolean,
    val notificationAccessState: MutableState<Any?>,
    val onBack: () -> Unit,
    val appPrefFlagL: Boolean,
    val appPrefFlagM: Boolean,
    val nativeAdBottom: MutableState<NativeAdHolder?>
)
    : Function1<LazyListScope, Unit> {

    /**
     * Rows appear in the order they are added here. The string keys must stay distinct, since a
     * lazy list rejects duplicate keys.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        val itemContent = StatusTask(searchQueryState, searchFocusState, 2)
        // The search and quick-access rows are added unconditionally, so the list always has at
        // least these two rows plus the spacer.
        lazyColumn.item(
            key = "settings_search",
            content = slot(-1365398527, itemContent)
        )

        val itemContent2 = ListItemContent(context, 2)
        lazyColumn.item(
            key = "quick_access",
            content = slot(-424466710, itemContent2)
        )

        // A top banner needs the app not ad-free, ads enabled and a view already present. For
        // example, adFreeState true hides it even when bannerAdViewTop holds a view.
        if (!adFreeState.value && adsEnabled && bannerAdViewTop.value != null) {
            val itemContent3 = CustomizeContentLambda(bannerAdViewTop, 11)
            lazyColumn.item(
                key = "banner_settings_top",
                content = { itemContent3.Content(this) }
            )
        }

        // Native rows also require nativeAdEnabled and check only their own holder, so the top and
        // bottom native ads appear independently.
        if (nativeAdEnabled && !adFreeState.value && adsEnabled && nativeAdTop.value != null) {
            val itemContent4 = CustomizeContentLambda(nativeAdTop, 12)
            lazyColumn.item(
                key = "native_ad_settings_top",
                content = { itemContent4.Content(this) }
            )
        }

        // Each section row depends only on its own show flag; searchHasResults plays no part in
        // choosing them.
        if (showAodSection) {
            val itemContent5 = AodBehaviorSection(
                aodP = aodFlagP,
                aodQ = aodFlagQ,
                aodR = aodFlagR,
                aodS = aodFlagS,
                aodT = aodFlagT,
                aodU = aodFlagU,
                aodV = aodFlagV,
                aodW = aodFlagW,
                aodX = aodFlagX,
                aodY = aodFlagY,
                aodZ = aodFlagZ,
                aodAlt = aodFlagAlt,
                config = configState,
                settingViewModel = settingViewModel,
                homeViewModel = homeViewModel,
                context = context
            )
            lazyColumn.item(
                key = "aod_behavior_section",
                content = slot(-1897976626, itemContent5)
            )
        }

        if (showDisplaySection) {
            // Only the display section receives searchQuery, and it shares settingsState with the
            // appearance and preferences rows.
            val itemContent6 = HomeListItems3(
                settingViewModel,
                homeViewModel,
                searchQuery = searchQuery,
                settings = settingsState,
                adFree = adFreeState,
                display = displayState
            )
            lazyColumn.item(
                key = "display_settings_section",
                content = slot(-100526163, itemContent6)
            )
        }

        if (showNotificationSection) {
            // The qualified name selects the SettingsItemContent in app.ui.home, not the
            // same-named class used for the appearance row below.
            val itemContent7 = app.ui.home.SettingsItemContent(
                notificationFlagG,
                settingViewModel,
                homeViewModel,
                notificationFlagH,
                notificationFlagI,
                configState,
                adFreeState,
                context,
                notificationAccessState,
                onBack
            )
            lazyColumn.item(
                key = "notification_media_section",
                content = slot(1696924300, itemContent7)
            )
        }

        if (showAppearanceSection) {
            val itemContent8 = SettingsItemContent(
                appearance = settingsState,
                settingViewModel = settingViewModel
            )
            lazyColumn.item(
                key = "appearance_section",
                content = slot(996857930, itemContent8)
            )
        }

        if (showPreferencesSection) {
            val itemContent9 = AppPreferencesItem(
                appPrefFlagL,
                appPrefFlagM,
                settingsState,
                settingViewModel,
                context
            )
            // AppPreferencesItem is invoked with the item scope alone, unlike slot rows, which
            // also pass the composer and 0.
            lazyColumn.item(
                key = "app_preferences_section",
                content = { itemContent9(this) }
            )
        }

        // For example, a query of "wifi" with no matches adds the message. A blank or
        // whitespace-only query adds nothing, even when searchHasResults is false.
        if (searchQuery.isNotBlank() && !searchHasResults) {
            // This row passes its content directly instead of wrapping it in a composable lambda.
            lazyColumn.item(key = "settings_search_empty", content = noResultsRow)
        }

        // Same conditions as the top native row, but checked against nativeAdBottom and placed
        // after the empty-search message.
        if (nativeAdEnabled && !adFreeState.value && adsEnabled && nativeAdBottom.value != null) {
            val itemContent11 = CustomizeContentLambda(nativeAdBottom, 10)
            lazyColumn.item(
                key = "native_ad_settings_bottom",
                content = { itemContent11.Content(this) }
            )
        }

        // The spacer is added last and unconditionally, so it always closes the list. Its null key
        // makes its position serve as its key.
        lazyColumn.item(key = null, content = bottomSpacer)
    }
}

/**
 * A lazy item's content from one of the settings' composable bodies (a LazyItemScope lambda), called
 * in the item's own group; [key] was the group key of its composable-lambda wrapper.
 */
@Suppress("UNCHECKED_CAST")
private fun slot(key: Int, block: Any): @Composable LazyItemScope.() -> Unit =
    { (block as (LazyItemScope, Composer, Int) -> Unit)(this, currentComposer, 0) }

// The empty-results row and the trailing row: the list names them in ScreenComposables, which holds
// no such members (it stays out); the row's texts are ScreenContent2's NoResultsMessage (out too).
private val noResultsRow: @Composable LazyItemScope.() -> Unit = {
    Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // Both lines are fixed strings and do not repeat the search query.
        Text("No settings found", style = MaterialTheme.typography.titleSmall)
        Text("Try a different keyword", style = MaterialTheme.typography.bodySmall)
    }
}

private val bottomSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
