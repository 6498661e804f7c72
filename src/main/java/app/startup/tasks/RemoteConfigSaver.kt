/*
 * Bridges remote-config and dependency-injection callbacks onto one class whose untyped fields,
 * first and second, are cast differently by each callback. get acts as an instance factory. With
 * kind 1 it runs a wrapped factory inside a named trace section; otherwise it builds an IdValue
 * from a label and an id resolved against the container's Context. handle fans one value out to
 * two listeners. The Task continuation records the fetch outcome in preferences under the store's
 * lock, and the Void continuation caches a snapshot on the holder and returns it. onComplete
 * copies the remote values into ad preferences and then reports true to a callback.
 */
package app.startup.tasks

import android.content.Context
import android.os.Trace
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import ranges.NumberRanges
import java.util.Date
import java.util.Locale
import inject.ResultListener
import inject.ValueSource
import ads.AdTimestamp
import ads.AdFormats
import adprefs.AdPrefs
import textutil.TextOps
import remote.FetchException
import config.ConfigHolder
import config.ConfigSnapshot
import config.ConfigFetcher
import ids.IdProvider
import ids.IdValue
import callbacks.BooleanCallback

/** Task and dependency callbacks whose behaviour is chosen by [kind]. */
class RemoteConfigSaver(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ResultListener,
    InstanceFactory,
    SuccessContinuation<Void?, ConfigSnapshot>,
    Continuation<Void?, Any?>,
    OnCompleteListener<ConfigSnapshot?> {
    /**
     * With kind 1, first is the trace label and second a ServiceEntry. Any other kind treats first
     * as a label string and second as an IdProvider, and a mismatch between fields and kind throws
     * ClassCastException at the cast.
     */
    override fun get(p1: DependencyContainer): Any? {
        if (kind == 1) {
            val traceLabel = first as String
            val entry = second as ServiceEntry
            val result: Any?
            try {
                // endSection sits in finally, so the trace section is closed even when the factory
                // throws; the exception still propagates and nothing is returned.
                Trace.beginSection(traceLabel)
                result = entry.factory.get(p1)
            } finally {
                Trace.endSection()
            }
            return result
        }
        // The Context comes from the same container that was passed in, and a null Context is
        // handed to resolve unchanged.
        val ctx = p1.get(Context::class.java) as Context?
        val id = (second as IdProvider).resolve(ctx)
        return IdValue(first as String, id)
    }

    /**
     * The same source goes to first and then to second; if the first listener throws, the second
     * is never called.
     */
    override fun handle(p1: ValueSource<Any>) {
        (first as ResultListener).handle(p1)
        (second as ResultListener).handle(p1)
    }

    /**
     * Records the outcome of the fetch started at fetchTime and returns the incoming task itself,
     * not a new one.
     */
    override fun then(p1: Task<Void?>): Any? {
        val fetcher = first as ConfigFetcher
        val fetchTime = second as Date
        // When n() is false, the status comes from i(): 2 for a FetchException, 1 for any other
        // non-null value, and nothing is written when i() is null. Only the other branch stores a
        // fetch time.
        if (!p1.n()) {
            val exc = p1.i()
            if (exc != null) {
                val status = if (exc is FetchException) 2 else 1
                val store = fetcher.store
                // Writes take store.lock, so they cannot interleave with other code that holds the
                // same lock on this store.
                synchronized(store.lock) {
                    store.prefs.edit().putInt("last_fetch_status", status).apply()
                }
            }
        } else {
            val store = fetcher.store
            synchronized(store.lock) {
                // Status -1 and the fetch time share one editor, so both reach the preferences in
                // the same apply.
                store.prefs.edit()
                    .putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time)
                    .apply()
            }
        }
        return p1
    }

    /**
     * The Void input is ignored. The holder's cachedTask is set while holding the holder's
     * monitor, and the value returned comes from a separate Tasks.e call on the same snapshot, not
     * from the cached field.
     */
    override fun then(p1: Void?): Task<ConfigSnapshot> {
        val h = first as ConfigHolder
        val snapshot = second as ConfigSnapshot
        synchronized(h) {
            h.cachedTask = Tasks.e(snapshot)
        }
        return Tasks.e(snapshot)
    }

    /**
     * Each value is written with its own editor and apply, so the writes are queued one by one
     * rather than committed together.
     */
    override fun onComplete(p1: Task<ConfigSnapshot?>) {
        val adConfig = first as AdTimestamp
        // The fetch time is stamped before anything else, and p1 is never inspected, so it changes
        // whatever the task's outcome.
        adConfig.lastFetchTime = System.currentTimeMillis()
        val jsonConfig = adConfig.remoteConfig
        val showAd = jsonConfig.getBoolean("showAd")
        val showAppOpenAd = jsonConfig.getBoolean("show_app_open_ad")
        val showNativeAd = jsonConfig.getBoolean("show_native_ad")
        val showWidgetAd = jsonConfig.getBoolean("show_widget_ad")
        val rewardUnlockEnabled = jsonConfig.getBoolean("reward_unlock_enabled")
        // toInt keeps only the low 32 bits of the long, so a remote 4294967297 is stored as 1.
        val nativeCacheSize = jsonConfig.getLong("native_cache_size").toInt()
        val reviewSkipTime = jsonConfig.getLong("time").toInt()
        val interstitialDiffCount = jsonConfig.getLong("interstitial_attempt_diff_count").toInt()
        val widgetEnabled = jsonConfig.getBoolean("enable_widget_button")
        val clarityEnabled = jsonConfig.getBoolean("enable_clarity_analytics")
        val autoStartEnabled = jsonConfig.getBoolean("show_auto_start_on_boot_option")
        val nativeAdRefreshMs = jsonConfig.getLong("native_ad_refresh_interval_ms")
        val bannerAdRefreshMs = jsonConfig.getLong("banner_ad_refresh_interval_ms")
        val appOpenFirstLaunch = jsonConfig.getBoolean("show_app_open_ad_on_first_launch")
        val appReopenMinBackgroundMs = jsonConfig.getLong("app_reopen_min_background_ms")
        val appOpenStrictReopenMs = jsonConfig.getLong("app_open_strict_reopen_ms")

        val adPrefs = adConfig.adPrefs
        adPrefs.prefs.edit().putBoolean("show_ad", showAd).apply()
        val prefs = adPrefs.prefs
        prefs.edit().putBoolean(AdPrefs.showAppOpenAd.key, showAppOpenAd).apply()
        prefs.edit().putBoolean("show_native_ad", showNativeAd).apply()
        prefs.edit().putBoolean("show_widget_ad", showWidgetAd).apply()
        val reopenGuardEnabled = jsonConfig.getBoolean("ad_click_reopen_guard_enabled")
        prefs.edit().putBoolean("ad_click_reopen_guard_enabled", reopenGuardEnabled).apply()
        // The remote count passes through NumberRanges.clamp with bounds 1 and 3 before it is
        // stored.
        val widgetAdCount = NumberRanges.clamp(jsonConfig.getLong("widget_ad_count").toInt(), 1, 3)
        prefs.edit().putInt("widget_ad_count", widgetAdCount).apply()
        val widgetAdPosition =
            TextOps.trim(jsonConfig.getString("widget_ad_position")).toString().lowercase(Locale.ROOT)
        // Only "bottom" after trimming and lowercasing is kept as is, so "BOTTOM" is stored as
        // "bottom" while "middle" becomes "top".
        val position = if (widgetAdPosition != "bottom") "top" else "bottom"
        prefs.edit().putString("widget_ad_position", position).apply()
        prefs.edit().putBoolean("reward_unlock_enabled", rewardUnlockEnabled).apply()
        prefs.edit().putInt("native_cache_size", nativeCacheSize).apply()
        prefs.edit().putInt("reviewSkipTime", reviewSkipTime).apply()
        prefs.edit().putInt("interstitial_attempt_diff_count", interstitialDiffCount).apply()
        prefs.edit().putBoolean(AdPrefs.widgetButtonKey, widgetEnabled).apply()
        prefs.edit().putBoolean(AdPrefs.clarityAnalyticsKey, clarityEnabled).apply()
        prefs.edit().putBoolean(AdPrefs.autoStartOnBootKey, autoStartEnabled).apply()
        prefs.edit().putLong("native_ad_refresh_interval_ms", nativeAdRefreshMs).apply()
        prefs.edit().putLong("banner_ad_refresh_interval_ms", bannerAdRefreshMs).apply()
        prefs.edit().putBoolean("show_app_open_ad_on_first_launch", appOpenFirstLaunch).apply()
        prefs.edit().putLong("app_reopen_min_background_ms", appReopenMinBackgroundMs).apply()
        prefs.edit().putLong("app_open_strict_reopen_ms", appOpenStrictReopenMs).apply()
        val metaLaunchInterstitial = jsonConfig.getBoolean("show_meta_launch_interstitial")
        prefs.edit().putBoolean("show_meta_launch_interstitial", metaLaunchInterstitial).apply()
        val metaLaunchWaitMs = jsonConfig.getLong("meta_launch_interstitial_wait_ms")
        prefs.edit().putLong("meta_launch_interstitial_wait_ms", metaLaunchWaitMs).apply()
        val metaLaunchMinGap = jsonConfig.getLong("meta_launch_interstitial_min_gap_minutes")
        prefs.edit().putLong("meta_launch_interstitial_min_gap_minutes", metaLaunchMinGap).apply()
        val fallbackFormat =
            TextOps.trim(jsonConfig.getString("launch_fallback_format")).toString().lowercase(Locale.ROOT)
        // Only "interstitial" survives, so "INTERSTITIAL" is stored as "interstitial" and
        // "APP_OPEN" or any unknown text as "app_open".
        val fallback = if (fallbackFormat != "interstitial") "app_open" else "interstitial"
        prefs.edit().putString("launch_fallback_format", fallback).apply()
        val liftoffEnabled = jsonConfig.getBoolean("liftoff_enabled")
        prefs.edit().putBoolean("liftoff_enabled", liftoffEnabled).apply()
        // Every ad format falls back to "liftoff" unless the remote value is "admob".
        for (format in AdFormats.all() as List<String>) {
            // The key is built from each format name, so every entry of AdFormats.all() reads and
            // writes its own ad_priority_ key.
            val priority =
                TextOps.trim(jsonConfig.getString("ad_priority_" + format)).toString().lowercase(Locale.ROOT)
            var network = "admob"
            if (priority != "admob") {
                network = "liftoff"
            }
            prefs.edit().putString("ad_priority_" + format, network).apply()
        }

        // The callback runs only after every write above has been queued; if any read or cast
        // throws first, it is never invoked.
        val callback = second as BooleanCallback
        callback.invoke(true)
    }
}
