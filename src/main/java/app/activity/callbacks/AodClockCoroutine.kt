/*
 * Publishes the current time into a Compose state once per minute until the scope is cancelled,
 * waking just after each minute boundary.
 */
package app.activity.callbacks

import com.brasatix.ellalix.activity.AodActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Calendar
import java.util.Date

suspend fun aodClockCoroutine(
    scope: CoroutineScope,
    value: MutableState<Date>,
    activity: AodActivity
) {
    while (scope.isActive) {
        val now = Calendar.getInstance().time
        // Example: at 12:00:10.000 the delay is 60250 - 10000 = 50250 ms, so the next tick lands
        // at 12:01:00.250.
        value.value = now
        // Wait until 250 ms past the start of the next minute
        delay(60250L - System.currentTimeMillis() % 60000L)
    }
}
