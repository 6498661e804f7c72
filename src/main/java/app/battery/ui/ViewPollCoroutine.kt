/*
 * Fills two view slots with banner views from HomeViewModel.createBannerAd, retrying every 1.5
 * seconds.
 */
package app.battery.ui

import android.view.View
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ViewPollCoroutine(
    private val viewModel: HomeViewModel,
    private val startView: MutableState<View?>,
    private val endView: MutableState<View?>,
) : suspend (CoroutineScope) -> Unit
{
    // Keeps trying to create both views until they exist or the attempts run out
    override suspend fun invoke(scope: CoroutineScope)
    {
        var attempts = 0
        while(true)
        {
            // The check runs before each round, so at most 9 rounds run (attempts 0 to 8), each
            // ending with a 1500 ms delay, about 13.5 seconds in all.
            if ((startView.value != null && endView.value != null) || attempts > 8)
                break

            // Each empty slot makes its own call; a null result leaves that slot empty for the
            // next round.
            if(startView.value == null)
                viewModel.createBannerAd()?.let { startView.value = it }

            if (endView.value == null)
                viewModel.createBannerAd()?.let { endView.value = it }

            attempts += 1
            delay(1500)
        }
    }
}
