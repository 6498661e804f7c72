/*
 * Holds the app settings for the settings views, collecting prefRepository twice: once eagerly and
 * once only while observed. Edits go to UpdateSettingAction on an IO scope or to SaveSettingAction
 * on viewModelScope. Each action receives this ViewModel.
 */
package com.brasatix.ellalix.viewmodel

import app.settings.AppSettings
import app.settings.UserSettings
import app.billing.BillingManager
import app.ads.BannerAdLoader
import app.ads.NativeAdLoader
import app.battery.ui.SaveSettingAction
import app.battery.ui.UpdateSettingAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingViewModel(
    val prefRepository: AppSettings,
    private val billingManager: BillingManager,
    private val bannerAdLoader: BannerAdLoader,
    private val mNativeAdLoader: NativeAdLoader
) : ViewModel() {

    /**
     * Not tied to the ViewModel's lifecycle, so updates launched here keep running after the
     * ViewModel is cleared.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    // === Preference State Flow ===
    val settings = prefRepository
        .preferencesFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, UserSettings())


    // === Billing Status ===
    val billingStatus = billingManager


    /**
     * A second, separate collection of preferencesFlow that stops 5 seconds after its last
     * collector. By contrast, settings collects from construction until the ViewModel is cleared.
     */
    val settingsFlow = prefRepository
        .preferencesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UserSettings())

    /** The settings as MainActivity collects them (= settings). */
    val uiState get() = settings

    // === Update Preference ===
    fun updateSetting(userSettings: UserSettings) {
        coroutineScope.launch(Dispatchers.IO, block = UpdateSettingAction(userSettings, null, this))
    }



    fun saveSetting(userSettings: UserSettings) {
        // Runs in viewModelScope, so the save is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = SaveSettingAction(userSettings, null, this))
    }

    /** The settings store; its SharedPreferences hold the values kept outside UserSettings (auto_start_on_boot). */
    val preferences: AppSettings
        get() = prefRepository

}
