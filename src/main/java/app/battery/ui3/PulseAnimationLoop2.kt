/*
 * Drives the pulse from one suspending invoke: the disabled branch makes a single call with 0 and
 * then returns, while the enabled branch loops until the coroutine is cancelled or a call throws.
 */
package app.battery.ui3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Pulse loop: when [enabled], animates [animatable] to 1 and then keeps pulsing it between
 * 0.3 and 1 with 1000 ms tweens; otherwise snaps it to 0.
 */
public class PulseAnimationLoop2(val enabled: Boolean, val animatable: u.c_2) {
    public suspend operator fun invoke() {
        // enabled is fixed when the object is built, so switching modes needs a new instance and a
        // new invoke.
        if (!enabled) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                animatable.e(continuation, 0.0f)
            }
        } else {
            val spec = u.d_2.p(1000, 2, u.A_2.a)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                u.c_2.c(animatable, 1.0f, spec, continuation, 12)
            }
            // Each dim run must finish before the bright run starts, so after the first run the
            // value goes 1, then 0.3, then back to 1.
            while (true) {
                val dimSpec = u.d_2.p(1000, 2, u.A_2.a)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    u.c_2.c(animatable, 0.3f, dimSpec, continuation, 12)
                }
                val brightSpec = u.d_2.p(1000, 2, u.A_2.a)
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    u.c_2.c(animatable, 1.0f, brightSpec, continuation, 12)
                }
            }
        }
    }
}
