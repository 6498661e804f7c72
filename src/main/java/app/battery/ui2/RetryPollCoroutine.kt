/*
 * Tries to load a banner ad while not ready, then hands the ready state, view model, handler and
 * ad state to BillingRetryAction through LifecycleExtensions.runWithLifecycle.
 */
package app.battery.ui2

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.util.LifecycleExtensions
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun RetryPollCoroutine(
    isReady: MutableState<Boolean>,
    adState: MutableState<Any?>,
    homeViewModel: HomeViewModel,
    lifecycleOwner: LifecycleOwner,
    scope: CoroutineScope
) {
    // Returns at once when ready, the opposite of EmergencyPollCoroutine, and then the lifecycle
    // step is skipped too.
    if (isReady.value) return
    val handler = Handler(Looper.getMainLooper())
    var retryCount = 0
    // Makes up to 5 attempts, 3 s apart. A loaded ad is posted to the main thread in a
    // BannerRefreshTask, so adState may only show it on the next pass.
    while (adState.value == null && retryCount < 5 && scope.isActive) {
        val adView = HomeViewModel.loadBannerAd(homeViewModel)
        if (adView != null) {
            handler.post(
                BannerRefreshTask(adView, adState, 0)
            )
        }
        if (adState.value != null) break
        retryCount++
        kotlinx.coroutines.delay(3000L)
    }
    val destroyedState = Lifecycle.State.DESTROYED
    LifecycleExtensions.runWithLifecycle(
        lifecycleOwner,
        BillingRetryAction(isReady, homeViewModel, handler, adState, null)
    )
}
