package com.brasatix.ellalix.viewmodel

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppSettings
import app.settings.UserSettings
import app.battery4.AlarmController
import app.battery.BatteryMonitorTask
import app.ads.AdPlacement
import app.ads.BannerAdLoader
import app.ads.NativeAdLoader
import app.ads.RewardedAdManager
import app.ads.RewardedAdLoader as RewardedLoadTask
import app.ads.SafeAdCall as AdCallGuard
import app.ads.AdActionFunction
import app.billing.BillingManager
import app.battery.ui.SavePreferenceAction
import app.battery.ui.UpdatePreferenceAction
import app.battery4.SettingsSyncManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class HomeViewModel(
    val prefRepository: app.settings.AppSettings,
    billingManager: app.billing.BillingManager,
    batteryManager: AlarmController,
    private val bannerAdLoader: app.ads.BannerAdLoader,
    private val rewardedAdManager: app.ads.RewardedAdManager,
    chargingSessionManager: SettingsSyncManager,
    nativeAdLoader: NativeAdLoader,
) : ViewModel() {
    /**
     * This scope is not tied to viewModelScope, so work launched on it is not cancelled when the
     * ViewModel is cleared.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        // Register the battery receivers and start monitoring once
        val filter = IntentFilter("android.intent.action.BATTERY_CHANGED")
        val stopFilter = IntentFilter("ACTION_BATTERY_CHANGED_STOP")
        val sdk = Build.VERSION.SDK_INT
        val stopReceiver = batteryManager.stopReceiver
        val batteryReceiver = batteryManager.batteryReceiver
        val context = batteryManager.context
        // API 33+ takes an explicit export flag. The SDK 28 branch registers the battery receiver
        // without a flag. The receivers belong to the app-wide monitor (shared with the service),
        // so they are registered once, not per ViewModel, and stay registered.
        if (!batteryManager.isReceiverRegistered) {
            batteryManager.isReceiverRegistered = true
            if (sdk >= 33) {
                context.registerReceiver(batteryReceiver, filter, Context.RECEIVER_EXPORTED)
                context.registerReceiver(stopReceiver, stopFilter, Context.RECEIVER_NOT_EXPORTED)
            } else if (sdk == 28) {
                context.registerReceiver(batteryReceiver, filter)
                context.registerReceiver(stopReceiver, stopFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(batteryReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
                context.registerReceiver(stopReceiver, stopFilter, Context.RECEIVER_NOT_EXPORTED)
            }
        }
        // The isMonitoring flag stops the monitor loop from starting twice. The job runs in its
        // own IO scope and outlives this ViewModel.
        if (!batteryManager.isMonitoring) {
            batteryManager.isMonitoring = true
            batteryManager.monitorJob =
                CoroutineScope(Dispatchers.IO).launch(block = BatteryMonitorTask(batteryManager, null))
        }
    }

    // === Preference Repository ===
    /** The stored settings as the repository emits them (the AOD and its preview read the first one). */
    val userSettingStates = prefRepository.preferencesFlow

    val preferenceState =
        prefRepository.preferencesFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), app.settings.UserSettings())

    /**
     * This is exposed directly from batteryManager, with no stateIn wrapping.
     */
    val batteryState = batteryManager.batteryState

    // === Ads ===
    fun showRewardedAd(
        activity: Activity,
        onRewardEarned: () -> Unit,
        onAdFailedToLoad: (Any) -> Unit,
        onAdDismissed: () -> Unit,
        adListener: (() -> Any?)?
    ): Boolean {
        val manager = rewardedAdManager
        // On reward, onRewardEarned runs before onAdDismissed.
        val onRewardFlowDone = { onRewardEarned(); onAdDismissed() }
        val onLoadFailed: (Any) -> Unit = { onAdFailedToLoad(it) }
        val onAdClosed = { onAdDismissed() }
        if (!manager.mobileAdsInitializer.isAdsSdkReady()) {
            Log.w("RewardedAdManager", "Ads SDK unavailable. Rewarded flow skipped.")
            return false
        }
        if (!manager.adsConsentManager.getCanRequestAds()) {
            Log.w("RewardedAdManager", "Consent not yet available. Rewarded flow skipped.")
            return false
        }
        if (manager.billingManager.isProUser()) {
            Log.w("RewardedAdManager", "Pro user. Rewarded flow skipped.")
            return false
        }
        // Only one rewarded flow may run at a time
        synchronized(manager.lock) {
            // Check and set happen under one lock, so two concurrent calls cannot both start a
            // flow. While the flag stays true, later calls return false.
            if (manager.loading) {
                Log.w("RewardedAdManager", "Reward flow already active \u2014 ignoring duplicate load")
                return false
            }
            manager.loading = true
        }
        AdCallGuard.runSafely(
            "RewardedAdManager",
            "RewardedAd.load",
            AdActionFunction(2, manager, onAdClosed),
            RewardedLoadTask(manager, adListener, activity, onAdClosed, onRewardFlowDone, onLoadFailed, 0)
        )
        return true
    }

    fun getCachedBannerAd() = bannerAdLoader.takeCachedAd(AdPlacement.STANDARD)

    /** A banner for the settings list's ad rows (= getCachedBannerAd; ViewPollCoroutine's name). */
    fun createBannerAd() = getCachedBannerAd()

    // === Billing ===
    val billingStatus = billingManager

    // === Native Ad Loader ===
    val nativeAdLoader = nativeAdLoader



    // === Charging Session ===
    val chargingSession =
        chargingSessionManager.configState

    // === Purchases ===
    val purchaseState =
        billingManager.purchaseState

    // === Update Preference ===
    fun updatePreference(userSettings: UserSettings) {
        // This is launched on the ViewModel's own IO scope, so it continues after the ViewModel is
        // cleared.
        coroutineScope.launch(Dispatchers.IO, block = UpdatePreferenceAction(userSettings, null, this))
    }

    // === Custom AOD image (Look & Style) ===
    /** Copies the picked image into app storage (a GetContent grant ends with the activity) and shows it on the AOD. */
    fun setCustomImage(context: Context, uri: android.net.Uri) {
        coroutineScope.launch {
            try {
                val file = java.io.File(context.filesDir, "custom_aod_image")
                val copied = context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                } != null
                if (copied) {
                    updatePreference(preferenceState.value.copy(customImageUri = android.net.Uri.fromFile(file).toString(), showCustomImage = true))
                }
            } catch (e: java.io.IOException) {
                Log.w("HomeViewModel", "Custom image could not be copied", e)
            } catch (e: SecurityException) {
                Log.w("HomeViewModel", "Custom image could not be read", e)
            }
        }
    }

    fun updateCustomImageSize(size: Float) = updatePreference(preferenceState.value.copy(customImageSize = size))

    fun updateCustomImageScaleFactor(factor: Float) = updatePreference(preferenceState.value.copy(customImageScaleFactor = factor))

    /** The stored settings, as the setup's language picker reads them (= preferenceState). */
    val preferences: StateFlow<UserSettings> get() = preferenceState

    /** The stored settings and the live battery state under the names the AOD status composables read. */
    val userSettings: StateFlow<UserSettings> get() = preferenceState
    val batteryInfo get() = batteryState
    /** The stored settings under the name the ui3 BatteryComposables cards read (= preferenceState). */
    val settings: StateFlow<UserSettings> get() = preferenceState

    /** Pro state, as MainActivity reads it (= purchaseState). */
    val isPremium: StateFlow<Boolean> get() = purchaseState

    /** The settings store, as MainActivity reads it (= prefRepository). */
    val settingsRepository: AppSettings get() = prefRepository

    /** Stores the chosen app language (the setup's language picker). */
    fun setLanguage(languageCode: String) {
        coroutineScope.launch { prefRepository.setLanguage(languageCode) }
    }

    fun savePreference(userSettings: UserSettings) {
        // This uses viewModelScope, unlike updatePreference, so it is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch(block = SavePreferenceAction(userSettings, null, this))
    }


}
