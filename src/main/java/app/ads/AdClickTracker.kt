package app.ads

/** When the user last clicked an ad (SystemClock.elapsedRealtime), written by the ad click callbacks. */
object AdClickTracker {
    @JvmField
    var lastClickTime = 0L
}
