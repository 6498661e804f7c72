package ads

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.brasatix.ellalix.CaldeFen
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Lets the battery monitor receive battery broadcasts while the service runs (so the alerts work
 * with no screen open), and keeps the latest battery state in the service for its AOD decisions.
 */
class BatteryObserverCollector(private val service: CaldeFen, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val observer = service.stateController ?: return
        if (!observer.isReceiverRegistered) {
            ContextCompat.registerReceiver(
                observer.context, observer.batteryReceiver,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_EXPORTED
            )
            observer.isReceiverRegistered = true
            service.isReceiverRegistered = true
        }
        observer.batteryState.collect { info -> service.batteryInfo = info }
    }
}
