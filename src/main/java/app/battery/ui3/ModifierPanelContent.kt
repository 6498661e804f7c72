/*
 * Forwards modifier, enabled, value and shape to A0_2.g. It always passes g0.A_2.F(391) as the
 * flag, whatever changed holds.
 */
package app.battery.ui3

import app.common.PanelShape
import com.google.android.gms.internal.play_billing.A0_2

internal class ModifierPanelContent(
    @JvmField val modifier: u0.r_2,
    @JvmField val enabled: Boolean,
    @JvmField val value: Float,
    @JvmField val shape: PanelShape?,
    changedFlags: Int
) : Function2<g0.s_2, Int, Unit> {
    override fun invoke(composer: g0.s_2, changed: Int) {
        A0_2.g(modifier, enabled, value, shape, composer, g0.A_2.F(391))
    }
}
