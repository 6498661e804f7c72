/*
 * Saves the outcome of a remote-config fetch into the app preferences. When the fetch task
 * completes, onComplete stamps the fetch time on the defaults holder, reads each flag, count and
 * interval from its remote config, normalises a few of them and writes them to the preferences
 * repository. It finishes by passing true to the stored callback, which it reaches only after
 * every write is queued.
 */
package app.tasks

import app.ads.FormatList
import app.battery4.RemoteConfigDefaults
import app.effects.ConfigFetchCallback
import app.settings.AppSettings
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.Locale

/**
 * Shared callback object (R8-merged). Kind 5 is the app's: when the remote-config fetch completes it copies
 * the ad and feature flags into the app preferences, where the ad loaders read them.
 */
public class AdConfigSaver(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        val manager = target as RemoteConfigDefaults
        // The timestamp is set before any value is read, so it is recorded even if a later read or
        // cast throws.
        manager.lastFetchTime = System.currentTimeMillis()
        val remoteConfig = manager.remoteConfig
        val showAd = remoteConfig.getBoolean("showAd")
        val showAppOpenAd = remoteConfig.getBoolean("show_app_open_ad")
        val showNativeAd = remoteConfig.getBoolean("show_native_ad")
        val showWidgetAd = remoteConfig.getBoolean("show_widget_ad")
        val rewardUnlockEnabled = remoteConfig.getBoolean("reward_unlock_enabled")
        // toInt keeps only the low 32 bits of the long, so a configured 5 stays 5 but values
        // beyond the Int range wrap.
        val nativeCacheSize = remoteConfig.getLong("native_cache_size").toInt()
        val reviewSkipTime = remoteConfig.getLong("time")
        val interstitialAttemptDiffCount = remoteConfig.getLong("interstitial_attempt_diff_count")
        val enableWidgetButton = remoteConfig.getBoolean("enable_widget_button")
        val enableClarityAnalytics = remoteConfig.getBoolean("enable_clarity_analytics")
        val showAutoStartOnBootOption = remoteConfig.getBoolean("show_auto_start_on_boot_option")
        val nativeAdRefreshInterval = remoteConfig.getLong("native_ad_refresh_interval_ms")
        val bannerAdRefreshInterval = remoteConfig.getLong("banner_ad_refresh_interval_ms")
        val showAppOpenAdOnFirstLaunch = remoteConfig.getBoolean("show_app_open_ad_on_first_launch")
        val appReopenMinBackground = remoteConfig.getLong("app_reopen_min_background_ms")
        val appOpenStrictReopen = remoteConfig.getLong("app_open_strict_reopen_ms")
        // Remote keys and preference keys differ in places: showAd is saved under show_ad, time is
        // saved under reviewSkipTime, and some keys come from AppSettings.
        val settings = manager.preferencesRepository
        // Each value gets its own edit() and apply(). apply updates the in-memory preferences at
        // once and writes to disk in the background, so later readers in the process see the value
        // immediately.
        settings.preferences.edit().putBoolean("show_ad", showAd).apply()
        val prefs = settings.preferences
        prefs.edit().putBoolean(AppSettings.showAppOpenAd.name, showAppOpenAd).apply()
        prefs.edit().putBoolean("show_native_ad", showNativeAd).apply()
        val showAodPreviewBannerAd = remoteConfig.getBoolean("show_aod_preview_banner_ad")
        prefs.edit().putBoolean("show_aod_preview_banner_ad", showAodPreviewBannerAd).apply()
        prefs.edit().putBoolean("show_widget_ad", showWidgetAd).apply()
        val adClickReopenGuardEnabled = remoteConfig.getBoolean("ad_click_reopen_guard_enabled")
        prefs.edit().putBoolean("ad_click_reopen_guard_enabled", adClickReopenGuardEnabled).apply()
        // Clamped to 1..3, so a configured 0 is saved as 1, 7 as 3, and 2 unchanged.
        val widgetAdCount = remoteConfig.getLong("widget_ad_count").toInt().coerceIn(1, 3)
        prefs.edit().putInt("widget_ad_count", widgetAdCount).apply()
        val position = remoteConfig.getString("widget_ad_position").trim().lowercase(Locale.ROOT)
        // After trimming and lowercasing, only bottom is kept: " Bottom " becomes bottom, while an
        // empty or unknown value becomes top.
        val widgetAdPosition = if (position != "bottom") "top" else "bottom"
        prefs.edit().putString("widget_ad_position", widgetAdPosition).apply()
        prefs.edit().putBoolean("reward_unlock_enabled", rewardUnlockEnabled).apply()
        prefs.edit().putInt("native_cache_size", nativeCacheSize).apply()
        prefs.edit().putInt("reviewSkipTime", reviewSkipTime.toInt()).apply()
        prefs.edit().putInt("interstitial_attempt_diff_count", interstitialAttemptDiffCount.toInt()).apply()
        prefs.edit().putBoolean(AppSettings.enableWidgetButtonKey, enableWidgetButton).apply()
        prefs.edit().putBoolean(AppSettings.enableClarityAnalyticsKey, enableClarityAnalytics).apply()
        prefs.edit().putBoolean(AppSettings.showAutoStartOnBootOptionKey, showAutoStartOnBootOption).apply()
        prefs.edit().putLong("native_ad_refresh_interval_ms", nativeAdRefreshInterval).apply()
        prefs.edit().putLong("banner_ad_refresh_interval_ms", bannerAdRefreshInterval).apply()
        prefs.edit().putBoolean("show_app_open_ad_on_first_launch", showAppOpenAdOnFirstLaunch).apply()
        prefs.edit().putLong("app_reopen_min_background_ms", appReopenMinBackground).apply()
        prefs.edit().putLong("app_open_strict_reopen_ms", appOpenStrictReopen).apply()
        val showMetaLaunchInterstitial = remoteConfig.getBoolean("show_meta_launch_interstitial")
        prefs.edit().putBoolean("show_meta_launch_interstitial", showMetaLaunchInterstitial).apply()
        val metaLaunchWait = remoteConfig.getLong("meta_launch_interstitial_wait_ms")
        prefs.edit().putLong("meta_launch_interstitial_wait_ms", metaLaunchWait).apply()
        val metaLaunchMinGap = remoteConfig.getLong("meta_launch_interstitial_min_gap_minutes")
        prefs.edit().putLong("meta_launch_interstitial_min_gap_minutes", metaLaunchMinGap).apply()
        val fallback = remoteConfig.getString("launch_fallback_format").trim().lowercase(Locale.ROOT)
        // Same normalisation as the widget position: only interstitial is kept, and every other
        // value, empty included, is saved as app_open.
        val launchFallbackFormat = if (fallback != "interstitial") "app_open" else "interstitial"
        prefs.edit().putString("launch_fallback_format", launchFallbackFormat).apply()
        val liftoffEnabled = remoteConfig.getBoolean("liftoff_enabled")
        prefs.edit().putBoolean("liftoff_enabled", liftoffEnabled).apply()
        // For each format in FormatList, the remote key and the preference key are both
        // ad_priority_ plus the format. The trimmed, lowercased value is saved as is only when it
        // equals the first network name; otherwise the second name is saved.
        for (format in FormatList.all()) {
            val priority = remoteConfig.getString("ad_priority_$format").trim().lowercase(Locale.ROOT)
            var network = "admob"
            if (priority != "admob") {
                network = "liftoff"
            }
            prefs.edit().putString("ad_priority_$format", network).apply()
        }

        (argument as ConfigFetchCallback).invoke(true)
    }
}
