package unnamed

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The analytics field must be assigned before the first launched event runs. SupervisorJob keeps
 * one failed event from cancelling the others.
 */
object AnalyticsLogger {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun logEvent(
        eventName: String?,
        params: Map<String, Any?>
    ) {
        scope.launch {
            val bundle = Bundle()
            // Every value is stored as its toString() text.
            for ((key, value) in params) {
                bundle.putString(key, value.toString())
            }
            // A null event name drops the event.
            analytics?.logEvent(eventName ?: return@launch, bundle)
        }
    }
}
