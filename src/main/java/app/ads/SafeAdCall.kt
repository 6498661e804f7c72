package app.ads

import android.util.Log
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

object SafeAdCall {
    /**
     * This catches every Throwable, Errors included, logs it and returns false. onError may be
     * null, and then the failure is only logged.
     */
    fun runSafely(
        errorTag: String,
        operationName: String,
        onError: Function1<Any, Unit>?,
        operation: Function0<Unit>,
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
        operation: Function0<Unit>,
    ): Boolean {
        return this.runSafely(errorTag, operationName, null, operation)
    }
}
