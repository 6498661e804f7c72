package app.battery

import android.content.Intent
import android.content.IntentFilter
import app.battery4.AlarmController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

/**
 * The monitor loop: the current changes without a new ACTION_BATTERY_CHANGED, so every 2 s the
 * sticky battery broadcast is fed to the monitor's receiver again (refreshing mA, watts and time to
 * full) and a history sample is offered to the recorder (which keeps at most one per 5 s).
 */
class BatteryMonitorTask(private val manager: AlarmController, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val context = manager.context
        while (scope.isActive) {
            val sticky: Intent? = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            if (sticky != null) manager.batteryReceiver.onReceive(context, sticky)
            manager.sampleRecorder.recordSample(0)
            delay(2000L)
        }
    }
}
