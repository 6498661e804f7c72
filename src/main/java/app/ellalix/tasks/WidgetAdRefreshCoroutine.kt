/*
 * Loads widget ads on the IO dispatcher in a loop, swaps them into the shared list state, destroys
 * the replaced ones and waits the stored interval; it stops once the boolean state reads true,
 * which is checked before each load.
 */
package app.ellalix.tasks

import android.util.Log
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.NativeAdHolder
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Reloads the widget ads at the configured interval (at least 15 s) until the widget ad is dismissed,
 * destroying ads that are no longer shown.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
internal suspend fun refreshWidgetAds(
    activity: MainActivity,
    showWidgetAdState: State<Boolean>,
    adSlotHeight: Int,
    widgetAdCountState: IntState,
    widgetAdsState: MutableState<List<NativeAdHolder>>,
) {
    if (showWidgetAdState.value) {
        Log.d("MainActivity", "Widget ad dismissed, not refreshing")
        return
    }
    suspend fun getNativeAds(): List<NativeAdHolder> = withContext(Dispatchers.IO) {
        loadNativeAds(activity, adSlotHeight, widgetAdCountState) as List<NativeAdHolder>
    }
    var newAds = getNativeAds()
    while (true) {
        if (newAds.isNotEmpty() && !showWidgetAdState.value) {
            // Ads shown now but absent from the new list by identity are destroyed only after the
            // state points at the new list.
            val old = widgetAdsState.value.filterNot { ad -> newAds.any { it === ad } }
            widgetAdsState.value = newAds
            for (ad in old) ad.destroyAd()
            Log.d("MainActivity", "Widget ads refreshed (${newAds.size})")
        } else if (showWidgetAdState.value) {
            // Fresh ads loaded after the state turned true are never shown, so they are destroyed;
            // an empty load keeps the current ads.
            for (ad in newAds) ad.destroyAd()
        }
        val prefs = activity.getHomeViewModel().prefRepository.preferences
        // Anything below 15000 ms is raised to it: 5000 waits 15000, 60000 waits 60000, and an
        // unset value waits 15000.
        val intervalMs = if (prefs.contains("native_ad_refresh_interval_ms")) {
            prefs.getLong("native_ad_refresh_interval_ms", 15000L)
                .coerceAtLeast(15000L)
        } else {
            15000L
        }
        delay(intervalMs)
        if (showWidgetAdState.value) {
            Log.d("MainActivity", "Widget ad dismissed, not refreshing")
            return
        }
        newAds = getNativeAds()
    }
}
