/*
 * Draws one card row: an icon box tinted from accentColor, a column with the title over the
 * subtitle, and a SettingSwitch when showSwitch is set. invoke gets the composer as p1 and a
 * change mask as p2. Each container is opened with c0(), filled by the same setter objects from
 * U0.g_2 (policy, locals, key hash, modifier), and closed with p(true). The column is opened
 * inside the row and closed before the switch, so the switch sits in the row beside the column;
 * the closing calls must keep that order.
 */
package app.battery.ui2

import app.settings.SettingSwitch
import app.theme.ThemeColors
import app.theme.ThemeFonts
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Every value and callback is fixed at construction, so only the composer and mask arrive on each
 * call.
 */
internal class BatteryCard(
    private val accentColor: Long,
    private val showSwitch: Boolean,
    private val checked: Boolean,
    private val settingViewModel: SettingViewModel,
    private val homeViewModel: HomeViewModel,
    private val onCheckedChange: Function1<*, *>,
    private val icon: G0.b_2,
    private val title: String,
    private val subtitle: String
) : Function3<C.A_2, g0.s_2, Int, Unit> {

    override fun invoke(p0: C.A_2, p1: g0.s_2, p2: Int) {
        // When the bits of p2 under 0x51 equal 16 and A() returns true, nothing is drawn and R()
        // runs instead; any other mask takes the full path.
        if ((p2 and 0x51) == 16 && app.text.drawing.A()) {
            app.text.drawing.R()
        } else {
            val base = u0.m_2.a
            val inset = 12f
            val rowModifier = C.g0_2.o(C.A0_2.b(base, 1.0f), inset)
            val rowPolicy = C.v0_2.a(C.j_2.a, u0.c_2.k, p1, 48)
            // The key hash is read again from T each time a container is opened.
            val rowKeyHash = app.text.drawing.T.hashCode()
            val rowLocals = p1.l()
            val rowModifierNode = ellalix.util.N_2.y(p1, rowModifier)
            val factory = U0.g_2.b
            p1.c0()
            // When S is set a fresh node is built from factory; otherwise m0() runs. The column
            // repeats this branch.
            if (app.text.drawing.S) {
                p1.k(factory)
            } else {
                p1.m0()
            }
            val setPolicy = U0.g_2.e
            g0.A_2.C(setPolicy, p1, rowPolicy)
            val setLocals = U0.g_2.d
            g0.A_2.C(setLocals, p1, rowLocals)
            val setKeyHash = U0.g_2.f
            g0.A_2.t(p1, rowKeyHash, setKeyHash)
            val applyKeyHash = U0.g_2.g
            g0.A_2.z(p1, applyKeyHash)
            val setModifier = U0.g_2.c
            g0.A_2.C(setModifier, p1, rowModifierNode)

            // Icon box tinted with the accent color
            val color = accentColor
            // The box is 30 in size with corners of inset (12), and its background comes from
            // accentColor at 0.1f.
            c0.o_2.d(
                C.A0_2.h(base, 30f),
                K.e_2.b(inset),
                c0.o_2.i(B0.w_2.b(0.1f, color), p1, 0),
                null,
                null,
                o0.f_2.c(-1310379729, IconContent(2, color, icon), p1),
                p1,
                196614,
                24
            )

            // A layout weight must be positive
            if (!(1.0f > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            // The column gets 1.0f with Float.MAX_VALUE and true, then 16f as its leading padding
            // with the other three paddings zero.
            val columnModifier = C.g0_2.s(C.b0_2(F5.C0_2.s(1.0f, Float.MAX_VALUE), true), 16f, 0.0f, 0.0f, 0.0f, 14)
            val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, p1, 0)
            val columnKeyHash = app.text.drawing.T.hashCode()
            val columnLocals = p1.l()
            val columnModifierNode = ellalix.util.N_2.y(p1, columnModifier)
            p1.c0()
            if (app.text.drawing.S) {
                p1.k(factory)
            } else {
                p1.m0()
            }
            g0.A_2.C(setPolicy, p1, columnPolicy)
            g0.A_2.C(setLocals, p1, columnLocals)
            // The row makes separate key-hash and apply calls; here they are combined into one
            // call that uses the same setter objects.
            m.c_2.d(columnKeyHash, p1, setKeyHash, p1, applyKeyHash)
            g0.A_2.C(setModifier, p1, columnModifierNode)

            val titleSize = ellalix.util.N_2.t(13)
            val fontFamily = ThemeFonts.body
            val titleColor = ThemeColors.textPrimary
            // The title and subtitle share fontFamily and differ only in text, size (13 vs 11) and
            // color.
            c0.V2_2.b(
                title, null, titleColor, titleSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, p1, 24960, 0, 261994
            )
            val subtitleSize = ellalix.util.N_2.t(11)
            val subtitleColor = B0.w_2.d
            c0.V2_2.b(
                subtitle, null, subtitleColor, subtitleSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, p1, 24960, 0, 261994
            )
            // Ends the column, so the switch emitted below belongs to the row.
            p1.p(true)
            app.text.drawing.Y(1845592992)
            if (showSwitch) {
                // checked and onCheckedChange pass straight through, together with both view
                // models.
                SettingSwitch(
                    checked, 0.0f, null, null, false, settingViewModel, homeViewModel, onCheckedChange, p1,
                    2359296, 30
                )
            }
            p1.p(false)
            // Ends the row opened by the first c0() call.
            p1.p(true)
        }
    }
}
