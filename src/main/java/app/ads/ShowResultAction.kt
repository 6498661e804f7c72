package app.ads

/**
 * Posted when a rewarded (codes 1, 2) or rewarded interstitial (codes 3, 4) ad failed to show (1, 3) or was
 * dismissed (2, 4): either way the rewarded flow is over and the caller's close callback runs.
 */
class ShowResultAction(private val callback: () -> Unit, private val code: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
