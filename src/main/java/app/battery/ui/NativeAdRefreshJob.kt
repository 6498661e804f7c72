/*
 * Waits one refresh interval, then keeps requesting native ads while the screen is in the
 * foreground with no ad and no load running, waiting again after each round; the flags are checked
 * only before each round.
 */
package app.battery.ui

import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Reloads native ads at the configured interval (at least 15 s) while the screen is shown and no ad is present or loading.
suspend fun CoroutineScope.nativeAdRefreshJob(viewModel: HomeViewModel, isForeground: MutableState<Boolean>, hasAd: MutableState<Boolean>, isLoading: MutableState<Boolean>, adLoadListener: MutableState<Any?>) {
    if (!isActive) return
    val prefs = viewModel.preferenceStore.preferences
    val interval = if (prefs.contains("native_ad_refresh_interval_ms")) prefs.getLong("native_ad_refresh_interval_ms", 15000L) else 15000L
    delay(if (interval >= 15000L) interval else 15000L)
    while (isForeground.value && !hasAd.value && !isLoading.value) {
        // Both loads in this round share these new holders, and the next round gets fresh ones.
        val failCount = Ref.ObjectRef<Any?>()
        val errorList = ArrayList<String>()
        repeat(2) { viewModel.nativeAdLoader.loadAd(LiftoffAds(errorList, failCount, adLoadListener)) }
        if (!isActive) return
        val prefs2 = viewModel.preferenceStore.preferences
        // The interval is read again each round, so a changed preference applies from the next
        // wait.
        val interval2 = if (prefs2.contains("native_ad_refresh_interval_ms")) prefs2.getLong("native_ad_refresh_interval_ms", 15000L) else 15000L
        delay(if (interval2 >= 15000L) interval2 else 15000L)
    }
}
