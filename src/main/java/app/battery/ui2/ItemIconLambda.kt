/*
 * Supplies composable content bodies chosen by kind, with flag, first and second used in a
 * different way for each kind. Kinds 0 and 1 read two f0_2 states. When flag is true, first holds
 * false and second holds a non-null NativeAd, they place the ad through IconCache.render between
 * two g0_2.d calls with the same argument. Any other kind treats first and second as a k_2 and a
 * W1_2 and passes them with flag to f2_2.a.a.
 */
package app.battery.ui2

import A.k_2
import C.A0_2
import C.g0_2
import E.c_2
import ads.NativeAd
import c0.W1_2
import c0.f2_2
import c0.t2_2
import components.IconCache
import g0.f0_2
import g0.s_2
import u0.m_2

/**
 * Composable content bodies; [kind] selects which one runs.
 */
class ItemIconLambda private constructor(
    val flag: Boolean,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Leaves kind open, so callers choose 0 or 1 here. Any other kind sends these states into the
     * last branch, where the casts to k_2 and W1_2 fail.
     */
    constructor(flag: Boolean, first: f0_2<*>, second: f0_2<*>, kind: Int) : this(
        flag,
        first as Any?,
        second as Any?,
        kind
    )

    /**
     * Always builds kind 2 and stores notifyGuide in flag for the f2_2.a.a call.
     */
    constructor(imageVector: k_2, contentDescription: W1_2, notifyGuide: Boolean) : this(
        flag = notifyGuide,
        first = imageVector,
        second = contentDescription,
        kind = 2
    )

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = p1 as c_2
                val composer = p2 as s_2
                // The bit test is the same as in the other bodies: 0x10 set with 0x01 and 0x40
                // clear lets composer.A() decide whether to skip.
                val intValue = (p3 as Number).toInt()
                // Skip when the composer can reuse the previous output
                if ((intValue and 0x51) == 16 && composer.A()) {
                     composer.R()
                } else if (flag && !((first as f0_2<*>).value as Boolean)) {
                     val differ = second as f0_2<*>
                     if ((differ.value as NativeAd?) != null) {
                        val modifier = m_2.a
                        val spacerModifier = A0_2.c(modifier, 8f)
                        g0_2.d(composer, spacerModifier)
                        
                        // The state is read a second time and null-checked again inside the
                        // composer.Y section, so IconCache.render only receives a non-null ad.
                        val appInfo = differ.value as NativeAd?
                        
                        composer.Y(-1676505071)
                        if (appInfo != null) {
                            val canvasModifier = A0_2.e(
                                A0_2.b(modifier, 1.0f), 80f, 0f, 2
                            )
                            // Only kind 0 adds this g0_2.q step. Kind 1 renders with
                            // canvasModifier directly and passes a different key to composer.Y.
                            val contentModifier = g0_2.q(canvasModifier, 4f, 0f, 2)
                            IconCache.render(appInfo, contentModifier, composer, 56)
                        }
                        // Runs whether or not appInfo was null, so every composer.Y call above is
                        // always followed by this call.
                        composer.p(false)
                        g0_2.d(composer, A0_2.c(modifier, 8f))
                     }
                }
            }
            1 -> {
                val itemScope = p1 as c_2
                val composer = p2 as s_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.A()) {
                     composer.R()
                } else if (flag && !((first as f0_2<*>).value as Boolean)) {
                     val differ = second as f0_2<*>
                     if ((differ.value as NativeAd?) != null) {
                        val modifier = m_2.a
                        val spacerModifier = A0_2.c(modifier, 8f)
                        g0_2.d(composer, spacerModifier)
                        
                        val appInfo = differ.value as NativeAd?
                        
                        composer.Y(-1675808651)
                        if (appInfo != null) {
                            val canvasModifier = A0_2.e(
                                A0_2.b(modifier, 1.0f), 80f, 0f, 2
                            )
                            IconCache.render(appInfo, canvasModifier, composer, 56)
                        }
                        composer.p(false)
                        g0_2.d(composer, A0_2.c(modifier, 8f))
                     }
                }
            }
            else -> {
                val boxScope = p1 as t2_2
                val composer = p2 as s_2
                (p3 as Number).toInt()
                // Unlike kinds 0 and 1, this branch has no skip check, so it calls f2_2.a.a on
                // every invocation and passes flag as its fourth argument.
                f2_2.a.a(
                    first as k_2,
                    null,
                    second as W1_2,
                    flag,
                    0L,
                    composer,
                    196608
                )
            }
        }
        return Unit
    }
}
