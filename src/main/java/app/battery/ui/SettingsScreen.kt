package app.battery.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * The settings page of SettingsActivity (missing in the tree; ScreenLambda2 kind 14 calls it as
 * SettingsContent.show): the settings sections of SettingsLazyList. A row is
 * listed when the search text is blank or found in its title (case ignored); a section is listed
 * when one of its rows is. [onRequestPhonePermission] asks for READ_PHONE_STATE (close on calls),
 * [onNavigateToHelp] opens the Help page.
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
    val adFreeState = remember { mutableStateOf(false) }
    adFreeState.value = isPremium.value
    val notificationAccessState = remember { mutableStateOf<Any?>(false) }
    // SettingsLazyList's displayState: the SOS row opens the emergency info dialog with it.
    val displayState = remember { mutableStateOf<Any?>(false) }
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
    // Notification and media rows.
    val notificationFlagG = matches(stringResource(2131689875))
    val notificationFlagH = notificationFlagG
    val notificationFlagI = notificationFlagG
    val showNotificationSection = notificationFlagG || notificationFlagH || notificationFlagI
    // App preference rows: language and the status row.
    val appPrefFlagL = matches(stringResource(2131689535))
    val appPrefFlagM = matches(stringResource(2131689979))
    val showPreferencesSection = appPrefFlagL || appPrefFlagM

    // The sections of SettingsLazyList that stand in the build, in its order.
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The way to the Help page (the quick-access row of SettingsLazyList).
        item(key = "quick_access") {
            app.battery.ui3.statusRow(painterResource(2131165298), "Help", onClick = onNavigateToHelp)
        }
        if (showAodSection) {
            item(key = "aod_behavior_section") {
                AodBehaviorSection(
                    aodFlagP, aodFlagQ, aodFlagR, aodFlagS, aodFlagT, aodFlagU, aodFlagV, aodFlagW, aodFlagX, aodFlagY,
                    aodFlagZ, aodFlagAlt, settingsState, settingViewModel, homeViewModel, context,
                ).invoke(this, currentComposer, 0)
            }
        }
        // The display section (SettingsLazyList's display_settings_section = HomeListItems3 code 23); its SOS
        // row opens the emergency info dialog.
        item(key = "display_settings_section") {
            app.screens.SettingsScreens.SettingsScreen(
                settingsState.value as app.settings.UserSettings, settingViewModel, homeViewModel, adFreeState.value,
                searchQueryState.value,
            ) { displayState.value = true }
        }
        if (showNotificationSection) {
            item(key = "notification_media_section") {
                app.ui.home.SettingsItemContent(
                    notificationFlagG, settingViewModel, homeViewModel, notificationFlagH, notificationFlagI,
                    settingsState, adFreeState, context, notificationAccessState, onRequestPhonePermission,
                ).invoke(this, currentComposer, 0)
            }
        }
        if (showPreferencesSection) {
            item(key = "app_preferences_section") {
                AppPreferencesItem(appPrefFlagL, appPrefFlagM, settingsState, settingViewModel, context)(this)
            }
        }
    }
    if (displayState.value == true) (settingsState.value as app.settings.UserSettings).let {
        app.compat.ContactDialog(it.emergencyInfoName, it.emergencyInfoPhone, it.emergencyInfoNote, { displayState.value = false },
            app.battery.ui2.EmergencyContactSaver(settingViewModel, settingsState, displayState, 0))
    }
}
