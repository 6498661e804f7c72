/*
 * Loops forever with no break, so invoke never returns normally and ends only if a call throws or
 * the coroutine is cancelled.
 */
package app.battery.ui3

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Keeps animating [animatable] towards 1 with an endlessly restarting 2000 ms tween.
 */
public class ProgressAnimationLoop(val animatable: u.c_2) {
    public suspend operator fun invoke() {
        while (true) {
            // The spec is rebuilt on every pass, and each call must finish before the next pass
            // starts.
            val spec = u.d_2.m(u.d_2.p(2000, 2, u.A_2.b), u.Z_2.Restart, 4)
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                u.c_2.c(animatable, 1.0f, spec, continuation, 12)
            }
        }
    }
}
