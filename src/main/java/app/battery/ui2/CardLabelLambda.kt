/*
 * Supplies three composable content bodies behind one three-argument function type, chosen by
 * kind. Kind 0 shows content as a label in color, and kind 1 shows it as a label whose color comes
 * from the theme. Any other kind lays out a box that holds content as an icon tinted with color.
 * Each branch takes a scope, the composer and an int flag value as p1, p2 and p3, and tests the
 * flag bits before it draws. Content must be a String for kinds 0 and 1 and a b_2 for the rest, or
 * the cast throws.
 */
package app.battery.ui2

import B0.w_2
import C.A0_2
import C.A_2
import C.g0_2
import C.y0_2
import G0.b_2
import U0.g_2
import c0.V2_2
import c0.r0_2
import g0.s_2
import ellalix.util.N_2
import j1.y_2
import app.theme.FontCatalog
import app.theme.ThemeColors
import u0.c_2
import u0.m_2

/**
 * Card and button content bodies; [kind] selects which one runs.
 */
class CardLabelLambda(
    val kind: Int,
    val color: Long,
    val content: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Fixes kind to 1, so a label built here always takes the theme-colored branch, where uiColor
     * only feeds the color check.
     */
    constructor(uiColor: Long, label: String) : this(kind = 1, color = uiColor, content = label)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scaffoldScope = p1 as A_2
                val composer = p2 as s_2
                // The mask 0x51 keeps bits 0x01, 0x10 and 0x40, and the result is 16 only when
                // 0x10 is set alone. For example, 16 goes on to composer.A(), while 17 masks to 17
                // and always draws.
                val intValue = (p3 as Number).toInt()
                // Skip when the composer can reuse the previous output
                if ((intValue and 0x51) == 16 && composer.A()) {
                     composer.R()
                } else {
                     val letterSpacing = N_2.t(10)
                     val bg = FontCatalog.previewBackground
                     val weight = y_2.f
                     // Kind 0 passes this modifier with N_2.t(10) and y_2.f, while kind 1 passes
                     // null in the modifier slot with N_2.t(16) and y_2.g.
                     val modifier = g0_2.p(m_2.a, 6f, 2)
                     V2_2.b(
                        content as String,
                        modifier,
                        color,
                        letterSpacing,
                        null,
                        weight,
                        bg,
                        0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer,
                        1597488, 0, 261928
                    )
                }
            }
            1 -> {
                val scaffoldScope = p1 as y0_2
                val composer = p2 as s_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.A()) {
                     composer.R()
                } else {
                     val outline = ThemeColors.outline
                     // The stored color is never drawn in this branch: when w_2.c(color, outline)
                     // returns true the label uses ThemeColors.primary, otherwise
                     // ThemeColors.outline.
                     val resolvedColor = if (w_2.c(color, outline)) ThemeColors.primary else outline
                     val letterSpacing = N_2.t(16)
                     val bg = FontCatalog.previewBackground
                     val weight = y_2.g
                     V2_2.b(
                         content as String,
                         null,
                         resolvedColor,
                         letterSpacing,
                         null,
                         weight,
                         bg,
                         0L, null, null, 0L, 0, false, 0, 0, null, null,
                         composer,
                         1597440, 0, 261930
                     )
                }
            }
            else -> {
                // Every kind other than 0 and 1 ends here, so content must be a b_2 for the later
                // cast to succeed.
                val scaffoldScope = p1 as A_2
                val composer = p2 as s_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 0x51) == 16 && composer.A()) {
                     composer.R()
                } else {
                     val modifier = m_2.a
                     val centeredModifier = A0_2.c
                     val alignment = c_2.e
                     val boxMeasure = C.s_2.d(alignment, false)
                     // Both values are read from the composer before the node is emitted and are
                     // later passed to the A_2 calls together with their g_2 entries.
                     val g = composer.T.hashCode()
                     val h = composer.l()
                     val contentComposeModifier = N_2.y(composer, centeredModifier)
                     
                     // Emit the layout node: create it when inserting, otherwise reuse it
                     val factory = g_2.b
                     // In this branch this is the first call on the composer and composer.p(true)
                     // is the last, so keep the node setup and the icon between the two.
                     composer.c0()
                     
                     if (composer.S) composer.k(factory)
                     else composer.m0()
                     
                     // Each A_2 call pairs one g_2 entry with a value computed above: the box
                     // measure from C.s_2.d, the result of composer.l(), the composer hash and the
                     // modifier from N_2.y. The A_2.z call takes g_2.g alone.
                     g0.A_2.C(g_2.e, composer, boxMeasure)
                     g0.A_2.C(g_2.d, composer, h)
                     g0.A_2.t(composer, g, g_2.f)
                     g0.A_2.z(composer, g_2.g)
                     g0.A_2.C(g_2.c, composer, contentComposeModifier)
                     
                     val iconModifier = A0_2.h(modifier, 22f)
                     r0_2.a(
                         content as b_2,
                         null,
                         iconModifier,
                         color,
                         composer,
                         440
                     )
                     composer.p(true)
                }
            }
        }
        // Every branch returns Unit, because the Any? return type only satisfies Function3.
        return Unit
    }
}
