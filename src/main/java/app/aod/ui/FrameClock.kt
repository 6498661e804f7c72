package app.aod.ui

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.delay

/**
 * Frame clock that hands out frames of [delegate] at no more than about 24 per second.
 */
class FrameClock(
    val delegate: MonotonicFrameClock
) : MonotonicFrameClock {

    var lastFrameNanos: Long = 0L
    /**
     * 1e9/24 − 2e6 = 39,666,666 ns, so a frame landing slightly under 1/24 s after the last one
     * still passes.
     */
    val frameDelayNanos: Long = 1_000_000_000L / 24 - 2_000_000L

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        val now = System.nanoTime()
        val nextFrame = lastFrameNanos + frameDelayNanos - now
        // Integer division; on the first call, or after a long gap, this is negative and no delay
        // happens.
        val delayMs = nextFrame / 1_000_000L

        // Waits of 1 ms or less are skipped.
        if (delayMs > 1) {
            delay(delayMs)
        }

        // Wait for delegate frames until one is accepted
        while (true) {
            var done = false
            var result: R? = null

            // Frames that arrive too early are consumed without calling onFrame, and the loop
            // waits for the next one.
            delegate.withFrameNanos { frameTimeNanos ->
                if (frameTimeNanos - lastFrameNanos >= frameDelayNanos) {
                    lastFrameNanos = frameTimeNanos
                    result = onFrame(frameTimeNanos)
                    done = true
                }
            }

            if (done) {
                @Suppress("UNCHECKED_CAST")
                return result as R
            }
        }
    }
}
