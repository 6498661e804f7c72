/*
 * Runs dismissAction unless the shared loaderGone flag is already set. When an ad has loaded and a
 * callback exists, the action is held until at least 700 ms have passed since startTime.
 */
package app.ads

import android.os.SystemClock
import kotlin.jvm.internal.Ref

class LoaderDismissTask(
    private val loaderGone: Ref.BooleanRef,
    private val owner: MetaLaunchInterstitial,
    private val callback: DialogDismisser?,
    private val startTime: Long,
    private val dismissAction: Runnable
) : Runnable {
    override fun run() {
        if (loaderGone.element) return
        owner.pendingShow = null
        // With a loaded ad, the dismiss action waits until 700 ms have passed since startTime.
        val wait = if (callback != null && owner.adLoaded) {
            // Example: with 250 ms elapsed the delay is 450 ms; after 700 ms the value is zero or
            // negative and the action runs at once.
            700L - (SystemClock.uptimeMillis() - startTime)
        } else {
            0L
        }
        if (wait > 0L) {
            owner.handler.postDelayed(dismissAction, wait)
        } else {
            dismissAction.run()
        }
    }
}
