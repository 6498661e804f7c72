/*
 * Shows a title chosen by kind inside a column with a spacer on each side, and only while the
 * boolean read from state is true. A node is opened and given its policy, local map, key hash and
 * modifier. It is then filled with a spacer, the text and a second spacer, and closed by p(true).
 */
package app.battery.ui2

import app.ui.util.SharedUtils
import com.brasatix.ellalix.R

class ItemContent(
    private val state: g0.f0_2<Boolean>,
    private val style: f1.O_2,
    private val kind: Int,
) : Function3<E.c_2, g0.s_2, Int, Unit> {

    override fun invoke(scope: E.c_2, composer: g0.s_2, changed: Int) {
        // Kinds 0, 1 and 2 each have their own string; any other value, negative ones included,
        // falls back to charge_time_estimation.
        val textRes = when (kind) {
            0 -> R.string.title_15
            1 -> R.string.breakage_estimation_notify
            2 -> R.string.v8proxy
            else -> R.string.charge_time_estimation
        }

        // The mask keeps bits 0, 4 and 6, and the result is 16 only when bit 4 is set and the
        // other two are clear: changed 0x10 passes this test, but 0x11 does not.
        if ((changed and 0x51) == 16 && composer.A()) {
            composer.R()
        } else if (SharedUtils.getBooleanValue(state)) {
            // Column with a spacer above and below the title text
            val modifier = u0.m_2.a
            val measurePolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = ellalix.util.N_2.y(composer, modifier)
            val nodeFactory = U0.g_2.b
            composer.c0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            g0.A_2.C(U0.g_2.e, composer, measurePolicy)
            g0.A_2.C(U0.g_2.d, composer, localMap)
            g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, materializedModifier)
            C.g0_2.d(composer, C.A0_2.c(modifier, 0))
            c0.V2_2.b(
                SharedUtils.getStringResource(textRes, composer), null, 0L, 0L, null, j1.y_2.e, null, 0L, null, null,
                0L, 0, false, 0, 0, null, style, composer, 1572864, 12582912, 131006
            )
            C.g0_2.d(composer, C.A0_2.c(modifier, 16))
            composer.p(true)
        }
    }
}
