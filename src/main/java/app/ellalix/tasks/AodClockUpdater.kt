package app.ellalix.tasks

import com.brasatix.ellalix.activity.AodActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.Calendar
import java.util.Date

class AodClockUpdater(private val timeState: g0.d0_2<Date>, private val activity: AodActivity) {

    suspend fun run(scope: CoroutineScope) {
        // Stops once the scope is cancelled; delay also throws on cancellation.
        while (scope.isActive) {
            // Update the timeState with the current time
            timeState.value = Calendar.getInstance().time

            // Wake up 250 ms after the next full minute
            val additionalOffset = 60250L - (System.currentTimeMillis() % 60000L)

            // E.g. 45,000 ms into the minute waits 15,250 ms; the wait always lies between 251 and
            // 60,250 ms.
            delay(additionalOffset)
        }
    }
}
