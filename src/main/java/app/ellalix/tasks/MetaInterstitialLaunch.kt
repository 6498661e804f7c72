/*
 * Waits 300 ms, then shows the launch interstitial; cancelling the caller during the wait skips
 * the show.
 */
package app.ellalix.tasks

import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.delay

class MetaInterstitialLaunch(private val activity: MainActivity) {
    suspend fun run() {
        delay(300)
        val manager = activity.metaLaunchInterstitialManager
        manager.show(activity)
    }
}
