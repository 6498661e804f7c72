/*
 * Fetches a first ad view, then starts periodic refresh. It posts AdViewLoader in mode 0 to a
 * main-looper handler up to five times, three seconds apart. It then hands the same handler to
 * bannerRefreshJob, run through Z.d_2.H with the lifecycle owner.
 */
package app.battery.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.viewWaitJob(
    showAdContainer: g0.d0_2<Boolean>,
    homeViewModel: HomeViewModel,
    lifecycleOwner: androidx.lifecycle.y_2,
    adViewState: g0.d0_2<View?>
) {
    // Returns before creating the handler, so no refresh job is started.
    if (showAdContainer.value) return

    val handler = Handler(Looper.getMainLooper())
    var attempt = 0
    // Try up to five times to get an ad view before starting periodic refresh
    while (adViewState.value == null && attempt < 5 && isActive) {
        val inst = HomeViewModel.appOpenAdUtils(homeViewModel)
        if (inst != null) handler.post(AdViewLoader(inst, adViewState, 0))
        // Read right after posting, so a view set by this round's loader may only show up in the
        // loop condition after the delay.
        val inner = adViewState.value
        if (inner != null) break
        attempt++
        delay(3000L)
    }
    Z.d_2.H(lifecycleOwner) {
        bannerRefreshJob(showAdContainer, homeViewModel, handler, adViewState)
    }
}
