/*
 * One of two composable calls runs, chosen by which constructor built the object. Variant 0 calls
 * SettingsItems.SettingsItem. Variant 1 calls d0.B1_2.e with onClick, color, two values and
 * content. Both ignore the incoming changed argument and pass changedBits with bit 0 set through
 * g0.A_2.F.
 */
package app.ui.home

import app.ui.components.SettingsItems

/** Restartable composable body; [variant] 0 draws a settings item, 1 the other composable. */
class SettingsItemLambda private constructor(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val color: Long,
    @JvmField val onClick: () -> Unit,
    @JvmField val changedBits: Int,
) : (g0.s_2, Int) -> Unit {

    /**
     * first, second and third hold the icon, title and description, and invoke casts them back in
     * that order.
     */
    constructor(icon: G0.b_2, title: String, description: String, color: Long, onClick: () -> Unit, changedBits: Int) :
        this(0, icon, title, description, color, onClick, changedBits)

    /**
     * The parameter order differs from the field order. onClick and color come first, then first,
     * second and content fill the three slots.
     */
    constructor(onClick: () -> Unit, color: Long, first: d0.Z0_2, second: u.c_2, content: o0.f_2, changedBits: Int) :
        this(1, first, second, content, color, onClick, changedBits)

    override operator fun invoke(composer: g0.s_2, changed: Int) {
        when (variant) {
            0 -> {
                val icon = first as G0.b_2
                val title = second as String
                val description = third as String
                SettingsItems.SettingsItem(
                    icon,
                    title,
                    description,
                    color,
                    onClick,
                    composer,
                    g0.A_2.F(changedBits or 1)
                )
            }

            else -> {
                val updatedFlags = g0.A_2.F(changedBits or 1)
                val content = third as o0.f_2
                d0.B1_2.e(
                    onClick,
                    color,
                    first as d0.Z0_2,
                    second as u.c_2,
                    content,
                    composer,
                    updatedFlags
                )
            }
        }
    }
}
