package app.ads

import java.util.concurrent.atomic.AtomicInteger

/** Counts the banner requests served from the AdMob cache and those left unfilled (LiftoffAdsManager.tracker). */
class FillTracker {
    val requests = AtomicInteger(0)
    val unfilled = AtomicInteger(0)

    fun recordRequest() {
        requests.incrementAndGet()
    }

    fun markUnfilled() {
        unfilled.incrementAndGet()
    }
}
