/*
 * Forwards its captured values to HomeComponents.ActionCard when invoked with a Composer, as a
 * (Composer, Int) function.
 */
package app.battery.ui3

import androidx.compose.runtime.Composer

class TitledContentWrapper(
    val icon: G0.b_2?,
    val title: String,
    val subtitle: String?,
    val enabled: Boolean,
    val onClick: (() -> Unit)?,
    val color1: Long,
    val color2: Long,
    val shape: o0.f_2?,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // changedFlags is ignored; the flags are built from changed with bit 0 set, passed through
        // g0.A_2.F.
        val iF = g0.A_2.F(changed or 1)
        HomeComponents.ActionCard(
            icon,
            title,
            subtitle,
            enabled,
            onClick,
            color1,
            color2,
            shape,
            composer,
            iF,
            defaults
        )
    }
}
