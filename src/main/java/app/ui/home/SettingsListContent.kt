/*
 * Builds the settings list each time it is invoked with a scope, calling E.i_2.o once per entry
 * with a string key, a content object wrapped by o0.f_2 with a fixed integer, and a trailing
 * integer. Entries are added in source order: search, quick access, ads, enabled sections,
 * empty-search notice, bottom ad and trailing spacer. Whether an entry appears depends on the
 * Boolean flags captured at construction and on the premium and ad delegate values read while
 * invoke runs. The AOD toggles, delegates and view models are not read here; they are only
 * forwarded to the section objects.
 */
package app.ui.home

import android.content.Context
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Fills the settings LazyColumn: search field, quick access, optional ads and the
 * setting sections that are enabled, followed by an empty-search row and a trailing item.
 */
class SettingsListContent(
    val adsEnabled: Boolean,
    val showNativeAdTop: Boolean,
    val showAodSection: Boolean,
    val showDisplaySection: Boolean,
    val showNotificationSection: Boolean,
    val showAppearanceSection: Boolean,
    val showAppPreferencesSection: Boolean,
    val searchQuery: String,
    val hasSearchResults: Boolean,
    val searchTextDelegate: g0.d0_2<*>,
    val searchStateDelegate: g0.d0_2<*>,
    val context: Context,
    val premiumDelegate: g0.d0_2<*>,
    val bannerAdViewTopDelegate: g0.d0_2<*>,
    val nativeAdTopDelegate: g0.d0_2<*>,
    val aodEnabled: Boolean,
    val aodAlwaysOn: Boolean,
    val aodShowBattery: Boolean,
    val aodShowClock: Boolean,
    val aodShowNotifications: Boolean,
    val aodDimWhenIdle: Boolean,
    val aodWakeOnMotion: Boolean,
    val aodHideWhenCharging: Boolean,
    val aodShowPercent: Boolean,
    val aodPreview: Boolean,
    val aodEdgeLight: Boolean,
    val aodDarkMode: Boolean,
    val configDelegate: g0.d0_2<*>,
    val settingViewModel: SettingViewModel,
    val homeViewModel: HomeViewModel,
    val settingsDelegate: g0.d0_2<*>,
    val displaySettingsDelegate: g0.d0_2<*>,
    val mediaControlsEnabled: Boolean,
    val notificationEnabled: Boolean,
    val notificationAccessEnabled: Boolean,
    val mediaDelegate: g0.d0_2<*>,
    val onMediaAppClicked: () -> Unit,
    val launchOnBootEnabled: Boolean,
    val autoStartEnabled: Boolean,
    val nativeAdBottomDelegate: g0.d0_2<*>
) : Function1<E.i_2, Unit> {

    // Runs top to bottom with no early exit. The search row, quick access row and trailing spacer
    // are added on every call, and every other entry depends on a condition.
    override fun invoke(scope: E.i_2) {
        // settings search item section
        val searchRow = SettingsSearchRow(searchTextDelegate, searchStateDelegate, 2)
        E.i_2.o(scope, "settings_search", o0.f_2(-1365398527, searchRow, true), 2)

        // quick access item section
        val quickAccessRow = QuickAccessRow(context, 2)
        // QuickAccessRow is built from the Context alone and does not depend on any flag or
        // delegate checked here.
        E.i_2.o(scope, "quick_access", o0.f_2(-424466710, quickAccessRow, true), 2)

        // The cast throws if the delegate holds null or a non-Boolean, so premiumDelegate must
        // carry a Boolean before invoke runs. Only the banner check uses this local; the later ad
        // checks read premiumDelegate.value again.
        val isPremium = premiumDelegate.value as Boolean

        // banner ad item section
        if (!isPremium && adsEnabled && bannerAdViewTopDelegate.value != null) {
            // AdRow gets the delegate itself, not the non-null value just checked.
            val bannerRow = AdRow(bannerAdViewTopDelegate, 11)
            E.i_2.o(scope, "banner_settings_top", o0.f_2(1053541446, bannerRow, true), 2)
        }

        // native ad item section
        if (showNativeAdTop && !(premiumDelegate.value as Boolean) && adsEnabled && nativeAdTopDelegate.value != null) {
            // Four conditions must all hold: showNativeAdTop, not premium, adsEnabled and a
            // non-null value. For example, a non-premium user with showNativeAdTop false gets
            // neither native ad, because the bottom ad tests the same flag.
            val nativeAdRow = AdRow(nativeAdTopDelegate, 12)
            E.i_2.o(scope, "native_ad_settings_top", o0.f_2(599540207, nativeAdRow, true), 2)
        }

        // aod behaviour section
        if (showAodSection) {
            // The twelve AOD Booleans are passed by position, so their order must match the
            // AodBehaviorSection constructor; swapping two of them still compiles. configDelegate
            // is shared with the notification section.
            val aodSection = AodBehaviorSection(
                aodEnabled,
                aodAlwaysOn,
                aodShowBattery,
                aodShowClock,
                aodShowNotifications,
                aodDimWhenIdle,
                aodWakeOnMotion,
                aodHideWhenCharging,
                aodShowPercent,
                aodPreview,
                aodEdgeLight,
                aodDarkMode,
                configDelegate,
                settingViewModel,
                homeViewModel,
                context
            )
            E.i_2.o(scope, "aod_behavior_section", o0.f_2(-1897976626, aodSection, true), 2)
        }

        if (showDisplaySection) {
            // display settings section
            val displaySection = DisplaySettingsSection(
                settingViewModel,
                homeViewModel,
                searchQuery,
                settingsDelegate,
                premiumDelegate,
                displaySettingsDelegate
            )
            // Only the display section receives searchQuery; none of the other sections is given
            // the query.
            E.i_2.o(scope, "display_settings_section", o0.f_2(-100526163, displaySection, true), 2)
        }

        // notification media section
        if (showNotificationSection) {
            // Like the AOD section, this one gets configDelegate and context. It is the only
            // section given mediaDelegate and the onMediaAppClicked callback, and its three
            // Booleans are also positional.
            val notificationSection = NotificationMediaSection(
                mediaControlsEnabled,
                settingViewModel,
                homeViewModel,
                notificationEnabled,
                notificationAccessEnabled,
                configDelegate,
                premiumDelegate,
                context,
                mediaDelegate,
                onMediaAppClicked
            )
            E.i_2.o(scope, "notification_media_section", o0.f_2(1696924300, notificationSection, true), 2)
        }

        // appearance section
        if (showAppearanceSection) {
            // settingsDelegate is the same one passed to the display and app preferences sections.
            val appearanceSection = AppearanceSection(settingsDelegate, settingViewModel)
            E.i_2.o(scope, "appearance_section", o0.f_2(996857930, appearanceSection, true), 2)
        }

        // app preferences section
        if (showAppPreferencesSection) {
            // launchOnBootEnabled and autoStartEnabled are passed by position in that order.
            val preferencesSection = AppPreferencesSection(
                launchOnBootEnabled,
                autoStartEnabled,
                settingsDelegate,
                settingViewModel,
                context
            )
            E.i_2.o(scope, "app_preferences_section", o0.f_2(-1500658903, preferencesSection, true), 2)
        }

        // empty search row
        if (searchQuery.isNotBlank() && !hasSearchResults) {
            // isNotBlank treats a query of only spaces as no query, so "  " with no results adds
            // nothing, while "clock" with hasSearchResults false adds the notice. The content is a
            // shared object from SettingsSingletons, not a new one per call.
            E.i_2.o(scope, "settings_search_empty", SettingsSingletons.emptySearchRow, 2)
        }

        // native ad bottom
        if (showNativeAdTop && !(premiumDelegate.value as Boolean) && adsEnabled && nativeAdBottomDelegate.value != null) {
            // Checks the same flag, premium state and adsEnabled as the top native ad, differing
            // only in which delegate must hold a non-null value.
            val nativeAdRow = AdRow(nativeAdBottomDelegate, 10)
            E.i_2.o(scope, "native_ad_settings_bottom", o0.f_2(2094242023, nativeAdRow, true), 2)
        }

        // trailing item without key
        E.i_2.o(scope, null, SettingsSingletons.bottomSpacer, 3)
    }
}
