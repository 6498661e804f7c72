package app.battery.ui

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ads.NativeAdHolder
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The settings page (ScreenLambda2 kind 14 calls it as SettingsContent.show):
 * the states and search flags of SettingsLazyList and the list itself. A row is listed when the
 * search text is blank or found in its title (case ignored); a section is listed when one of its
 * rows is. [onRequestPhonePermission] asks for READ_PHONE_STATE (close on calls), [onNavigateToHelp]
 * opens the Help page (the quick-access row).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsScreen(
    padding: PaddingValues,
    onRequestPhonePermission: () -> Unit,
    settingViewModel: SettingViewModel,
    homeViewModel: HomeViewModel,
    onNavigateToHelp: () -> Unit,
) {
    val context = LocalContext.current
    // The collected settings are what every row reads and copies when it stores a change.
    val settingsState = settingViewModel.settings.collectAsState() as MutableState<Any?>
    val isPremium = homeViewModel.isPremium.collectAsState()
    val searchQueryState = remember { mutableStateOf("") }
    val searchFocusState = remember { mutableStateOf(false) }
    val adFreeState = remember { mutableStateOf(false) }
    adFreeState.value = isPremium.value
    val bannerAdViewTop = remember { mutableStateOf<View?>(null) }
    val nativeAdTop = remember { mutableStateOf<NativeAdHolder?>(null) }
    val nativeAdBottom = remember { mutableStateOf<NativeAdHolder?>(null) }
    val displayState = remember { mutableStateOf<Any?>(false) }
    val notificationAccessState = remember { mutableStateOf<Any?>(false) }
    val prefs = settingViewModel.prefRepository
    val adsEnabled = prefs.isAdsEnabled()
    val nativeAdEnabled = prefs.isNativeAdEnabled()
    // The list's two native ads come from the app's native-ad loader (a banner view has no loader here).
    LaunchedEffect(adFreeState.value) {
        if (!adFreeState.value && adsEnabled && nativeAdEnabled) {
            homeViewModel.nativeAdLoader.provideAd { nativeAdTop.value = it }
            homeViewModel.nativeAdLoader.provideAd { nativeAdBottom.value = it }
        }
    }
    // The display section's SOS row sets displayState: the emergency info dialog below opens.
    val query = searchQueryState.value.trim()
    fun matches(title: String) = query.isEmpty() || title.contains(query, ignoreCase = true)

    // AOD behaviour rows, in HomeSettingsContent's order.
    val aodFlagP = matches(stringResource(2131689517))
    val aodFlagQ = matches(stringResource(2131689969))
    val aodFlagR = matches(stringResource(2131689544)) &&
        settingViewModel.preferences.preferences.getBoolean("show_auto_start_on_boot_option", true)
    val aodFlagS = matches(stringResource(2131689618))
    val aodFlagT = matches(stringResource(2131689652))
    val aodFlagU = matches(stringResource(2131689721))
    val aodFlagV = matches(stringResource(2131689664))
    val aodFlagW = matches("Hide Battery Info on AOD Screen")
    val aodFlagX = matches("Hide Battery Percent on AOD Screen")
    val aodFlagY = matches(stringResource(2131689992))
    val aodFlagZ = matches(stringResource(2131689995))
    val aodFlagAlt = matches(stringResource(2131689505))
    val showAodSection = aodFlagP || aodFlagQ || aodFlagR || aodFlagS || aodFlagT || aodFlagU || aodFlagV ||
        aodFlagW || aodFlagX || aodFlagY || aodFlagZ || aodFlagAlt
    // The display rows' titles, as app.screens.SettingsScreens.SettingsScreen matches them.
    val showDisplaySection = listOf(
        stringResource(2131690037), stringResource(2131689648), stringResource(2131689989), stringResource(2131689589),
        stringResource(2131689986), stringResource(2131689767), stringResource(2131689658), stringResource(2131689980),
        "Custom Image on AOD", stringResource(2131689984), stringResource(2131689981), "SOS", stringResource(2131689994),
    ).any(::matches)
    // Notification and media rows.
    val notificationFlagG = matches(stringResource(2131689875))
    val notificationFlagH = notificationFlagG
    val notificationFlagI = notificationFlagG
    val showNotificationSection = notificationFlagG || notificationFlagH || notificationFlagI
    // The theme mode row.
    val showAppearanceSection = matches(stringResource(2131689538))
    // App preference rows: language and the status row.
    val appPrefFlagL = matches(stringResource(2131689535))
    val appPrefFlagM = matches(stringResource(2131689979))
    val showPreferencesSection = appPrefFlagL || appPrefFlagM
    val searchHasResults = showAodSection || showDisplaySection || showNotificationSection || showAppearanceSection ||
        showPreferencesSection

    CompositionLocalProvider(LocalHelpAction provides onNavigateToHelp) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            content = SettingsLazyList(
                adsEnabled, nativeAdEnabled, showAodSection, showDisplaySection, showNotificationSection,
                showAppearanceSection, showPreferencesSection, searchQueryState.value, searchHasResults, searchQueryState,
                searchFocusState, context, adFreeState, bannerAdViewTop, nativeAdTop, aodFlagP, aodFlagQ, aodFlagR, aodFlagS,
                aodFlagT, aodFlagU, aodFlagV, aodFlagW, aodFlagX, aodFlagY, aodFlagZ, aodFlagAlt, settingsState,
                settingViewModel, homeViewModel, settingsState, displayState, notificationFlagG, notificationFlagH,
                notificationFlagI, notificationAccessState, onRequestPhonePermission, appPrefFlagL, appPrefFlagM,
                nativeAdBottom,
            ),
        )
    }
    if (displayState.value == true) (settingsState.value as app.settings.UserSettings).let {
        app.compat.ContactDialog(it.emergencyInfoName, it.emergencyInfoPhone, it.emergencyInfoNote, { displayState.value = false },
            app.battery.ui2.EmergencyContactSaver(settingViewModel, settingsState, displayState, 0))
    }
}
