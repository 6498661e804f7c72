package ads

import app.ads.NativePreloadOnStartup
import com.brasatix.ellalix.MyApplication
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Last work of the application's start, off the main thread: once the ads SDK is initialized and
 * consent allows ads, preloads the native ads (NativePreloadOnStartup decides how many and where).
 */
class AdsInitCoroutine(private val app: MyApplication, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NativePreloadOnStartup(AppComponent.from(app).nativeAdLoaderProvider.get()).invoke()
    }
}
