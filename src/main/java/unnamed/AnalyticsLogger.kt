/*
 * Logs analytics events off the caller's thread: logEvent returns at once and a coroutine on the
 * shared IO scope builds a Bundle from the supported values and passes it to the FirebaseAnalytics
 * instance in analytics. That field must be set first, because while it is null every event is
 * dropped.
 */
package unnamed

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object AnalyticsLogger {
    @JvmField
    var analytics: FirebaseAnalytics? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events still run.
     */
    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun logEvent(
        eventName: String?,
        params: Map<String, Any?>
    ) {
        scope.launch {
            val bundle = Bundle()
            // Each value keeps its own type (as AnalyticsLogCoroutine does); null and other types are left out.
            for ((key, value) in params) {
                when (value) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Boolean -> bundle.putBoolean(key, value)
                }
            }
            // A null event name ends the coroutine here, and the built Bundle is discarded.
            analytics?.logEvent(eventName ?: return@launch, bundle)
        }
    }
}
