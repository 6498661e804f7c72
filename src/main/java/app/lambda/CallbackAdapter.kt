/*
 * Wraps a single-argument callback and switches on kind: each kind casts the argument to its own
 * type before forwarding it. Kinds 1 to 3 return Unit, and any kind other than 0 to 3 returns the
 * callback's own result.
 */
package app.lambda

import app.ui.UiEvent
import app.util.Helpers
import S0.w_2

class CallbackAdapter(
    val kind: Int,
    val callback: ((Any?) -> Any?)?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                Helpers.reject(value)
                throw NullPointerException()
            }
            1 -> {
                val result = value as Boolean
                // Kind 1 needs a non-null callback, while kinds 2 and 3 skip the call when it is
                // null.
                callback!!.invoke(result)
                Unit
            }
            2 -> {
                val scrolled = value as UiEvent
                callback?.invoke(scrolled)
                Unit
            }
            3 -> {
                val velocity = value as w_2
                // Low 32 bits of the packed position and of the packed size.
                val result = with(velocity) {
                    Float.fromBits((n(0L) and 0xFFFFFFFFL).toInt())
                }
                callback?.invoke(result + (velocity.Q() and 0xFFFFFFFFL).toInt())
                Unit
            }
            else -> {
                val result = value as Long
                callback!!.invoke(result)
            }
        }
    }
}
