/*
 * Wraps an optional action and runs it in a way picked by kind, returning Unit, true, a clamped
 * fraction or a pager state depending on the branch.
 */
package app.battery.ui

import unnamed.AnalyticsLogger

class ClickActionWrapper(
    private val action: (() -> Any?)?,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            // Throws on a null action; only kinds 3, 12 and unlisted kinds tolerate null.
            0 -> action!!.invoke()
            1 -> action!!.invoke()
            2 -> action!!.invoke()
            3 -> {
                action?.invoke()
                AnalyticsLogger.logEvent("billing", mapOf(
                    Pair("name", "customize"),
                    Pair("status", "reward_unlock_once")
                ))
            }
            4 -> action!!.invoke()
            5 -> action!!.invoke()
            6 -> action!!.invoke()
            // The action is cast to an Int provider and used as the page count of a pager starting
            // on page 0 with no offset.
            7 -> return androidx.compose.foundation.pager.PagerState(0, 0.0f, action!! as () -> Int)
            8 -> action!!.invoke()
            9 -> {
                action!!.invoke()
                return true
            }
            10 -> {
                action!!.invoke()
                return true
            }
            11 -> {
                // Clamps the supplied value to the range 0..1
                val floatValue = (action!!.invoke() as Number).toFloat()
                var clamped = 0.0f
                // For example 1.4 becomes 1.0, -0.3 becomes 0.0 and 0.6 stays 0.6.
                if (!(floatValue < 0.0f)) {
                    clamped = floatValue
                }
                return if (clamped > 1.0f) 1.0f else clamped
            }
            12 -> action?.invoke()
            13 -> action!!.invoke()
            else -> action?.invoke()
        }
        return Unit
    }
}
