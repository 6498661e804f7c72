/*
 * Wraps an optional callback as a no-argument function whose result depends on kind. Most kinds
 * run the callback and return Unit, kinds 9 and 10 return true, kind 11 returns a clamped number,
 * and kind 3 also logs a billing analytics event.
 */
package app.battery.ui2

import unnamed.AnalyticsLogger

class ActionInvoker(val clickAction: (() -> Any?)?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds written with !! throw NullPointerException when clickAction is null, while
            // kinds written with ?. skip the call. The ?. kinds are 3, 5, 12 to 14, 16 and any
            // unlisted value.
            0 -> { clickAction!!.invoke(); return Unit }
            1 -> { clickAction!!.invoke(); return Unit }
            2 -> { clickAction!!.invoke(); return Unit }
            3 -> {
                clickAction?.invoke()
                AnalyticsLogger.logEvent("billing", mapOf("name" to "customize", "status" to "reward_unlock_once"))
                return Unit
            }
            4 -> { clickAction!!.invoke(); return Unit }
            5 -> { clickAction?.invoke(); return Unit }
            6 -> { clickAction!!.invoke(); return Unit }
            7 -> { clickAction!!.invoke(); return Unit }
            8 -> { clickAction!!.invoke(); return Unit }
            9 -> { clickAction!!.invoke(); return true }
            10 -> { clickAction!!.invoke(); return true }
            11 -> {
                // Example: 1.4 becomes 1f, -0.2 becomes 0f and 0.5 stays 0.5f. A result that is
                // not a Number throws ClassCastException.
                val v = (clickAction!!.invoke() as Number).toFloat()
                val lo = if (v < 0f) 0f else v
                return if (lo > 1f) 1f else lo
            }
            12 -> { clickAction?.invoke(); return Unit }
            13 -> { clickAction?.invoke(); return Unit }
            14 -> { clickAction?.invoke(); return Unit }
            15 -> { clickAction!!.invoke(); return Unit }
            16 -> { clickAction?.invoke(); return Unit }
            else -> { clickAction?.invoke(); return Unit }
        }
    }
}
