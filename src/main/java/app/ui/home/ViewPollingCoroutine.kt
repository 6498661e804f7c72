/*
 * Fills two g0.d0_2 View states from HomeViewModel.createView, making one call per state that is
 * still null in each round.
 */
package app.ui.home

import android.view.View
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.delay

// Retries creating both views every 1.5 s until both are set or the attempts run out
class ViewPollingCoroutine(
    val viewModel: HomeViewModel,
    val primaryViewState: g0.d0_2<View?>,
    val secondaryViewState: g0.d0_2<View?>
) {

    suspend fun poll() {
        var attempts = 0
        val maxAttempts = 8
        while (true) {
            val primary = primaryViewState.value
            val secondary = secondaryViewState.value
            // Attempts 0 through 8 each run a round, nine in all, and then attempts reaches 9 and
            // the loop returns. A null from createView leaves that state for the next round.
            if (primary != null && secondary != null || attempts > maxAttempts) return

            if (primaryViewState.value == null) {
                viewModel.createView()?.let { primaryViewState.value = it }
            }
            if (secondaryViewState.value == null) {
                viewModel.createView()?.let { secondaryViewState.value = it }
            }
            attempts++
            delay(1500L)
        }
    }
}
