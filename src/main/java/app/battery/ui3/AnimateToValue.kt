/*
 * Wraps one suspending animation call: invoke builds the spec and passes the current continuation
 * straight to the call, so the caller resumes once that run ends.
 */
package app.battery.ui3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Animates [animatable] to [value] with a 1000 ms tween.
 */
public class AnimateToValue(val animatable: u.c_2, val value: Float) {
    public suspend operator fun invoke() {
        val spec = u.d_2.p(1000, 2, u.A_2.a)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            u.c_2.c(animatable, value, spec, continuation, 12)
        }
    }
}
