/*
 * Emits one layout node holding a battery drawing and, when showPercent is set, a percent text
 * passed to that drawing plus a faded label under it. invoke either takes the skip path or builds
 * the node. To build it, it gathers measurePolicy, compositeKeyHash, currentCompositionLocal and
 * materializedModifier, hands them over once the node is opened, then calls Svg and the optional
 * label text. percentState is read on every call that does not skip, so the figure follows its
 * current value.
 */
package app.battery.ui

import app.battery.theme.contentColor
import app.battery.theme.textStyleWithSize
import com.brasatix.ellalix.R

class BatteryStatItem(
    val color: Long,
    val showPercent: Boolean,
    val labelRes: Int,
    val percentState: g0.d0_2,
) : Z7.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val itemScope = p1 as E.c_2
        val composer = p2 as g0.s_2
        // The low bits of changed decide skipping: 16 (0x10) masks to 16 and may skip, while 17
        // (0x11) masks to 17 and always rebuilds.
        val changed = (p3 as Number).toInt()
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16 && composer.B()) {
            composer.S()
        } else {
            val modifier = u0.o_2.a
            val measurePolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val currentCompositionLocal = composer.l()
            val materializedModifier = d0.d0_2.v(composer, modifier)
            val nodeConstructor = U0.g_2.b
            // The node comes from nodeConstructor only when composer.S is true; otherwise n0 runs
            // in its place.
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, currentCompositionLocal)
            g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, materializedModifier)
            // percentState.value must be a Number, and toInt truncates, so 87.9 gives the pair
            // "87" and "%". With showPercent false, Svg gets null here instead.
            val percent: L7.l_2? = if (showPercent) {
                L7.l_2((percentState.value as Number).toInt().toString(), "%")
            } else {
                null
            }
            val description = c8.a_2.T(R.string.svg_battery, composer)
            Svg(
                R.drawable.battery_two_tone,
                color,
                percent,
                null,
                description,
                composer,
                3072,
                0
            )
            // Z here is followed by p(false) whichever way showPercent goes, so the same calls run
            // whether or not the label is drawn.
            composer.Z(1155647846)
            if (showPercent) {
                // The label shares the showPercent flag, so hiding the percent also hides the
                // labelRes text.
                val label = c8.a_2.T(labelRes, composer)
                val style = textStyleWithSize(com.google.android.gms.internal.play_billing.A0_2.y(12.5))
                // The text colour is contentColor() passed through B0.w_2.b with 0.5f, and the
                // size is 12.5 from style.
                app.ellalix.support.K2_2.b(
                    label,
                    null,
                    B0.w_2.b(0.5f, contentColor()),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    style,
                    composer,
                    0,
                    0,
                    131066
                )
            }
            composer.p(false)
            composer.p(true)
        }
        return L7.C_2.a
    }
}
