/*
 * Runs an ads SDK operation and catches any Throwable. On success it returns true. On failure it
 * logs under the given tag and operation name, passes the throwable to onError if one is given,
 * and returns false. The operation's own result is discarded.
 */
package app.ads

import android.util.Log

object SafeAdCall {
    fun runSafely(
        errorTag: String,
        operationName: String,
        onError: Function1<Any, Any?>?,
        operation: () -> Any?,
    ): Boolean {
        try {
            operation.invoke()
            return true
        } catch (throwable: Throwable) {
            Log.e(errorTag, "Ads SDK call failed for $operationName: ${throwable.message}", throwable)
            onError?.invoke(throwable)
            return false
        }
    }

    fun runSafelyWithoutCallback(
        errorTag: String,
        operationName: String,
        operation: () -> Any?,
    ): Boolean {
        return this.runSafely(errorTag, operationName, null, operation)
    }
}
