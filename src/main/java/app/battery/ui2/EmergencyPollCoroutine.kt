/*
 * Polls the view model's cached banner ad while the feature is off and the ready flag is set. A
 * found ad is posted to the main thread together with adState.
 */
package app.battery.ui2

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

suspend fun EmergencyPollCoroutine(
    enabledState: MutableState<Boolean>,
    adState: MutableState<Any?>,
    homeViewModel: HomeViewModel,
    isReady: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // When not ready, any stored ad is cleared. When enabled, or when an ad is already present,
    // the function simply returns.
    if (enabledState.value || !isReady.value || adState.value != null) {
        if (!isReady.value) {
            adState.value = null
        }
        return
    }

    val handler = Handler(Looper.getMainLooper())
    var retryCount = 0

    // Runs at most 5 tries, 3 s apart (about 15 s in all), and stops early on cancellation.
    while (adState.value == null && retryCount < 5 && scope.isActive) {
        val adView = homeViewModel.getCachedBannerAd()
        if (adView != null) {
            handler.post(
                StateSetterRunnable(adView, adState, 2)
            )
        }
        // The posted runnable runs later, so a value posted in this pass may only be seen by the
        // loop check on the next pass.
        if (adState.value != null) break
        retryCount++
        kotlinx.coroutines.delay(3000L)
    }
}
