package activities

import app.ellalix.tasks.MetaInterstitialLaunch
import com.brasatix.ellalix.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Runs on a fresh start of MainActivity only: the launch interstitial (MetaInterstitialLaunch's body). */
class FirstLaunchTask(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MetaInterstitialLaunch(activity).run()
    }
}
