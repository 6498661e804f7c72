/*
 * Two suspend helpers. One reports a failed activity start to a b8 callback as a
 * FullScreenContentError. The other reads a pair from the receiver and forwards it to the
 * receiver's target when the pair is valid.
 */
package ads.mediation

import W.e0_2

import b.b8

import f1.P_2

suspend fun reportActivityFailure(callback: b8) {
    callback.a(
        FullScreenContentError(
            BatteryWidget.APP_NOT_FOREGROUND,
            "Activity failed to start, platform generated window has no DecorView.",
            null,
        )
    )
}

suspend fun loadAndReport(receiver: e0_2) {
    receiver.s()
    val pair = e0_2.a(receiver)
    if (pair != null) {
        val adUnit = pair.first as String
        val latency = (pair.second as P_2).a
        val target = receiver.i
        // Forwards only when a target exists, the ad unit string is non-empty and P_2.c(latency)
        // is false.
        if (target != null &&
            adUnit.isNotEmpty() &&
            !P_2.c(latency)
        ) {
            m8.E_2.F(target.a) {
                target.b(adUnit, latency)
            }
        }
    }
}
