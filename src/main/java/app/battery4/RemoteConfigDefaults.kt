/*
 * Gets the shared Remote Config instance and, during construction, applies a fetch policy and a
 * map of in-app defaults that getters return until fetched values replace them.
 * getAdFailureCooldownMs reads one of those values and clamps it to a floor.
 */
package app.battery4

import app.settings.AppSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Sets up Firebase Remote Config with a one-hour minimum fetch interval and
 * in-app defaults for the ad and feature flags.
 */
class RemoteConfigDefaults(val preferencesRepository: AppSettings) {
    /**
     * getInstance returns the default app's shared instance, so the settings and defaults applied
     * here also apply to every other caller of that instance.
     */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    var lastFetchTime = 0L

    init {
        // Runs during construction, so the settings and defaults are requested before any getter
        // on this object can be called.
        setupRemoteConfig()
    }

    /**
     * Configures Remote Config with its fetch policy and defaults.
     */
    private fun setupRemoteConfig() {
        // 3600 seconds is one hour, so fetches within that window are served from the cached
        // config instead of the backend.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)
        // Keys that have no fetched value fall back to these entries.
        remoteConfig.setDefaultsAsync(mapOf("showAd" to true,
            "show_app_open_ad" to true,
            "show_native_ad" to true,
            "show_aod_preview_banner_ad" to false,
            "show_widget_ad" to true,
            "widget_ad_position" to "top",
            "ad_click_reopen_guard_enabled" to true,
            "widget_ad_count" to 2L,
            "reward_unlock_enabled" to false,
            "native_cache_size" to 3,
            "time" to 5L,
            "interstitial_attempt_diff_count" to 2L,
            "trial_attempt" to 2L,
            "enable_widget_button" to false,
            "enable_clarity_analytics" to false,
            "auto_start_aod_on_boot" to true,
            "show_auto_start_on_boot_option" to true,
            "native_ad_refresh_interval_ms" to 15000L,
            "banner_ad_refresh_interval_ms" to 15000L,
            "show_app_open_ad_on_first_launch" to false,
            "app_reopen_min_background_ms" to 2000L,
            "app_open_strict_reopen_ms" to 0L,
            "ad_failure_cooldown_ms" to 10000L,
            "ad_failure_cooldown_threshold" to 3L,
            "new_user_ad_grace_days" to 0L,
            "show_meta_launch_interstitial" to true,
            "meta_launch_interstitial_wait_ms" to 3000L,
            "meta_launch_interstitial_min_gap_minutes" to 1L,
            "launch_fallback_format" to "app_open",
            "liftoff_enabled" to false,
            "ad_priority_banner" to "liftoff",
            "ad_priority_native" to "liftoff",
            "ad_priority_interstitial" to "liftoff",
            "ad_priority_app_open" to "liftoff"))
    }

    /** Returns the configured failure cooldown with a floor of one second. */
    fun getAdFailureCooldownMs(): Long {
        // Example: a fetched value of 500 returns 1000, while the default of 10000 is returned
        // unchanged.
        return remoteConfig.getLong("ad_failure_cooldown_ms")
            .coerceAtLeast(1000L)
    }
}
