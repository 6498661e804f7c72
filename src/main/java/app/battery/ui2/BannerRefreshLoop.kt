/*
 * Waits a preference-controlled interval, then posts the view model's cached banner with the
 * shared banner state to a Handler, repeating until the scope is cancelled or the shared pause
 * flag turns true.
 */
package app.battery.ui2

import android.content.SharedPreferences
import android.os.Handler
import androidx.compose.runtime.MutableState
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class BannerRefreshLoop(
    val `$isPaused`: MutableState<Boolean>,
    val `$viewModel`: HomeViewModel,
    val `$handler`: Handler,
    val `$bannerState`: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    // Reloads the banner ad after each interval until paused or cancelled
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive && !`$isPaused`.value) {
            val prefs: SharedPreferences = `$viewModel`.settingsRepository.preferences
            // make sure interval is sane (avoid tiny/negative)
            val intervalMillis = (if (prefs.contains("banner_ad_refresh_interval_ms"))
                prefs.getLong("banner_ad_refresh_interval_ms", 15000L) else 15000L).coerceAtLeast(15000L)

            // A stored 5000 becomes 15000 and a stored 60000 stays 60000; the preference is reread
            // on every pass, so a change applies from the next wait.
            delay(intervalMillis)

            // The pause flag may flip during the wait.
            if (`$isPaused`.value) {
                break
            }
            val banner = `$viewModel`.getCachedBannerAd()
            if (banner != null) {
                `$handler`.post(StateSetterRunnable(banner, `$bannerState`, 1))
            }
        }
    }
}
