/*
 * Sets up the shared FirebaseRemoteConfig instance at construction with a one-hour minimum fetch
 * interval and in-app defaults, which getters return until fetched values are activated.
 * getAdFailureCooldownMs reads one of those keys with a lower bound.
 */
package app.battery3

import app.settings.AppSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class RemoteConfigManager(val preferencesRepository: AppSettings) {
    val remoteConfig: FirebaseRemoteConfig
    var lastFetchTimeMs = 0L

    init {
        this.remoteConfig = FirebaseRemoteConfig.getInstance()
        this.applyDefaults()
    }

    private fun applyDefaults() {
        val remoteConfig = this.remoteConfig
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3_600L)
            .build()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        // Keys missing both here and from any fetched config read as Remote Config's static
        // defaults, such as 0 for getLong and false for getBoolean.
        val configEntries = mapOf(
                "showAd" to true,
                "show_app_open_ad" to true,
                "show_native_ad" to true,
                "show_widget_ad" to true,
                "native_cache_size" to 3,
                "time" to 5L,
                "interstitial_attempt_diff_count" to 2L,
                "trial_attempt" to 2L,
                "enable_widget_button" to false,
                "enable_clarity_analytics" to false,
                "auto_start_aod_on_boot" to true,
                "show_auto_start_on_boot_option" to true,
                "native_ad_refresh_interval_ms" to 15_000L,
                "banner_ad_refresh_interval_ms" to 15_000L,
                "show_app_open_ad_on_first_launch" to false,
                "app_reopen_min_background_ms" to 2_000L,
                "app_open_strict_reopen_ms" to 0L,
                "ad_failure_cooldown_ms" to 10_000L,
                "ad_failure_cooldown_threshold" to 3L,
                "new_user_ad_grace_days" to 0L
            )
        remoteConfig.setDefaultsAsync(configEntries)
    }

    fun getAdFailureCooldownMs(): Long {
        // The floor keeps the cooldown at one second or more: a fetched 500 gives 1000, the in-app
        // default gives 10000, and 0 gives 1000.
        return Math.max(1000L, this.remoteConfig.getLong("ad_failure_cooldown_ms"))
    }
}
