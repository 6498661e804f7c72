/*
 * Runnable that, unless the shared BooleanRef is set, clears the owner's scheduled task and then
 * runs the action. The action runs at once or is reposted on the owner's handler so it happens no
 * sooner than 700 ms after the start time passed as delayMillis.
 */
package app.ads.interstitial

import android.os.SystemClock
import kotlin.jvm.internal.Ref

class DelayedRunnable(
    private val state: Ref.BooleanRef,
    private val owner: DelayedOwner,
    private val pending: PendingTask?,
    private val delayMillis: Long,
    private val action: Runnable
) : Runnable {

    override fun run() {
        replaceTask(
            pending = pending,
            delayMillis = delayMillis,
            action = action
        )
    }

    private fun replaceTask(
        pending: PendingTask?,
        delayMillis: Long,
        action: Runnable
    ) {
        // A set flag makes the run a no-op and leaves owner.scheduledTask untouched.
        if (state.element) return
        owner.scheduledTask = null
        // Extra wait applies only with a pending task and a visible owner. With delayMillis 1000
        // and uptime 1300, elapsed is 300, so the action is reposted after 400 ms.
        val waitMore = if (pending != null && owner.isVisible) {
            val elapsed = SystemClock.uptimeMillis() - delayMillis
            700L - elapsed
        } else {
            0L
        }

        if (waitMore > 0L) {
            owner.handler.postDelayed(action, waitMore)
        } else {
            action.run()
        }
    }
}
