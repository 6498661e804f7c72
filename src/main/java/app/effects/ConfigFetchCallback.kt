package app.effects

import android.util.Log

/**
 * Small callbacks with nothing captured, chosen by kind: 14 receives the push token of this
 * install, 15 the end of a remote-config fetch (true once the fetched values are stored).
 */
class ConfigFetchCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (kind) {
            14 -> Log.d("FCM", "Token: $result")
            else -> Log.d("RemoteConfig", "Remote config fetched: $result")
        }
        return Unit
    }
}
