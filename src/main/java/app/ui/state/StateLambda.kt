/*
 * Bundles many small parameterless actions into one callable, where the kind chosen at
 * construction picks the read or write done on the shared state holder. Writing kinds store a
 * fixed flag, tab label or PlanType and return Unit, while reading kinds cast the current value
 * and return it.
 */
package app.ui.state

import app.billing.PlanType
import B.b_2
import G.D_2
import G7.a_2
import G7.c_2
import S0.w_2
import g0.f0_2
import g0.k1_2

class StateLambda(
    @JvmField val state: f0_2<Any?>,
    @JvmField val kind: Int
) : a_2<Any?> {
    // Each kind is a separate small action on the captured state holder.
    override operator fun invoke(): Any? {
        // Kind is fixed per instance, so each instance always takes the same branch, and any kind
        // above 17 falls to else and stores false.
        when (kind) {
            0 -> return ContentCaptureType(state.value as c_2<Any?, D_2>)
            // Calls the stored callable and returns its result, not the callable itself.
            1 -> return (state.value as a_2<D_2>).invoke()
            2 -> {
                state.value = false
                return Unit
            }
            3 -> {
                state.value = true
                return Unit
            }
            // Casts the holder itself rather than its value, so a null cast result yields null.
            4 -> return (state as k1_2<*>?)?.value as List<*>?
            5 -> return (state.value as Boolean)
            // Kinds 6 to 8 act alike: a null value defers to b_2.d with a message, whereas kind 9
            // returns null unchanged.
            6 -> return state.value as w_2? ?: b_2.d("Required value was null.")
            7 -> return state.value as w_2? ?: b_2.d("Required value was null.")
            8 -> return state.value as w_2? ?: b_2.d("Required value was null.")
            9 -> return state.value as w_2?
            10 -> {
                state.value = "Settings"
                return Unit
            }
            11 -> {
                state.value = "Help"
                return Unit
            }
            12 -> {
                // Same label as kind 10.
                state.value = "Settings"
                return Unit
            }
            13 -> {
                // Kinds 13 to 15 each select one plan.
                state.value = PlanType.MONTHLY
                return Unit
            }
            14 -> {
                state.value = PlanType.YEARLY
                return Unit
            }
            15 -> {
                state.value = PlanType.LIFETIME
                return Unit
            }
            16 -> {
                state.value = false
                return Unit
            }
            17 -> {
                state.value = false
                return Unit
            }
            else -> {
                state.value = false
                return Unit
            }
        }
    }
}
