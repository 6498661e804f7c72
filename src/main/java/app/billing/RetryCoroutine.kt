package app.billing

import kotlinx.coroutines.delay

/**
 * The counter lives in attempts, so if it is already at 3 the loop is skipped entirely.
 */
internal class RetryCoroutine(private val manager: BillingManager, private val attempts: kotlin.jvm.internal.Ref.IntRef) {
    suspend fun run() {
        // Retry up to three times, once a second, until the manager is ready
        while (!manager.ready && attempts.element < 3) {
            // The first wait comes before the first connection attempt.
            delay(1000L)
            manager.whenConnected {}
            attempts.element++
        }
    }
}
