package app.battery.ui

import android.content.Context
import app.aod.ui.ActionRegistry
import app.font.AppColors2

// Lazy list item bodies; the kind selects which item is drawn
internal class ListItemContent(val context: Context, val kind: Int) : Function3<E.c_2, g0.s_2, Int, Unit> {

    override fun invoke(itemScope: E.c_2, composer: g0.s_2, changed: Int): Unit {
        when (this.kind) {
            0 -> {
                // 0x51 keeps bits 0, 4 and 6. Only bit 4 set among them, as with changed = 0x10,
                // together with composer.B() true takes the composer.S() path.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    val verticalAlignment = u0.c_2.k
                    val modifier = u0.o_2.a
                    // 4f fills both of the first two padding arguments.
                    val padding = 4f
                    val rowModifier = C.f0_2.s(modifier, padding, padding, 0.0f, 10, 4)
                    val rowPolicy = C.u0_2.a(C.i_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materializedModifier = d0.d0_2.v(composer, rowModifier)
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materializedModifier)
                    val markerModifier = C.z0_2.o(modifier, 3)
                    // The same 16f sizes the marker, goes to K.e_2.b for the card, and sizes the
                    // trailing spacer.
                    val size = 16f
                    C.r_2.a(w.y_2.f(C.z0_2.e(markerModifier, size), AppColors2.cardBackground, K.e_2.b(2)), composer, 0)
                    C.f0_2.d(composer, C.z0_2.o(modifier, 8))
                    // uppercase() with no locale argument maps characters the same way on every
                    // device locale.
                    val title = c8.a_2.T(2131689906, composer).uppercase()
                    app.ellalix.support.K2_2.b(title, null, B0.w_2.b(0.7f, AppColors2.textColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.j(d0.c3_2.a) as d0.b3).o, composer, 0, 0, 131066)
                    composer.p(true)
                    app.ellalix.support.A2_2.a(C.z0_2.d(modifier, 1.0f), K.e_2.b(size), AppColors2.surfaceColor(), 0L, 1, 0.0f, null,
                            o0.g_2.c(1473098760, ContextItemContent(this.context, 0), composer), composer, 12607494, 104)
                    C.f0_2.d(composer, C.z0_2.e(modifier, size))
                }
            }
            // Kinds 0, 1 and 2 each pass their own number to ContextItemContent.
            1 -> {
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    kotlin.jvm.internal.k_2.R(c8.a_2.T(2131690031, composer),
                            o0.g_2.c(-1519156911, ContextItemContent(this.context, 1), composer), null, composer, 48, 4)
                }
            }
            else -> {
                // Any kind other than 0 or 1 draws the settings section.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    ActionRegistry.SettingsSection(c8.a_2.T(2131689865, composer), 0L, null,
                            o0.g_2.c(753309102, ContextItemContent(this.context, 2), composer), composer, 3072)
                }
            }
        }
    }
}
