/*
 * Emits the body of a picker as a column of rows, one per entry. Each row holds a radio indicator
 * and a text label and is wrapped in a click modifier carrying an OptionClickLambda. Kind 0 walks
 * StyleOption.entries and marks the option that is the same instance as the selected settings'
 * styleColors. Any other kind walks SettingsSections.items and marks the section equal to the
 * settings' name. Every row's click action shares the selected and expanded states, with action
 * kind 0 for styles and 2 for sections. The column and every row are set up with an identical call
 * sequence, so a change to one should be mirrored in the others.
 */
package app.battery.ui

import app.battery.settings.StyleOption
import app.settings.UserSettings
import app.font.AppColors
import app.battery.theme.AppTypography
import com.brasatix.ellalix.viewmodel.HomeViewModel

/**
 * Content of the home pickers: a column holding one clickable radio row per option.
 * Kind 0 lists the style options, any other kind lists the settings sections in a scrollable column.
 */
class HomeSectionsLambda(
    private val kind: Int,
    private val viewModel: HomeViewModel,
    private val selectedState: g0.d0_2,
    private val expandedState: g0.d0_2,
) : (g0.s_2, Int) -> Unit {

    override fun invoke(composer: g0.s_2, changed: Int) {
        when (kind) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3. Only when those equal exactly 2, and B()
                // returns true, does the branch call S() instead of building the column. For
                // example, changed = 2 or 6 qualifies, while 0, 1 or 3 does not.
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    val columnPolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.v(composer, modifier)
                    val columnFactory = U0.g_2.b
                    // The composer's S flag chooses between k with the factory and n0. Both paths
                    // then run the same five calls below.
                    composer.d0()
                    if (composer.S) {
                        composer.k(columnFactory)
                    } else {
                        composer.n0()
                    }
                    // These five calls hand the composer the layout policy, the locals, the key
                    // hash, g_2.g and the built modifier, always in this order. The row block
                    // below repeats the sequence.
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, columnLocals)
                    g0.A_2.t(composer, columnKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, columnModifier)
                    // Each branch passes its own constant to Z before its loop. After the loop it
                    // calls p(false) and then p(true).
                    composer.Z(-1022050801)
                    for (style in StyleOption.entries) {
                        val verticalAlignment = u0.c_2.k
                        val fillModifier = C.z0_2.d(modifier, 1.0f)
                        // Each row gets a new OptionClickLambda capturing its own option and both
                        // states, with action kind 0. The click is layered on the full-width
                        // modifier, before the padding.
                        val clickable = w.y_2.k(
                            fillModifier, false, null,
                            OptionClickLambda(viewModel, style, selectedState, expandedState, 0), 15
                        )
                        // The spacing is used twice: as the vertical argument to q around the
                        // clickable row, and as the leading argument to s for the label.
                        val spacing = 8f
                        val padding = C.f0_2.q(clickable, 0.0f, spacing, 1)
                        val rowPolicy = C.u0_2.a(C.i_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowModifier = d0.d0_2.v(composer, padding)
                        val rowFactory = U0.g_2.b
                        composer.d0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                        g0.A_2.C(U0.g_2.d, composer, rowLocals)
                        g0.A_2.t(composer, rowKeyHash, U0.g_2.f)
                        g0.A_2.z(composer, U0.g_2.g)
                        g0.A_2.C(U0.g_2.c, composer, rowModifier)
                        // Selection uses reference identity. Enum entries are singletons and
                        // styleColors holds one value, so at most one row is marked.
                        d0.z1_2.a(
                            (selectedState.value as UserSettings).styleColors === style, null, false,
                            app.ellalix.support.B1_2.j(AppColors.primaryColor(), B0.w_2.d, composer), composer, 48
                        )
                        val label = style.label
                        val baseStyle = AppTypography.base
                        val labelStyle = AppTypography.withFontSize(
                            com.google.android.gms.internal.play_billing.A0_2.z(15)
                        )
                        app.ellalix.support.K2_2.b(
                            label, C.f0_2.s(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068
                        )
                        // Called once per row, after its label and before the next option starts
                        // its own d0 sequence.
                        composer.p(true)
                    }
                    // The same trailing pair follows the sections loop in the other branch.
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = u0.o_2.a
                    // Only this branch wraps the base modifier with O0_2.f using the value from
                    // O0_2.c. The column modifier is then built from that wrapped modifier rather
                    // than the bare one.
                    val scrollModifier = w.O0_2.f(modifier, w.O0_2.c(composer))
                    val columnPolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
                    val columnKeyHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.v(composer, scrollModifier)
                    val columnFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(columnFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, columnLocals)
                    g0.A_2.t(composer, columnKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, columnModifier)
                    composer.Z(-770245627)
                    // The first element of each pair is compared with the settings' name, and the
                    // second is shown as the row's text.
                    for ((section, summary) in SettingsSections.items) {
                        val fillModifier = C.z0_2.d(modifier, 1.0f)
                        // The click action uses kind 2 here, where the style list uses 0.
                        val clickable = w.y_2.k(
                            fillModifier, false, null,
                            OptionClickLambda(viewModel, section, selectedState, expandedState, 2), 15
                        )
                        // Sections use a spacing of 10, against 8 for styles, for both the padding
                        // and the label inset.
                        val spacing = 10f
                        val padding = C.f0_2.q(clickable, 0.0f, spacing, 1)
                        val verticalAlignment = u0.c_2.k
                        val rowPolicy = C.u0_2.a(C.i_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
                        val rowLocals = composer.l()
                        val rowModifier = d0.d0_2.v(composer, padding)
                        val rowFactory = U0.g_2.b
                        composer.d0()
                        if (composer.S) {
                            composer.k(rowFactory)
                        } else {
                            composer.n0()
                        }
                        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                        g0.A_2.C(U0.g_2.d, composer, rowLocals)
                        g0.A_2.t(composer, rowKeyHash, U0.g_2.f)
                        g0.A_2.z(composer, U0.g_2.g)
                        g0.A_2.C(U0.g_2.c, composer, rowModifier)
                        // This uses equality, not identity, so every section equal to the stored
                        // name is marked. If none matches, no row is marked.
                        d0.z1_2.a(
                            (selectedState.value as UserSettings).name == section, null, false,
                            app.ellalix.support.B1_2.j(AppColors.accentColor, B0.w_2.d, composer), composer, 48
                        )
                        val textColor = AppColors.primaryColor()
                        val textStyle = (composer.j(d0.c3_2.a) as d0.b3).j
                        // The third argument carries the primary color here, where the style rows
                        // pass 0L, and the text style comes from the composer lookup above.
                        app.ellalix.support.K2_2.b(
                            summary, C.f0_2.s(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064
                        )
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
    }
}
