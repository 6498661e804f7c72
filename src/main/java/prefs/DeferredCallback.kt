package prefs

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdHolder
import app.ellalix.tasks.AdsSetupTask
import com.brasatix.ellalix.activity.MainActivity
import kotlinx.coroutines.launch

/**
 * Callbacks of the main screen, chosen by kind. 10: the native-ad effect; when the screen leaves
 * composition every ad still shown is destroyed. 11: the consent answer; once consent is gathered
 * the activity sets up its ads.
 */
class DeferredCallback<in T, out R>(private val kind: Int, private val captured: Any?) : (T) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: T): R = when (kind) {
        10 -> {
            val nativeAds = captured as MutableState<List<NativeAdHolder>>
            (p as DisposableEffectScope).onDispose {
                for (ad in nativeAds.value) ad.destroyAd()
            }
        }
        else -> {
            val activity = captured as MainActivity
            activity.lifecycleScope.launch { AdsSetupTask(activity).run() }
            Unit
        }
    } as R
}
