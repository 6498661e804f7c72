/*
 * Tries to obtain a banner ad view and store it in viewRef while the screen is visible and no view
 * is held yet. It retries up to the limit unless polling is switched off or the coroutine is
 * cancelled.
 */
package app.battery.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ViewAttachPoller(private val skipPolling: MutableState<Boolean>,
                                private val viewModel: HomeViewModel,
                                private val isVisible: MutableState<Boolean>,
                                private val viewRef: MutableState<View?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(cs: CoroutineScope) {
        if (skipPolling.value || !isVisible.value || viewRef.value != null) {
            // Hiding the screen drops the held view, so the next visible run polls again.
            if (!isVisible.value) viewRef.value = null
            return
        }
        // The attach work is posted to the main looper because views must be touched on the main
        // thread.
        val mainHandler = Handler(Looper.getMainLooper())
        // Up to five attempts, three seconds apart, until a view is attached
        for (i in 0..4) {
            if (viewRef.value != null) break
            if (!cs.isActive) break
            // post only queues the runnable, so viewRef usually stays null right after this; the
            // check at the top of the next attempt sees the result.
            viewModel.createBannerAd()?.let { ad -> mainHandler.post(ViewAttachRunnable(ad, viewRef, 2)) }
            if (viewRef.value != null) break
            // delay also ends the loop with a CancellationException if the scope is cancelled
            // during the wait.
            delay(3000L)
        }
    }
}
