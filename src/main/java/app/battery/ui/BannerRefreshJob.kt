/*
 * Reloads the banner ad until showAdContainer becomes true or the coroutine is cancelled. Each
 * round waits an interval read from preferences, rechecks the flag, then posts an AdViewLoader in
 * mode 1 to the handler; viewWaitJob uses mode 0.
 */
package app.battery.ui

import android.os.Handler
import android.view.View
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.bannerRefreshJob(
    showAdContainer: g0.d0_2<Boolean>,
    homeViewModel: HomeViewModel,
    handler: Handler,
    adViewState: g0.d0_2<View?>
) {
    while (isActive && !showAdContainer.value) {
        val prefs = homeViewModel.preferenceStore.sharedPreferences
        // A stored value is read as is. The clamp below turns a stored 5 000 into a 15 000 ms
        // wait, while 60 000 stays 60 000.
        val refreshDelayMs = if (prefs.contains("banner_ad_refresh_interval_ms")) {
            prefs.getLong("banner_ad_refresh_interval_ms", 15_000L)
        } else {
            15_000L
        }

        // Never refresh more often than every 15 seconds
        delay(maxOf(refreshDelayMs, 15_000L))

        // The flag can turn true during the delay, so this check stops the round before a reload
        // is posted.
        if (showAdContainer.value) break

        val appOpenAdUtilsInstance = HomeViewModel.appOpenAdUtils(homeViewModel)
        // A null helper skips only this round; the loop goes on.
        if (appOpenAdUtilsInstance != null) {
            handler.post(AdViewLoader(appOpenAdUtilsInstance, adViewState, 1))
        }
    }
}
