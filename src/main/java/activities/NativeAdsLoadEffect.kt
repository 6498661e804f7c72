/*
 * Wraps one suspend call as a coroutine body: invoke passes the nine captured values, in
 * constructor order, to observeWidgetAdLifecycle and finishes when that call returns. The
 * completion argument is accepted but not stored, so the object holds nothing beyond its
 * constructor fields.
 */
package activities

import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import app.ads.NativeAdHolder
import app.ellalix.tasks.observeWidgetAdLifecycle
import com.brasatix.ellalix.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** MainActivity's native-ad effect: loads and refreshes the widget ads while the screen is started (observeWidgetAdLifecycle's body). */
class NativeAdsLoadEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val showNativeAds: MutableState<Boolean>,
    private val adsEnabled: MutableState<Boolean>,
    private val isPremium: State<Boolean>,
    private val activity: MainActivity,
    private val adsDismissed: State<Boolean>,
    private val screenWidthDp: Int,
    private val adCount: IntState,
    private val nativeAds: MutableState<List<NativeAdHolder>>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The State and MutableState holders are passed as objects, not as their current values,
        // so the callee can see later changes; screenWidthDp is a plain Int fixed when the effect
        // was built.
        observeWidgetAdLifecycle(lifecycleOwner, showNativeAds, adsEnabled, isPremium, activity, adsDismissed, screenWidthDp, adCount, nativeAds)
    }
}
