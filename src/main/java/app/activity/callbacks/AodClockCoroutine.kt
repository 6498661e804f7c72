package app.activity.callbacks

import com.brasatix.ellalix.activity.AodActivity
import g0.f0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Calendar
import java.util.Date

suspend fun aodClockCoroutine(
    scope: CoroutineScope,
    value: f0_2<Date?>,
    activity: AodActivity
) {
    // The loop ends when the given scope is cancelled; delay also ends on cancellation.
    while (scope.isActive) {
        val now = Calendar.getInstance().time
        value.value = now
        // Wait until 250 ms past the start of the next minute
        delay(60250L - System.currentTimeMillis() % 60000L)
    }
}
