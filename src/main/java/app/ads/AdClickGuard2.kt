/*
 * Records ad clicks in the shared AdClickGuard.lastAdClickAt timestamp. It also offers helpers
 * that run an ads call so that any Throwable is logged and reported as false instead of
 * propagating.
 */
package app.ads

import app.guard.AdClickGuard
import android.os.SystemClock
import android.util.Log

class AdClickGuard2 : E4.d_2 {

    override fun b() {
        // Record when the ad was clicked.
        AdClickGuard.lastAdClickAt = SystemClock.elapsedRealtime()
        Log.d("AdClickGuard", "ad clicked: ${"admob_banner"}")

    }

    companion object {
        /**
         * Any Throwable is caught, Errors included, and onError runs after the log line is
         * written.
         */
        @JvmStatic
        inline fun runGuarded(loggerTag: String?, operation: String, onError: ((Throwable) -> Unit)?=null, block: () -> Unit): Boolean {
            return try {
                block()
                true
            } catch (t: Throwable) {
                Log.e(loggerTag, "Ads SDK call failed for $operation: ${t.message}", t)
                onError?.invoke(t)
                false
            }
        }
        @JvmStatic
        inline fun runGuardedNoHandler(loggerTag: String?,operation: String,block: () -> Unit): Boolean {
            return runGuarded(loggerTag, operation,null,block)
        }
    }
}
