package ads

import android.util.Log
import com.brasatix.ellalix.MyApplication
import com.google.android.libraries.ads.mobile.sdk.MobileAds
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * First work of the process, off the main thread: starts the ads SDK. The initializer becomes ready
 * (initResult true) when the SDK reports back; a failure disables ads instead of failing the start.
 */
class SdkWarmupCoroutine(private val app: MyApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val initializer = app.vungleManager
        try {
            MobileAds.initialize(app, InitializationConfig.Builder().build()) {
                initializer.ready = true
                initializer.initResult.value = true
                Log.d("MobileAdsInitializer", "Ads SDK initialized")
            }
        } catch (t: Throwable) {
            initializer.disable("initialization failed", t)
        }
    }
}
