/*
 * Draws one of seven Compose screen sections into a shared composer, choosing the body by caseId
 * and reading its inputs from the three untyped constructor arguments. invoke casts p1 to the
 * composer and p2 to an integer flag word. Cases 0 to 5 may skip their whole body, and the default
 * case decides through composer.O. Each body that builds a layout node follows the same order:
 * open the node with composer.c0(), then k or m0, then set its properties through g0.A_2, and
 * close it with composer.p(true). Keyed groups opened with composer.Y(key) are closed with
 * composer.p(false), and the code keeps these open and close calls paired in every path.
 */
package app.battery.ui2

import android.content.Context
import app.battery.ui3.BatteryScreensKt
import app.ellalix.home.PlayerScreens
import app.compose.ComposableLambda
import app.core.ComposeUtils
import app.theme.ThemeColors
import app.dialog.ThemeFonts
import app.settings.ChoiceOption
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel

/**
 * Screen content lambda; each case is one compiled body selected by caseId.
 */
class ScreenContent(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val caseId: Int
) : G7.e_2<Any?, Any?, Any?> {
    /**
     * Every case returns the same unit value, so callers only get side effects on the composer.
     * The casts of arg1 to arg3 depend on caseId: case 1 expects a HomeViewModel in arg1, and case
     * 3 expects a SettingViewModel there. A mismatched caseId and argument set throws
     * ClassCastException at the first cast that fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val baseModifier = u0.m_2.a
        val unit = s7.z_2.a
        // p1 must be a g0.s_2, or the cast throws before any case runs.
        val composer = p1 as g0.s_2
        when (caseId) {
            0 -> {
                // The body is skipped only when p2 masked with 11 equals 2 and composer.A()
                // returns true. For example, p2 = 2 gives 2 and 11 = 2, so composer.A() decides;
                // p2 = 3 gives 3 and always runs the body. Cases 1 to 5 repeat this test.
                if ((11 and (p2 as Number).toInt()) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val paddedModifier = C.g0_2.p(baseModifier, 16, 6)
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    // Long.hashCode folds the 64-bit value as high word xor low word. For example,
                    // T = 0x1_0000_0002 gives 1 xor 2 = 3, and any T below 2^32 that is not
                    // negative hashes to itself.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    // composer.S picks the node path: k is given the factory when S is true, and
                    // m0 is called otherwise. The property calls below run in both paths.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    // These five calls pass the column policy, local map, key hash and modifier
                    // for the node opened above. Cases 1, 3 and 5 and every option row use the
                    // same sequence.
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    // Star icon is built once and cached
                    var starIcon = Z.a_2.a
                    // The icon is kept in a static field read here. The path is built only while
                    // that field is still null, and the result is written back, so later
                    // compositions reuse the same object.
                    if (starIcon == null) {
                        val builder = H0.e_2("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = H0.H_2.a
                        val fill = B0.X(B0.w_2.b)
                        val path = s6.c_2(7)
                        path.w(12.0f, 17.27f)
                        path.u(18.18f, 21.0f)
                        path.v(-1.64f, -7.03f)
                        path.u(22.0f, 9.24f)
                        path.v(-7.19f, -0.61f)
                        path.u(12.0f, 2.0f)
                        path.u(9.19f, 8.63f)
                        path.u(2.0f, 9.24f)
                        path.v(5.46f, 4.73f)
                        path.u(5.82f, 21.0f)
                        path.u(12.0f, 17.27f)
                        path.e()
                        // The fill built above is passed with the path's collected commands;
                        // fillType is read but never passed on.
                        H0.e_2.a(builder, path.b as ArrayList<*>, fill)
                        starIcon = builder.b()
                        Z.a_2.a = starIcon
                    }
                    // The star row comes first, and its trailing content is arg1 cast to
                    // ComposableLambda, so arg1 must not be null in this case.
                    z8.b_2.o(null, starIcon, F5.C0_2.i0(2131689790, composer), F5.C0_2.i0(2131689779, composer), ThemeColors.starRowColor, (arg1 as ComposableLambda), composer, 24576)
                    val black = B0.w_2.f
                    // The same call with the same 0.06f value and black follows each of the three
                    // rows, including the last one.
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, black), composer, 384, 3)
                    // The middle row reuses whatever z8.b_2.O() returns instead of building an
                    // icon here, and it takes its trailing content from arg2.
                    z8.b_2.o(null, z8.b_2.O(), F5.C0_2.i0(2131689655, composer), F5.C0_2.i0(2131689623, composer), ThemeColors.secondRowColor, (arg2 as ComposableLambda), composer, 24576)
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, black), composer, 384, 3)
                    // Email icon is built once and cached
                    var emailIcon = z8.b_2.b
                    // This is the same build-once pattern as the star icon, but the path has three
                    // closed sub-paths, each started by w and ended by e.
                    if (emailIcon == null) {
                        val builder = H0.e_2("Outlined.Email", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = H0.H_2.a
                        val fill = B0.X(B0.w_2.b)
                        val path = s6.c_2(7)
                        path.w(22.0f, 6.0f)
                        path.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.u(4.0f, 4.0f)
                        path.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.M(12.0f)
                        path.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.s(16.0f)
                        path.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.u(22.0f, 6.0f)
                        path.e()
                        path.w(20.0f, 6.0f)
                        path.v(-8.0f, 5.0f)
                        path.v(-8.0f, -5.0f)
                        path.s(16.0f)
                        path.e()
                        path.w(20.0f, 18.0f)
                        path.u(4.0f, 18.0f)
                        path.u(4.0f, 8.0f)
                        path.v(8.0f, 5.0f)
                        path.v(8.0f, -5.0f)
                        path.M(10.0f)
                        path.e()
                        H0.e_2.a(builder, path.b as ArrayList<*>, fill)
                        emailIcon = builder.b()
                        z8.b_2.b = emailIcon
                    }
                    // Unlike the two rows above, this row passes a literal in place of the second
                    // string resource, and a different final flag value; its trailing content
                    // comes from arg3.
                    z8.b_2.o(null, emailIcon, F5.C0_2.i0(2131689795, composer), "", ThemeColors.emailRowColor, (arg3 as ComposableLambda), composer, 27648)
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, black), composer, 384, 3)
                    // This closes the column node opened at the top of case 0.
                    composer.p(true)
                }
            }
            1 -> {
                if ((11 and (p2 as Number).toInt()) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, baseModifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    // The keyed group wraps the whole option loop and is closed by the p(false)
                    // after the loop, before the column itself is closed.
                    composer.Y(-1024257500)
                    // Each ChoiceOption yields one clickable row holding a radio control and a
                    // label. If ChoiceOption.all is empty, only the empty column and group are
                    // emitted.
                    for (option in ChoiceOption.all as Iterable<ChoiceOption>) {
                        val verticalAlignment = u0.c_2.k
                        val fullWidth = C.A0_2.b(baseModifier, 1.0f)
                        val dialogState = arg3 as g0.f0_2<*>
                        // Here the current selection is read live through getValue() on each row,
                        // whereas case 3 compares against a fixed UserSettings snapshot.
                        val settingsState: g0.k1_2<*> = arg2 as g0.f0_2<*>
                        val model = arg1 as HomeViewModel
                        // A new ClickActionLambda is built for each row, holding that row's option
                        // along with the view model and both state holders. This lets a click act
                        // on the option of the row that was clicked.
                        val clickable = w.y_2.j(fullWidth, false, null, ClickActionLambda(model, option, settingsState, dialogState, 0), 15)
                        val spacing = 8f
                        // The single spacing value sets both this row modifier and the label's
                        // leading padding below, so changing it moves both.
                        val rowModifier = C.g0_2.q(clickable, 0.0f, spacing, 1)
                        val rowPolicy = C.v0_2.a(C.j_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = java.lang.Long.hashCode(composer.T)
                        val rowLocalMap = composer.l()
                        val rowMaterialized = ellalix.util.N_2.y(composer, rowModifier)
                        val rowNodeFactory = U0.g_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.m0()
                        }
                        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                        g0.A_2.C(U0.g_2.d, composer, rowLocalMap)
                        g0.A_2.t(composer, rowKeyHash, U0.g_2.f)
                        g0.A_2.z(composer, U0.g_2.g)
                        g0.A_2.C(U0.g_2.c, composer, rowMaterialized)
                        // The radio is marked only for the option equal to selectedOption. A
                        // selection that matches no listed option leaves every row unmarked.
                        c0.v1_2.a((settingsState.getValue() as UserSettings).selectedOption == option, null, false, c0.o_2.k(ThemeColors.radioSelectedColor, B0.w_2.d, composer), null, composer, 48)
                        val label = option.label
                        val font = ThemeFonts.labelFont
                        val fontSize = ellalix.util.N_2.t(15)
                        c0.V2_2.b(label, C.g0_2.s(baseModifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261996)
                        // This closes the row node for this option. Leaving it out would leave one
                        // node open for each loop pass.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            2 -> {
                if ((11 and (p2 as Number).toInt()) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // Case 2 opens no node of its own; it passes a dismiss action, a modifier, a
                    // shape, a color and a content lambda to c0.y2_2.b.
                    val shape = K.e_2.b(20)
                    val containerColor = B0.w_2.b(0.08f, B0.w_2.f)
                    val cardModifier = C.A0_2.c(baseModifier, 32)
                    composer.Y(-1448888967)
                    // When composer.L() returns the g0.n_2.a sentinel, a ComposeLambda over arg1
                    // is created and handed to composer.j0. Otherwise the object L() returned is
                    // reused, so later passes keep the same dismiss instance.
                    var remembered = composer.L()
                    if (remembered === g0.n_2.a) {
                        remembered = ComposeLambda(arg1 as g0.f0_2<*>, 20)
                        composer.j0(remembered)
                    }
                    val onDismiss = remembered as G7.a_2<*>
                    // This closes the group opened with composer.Y just above, after the dismiss
                    // action is settled.
                    composer.p(false)
                    val onSelect = arg2 as G7.c_2<*, *>
                    val dialogState = arg3 as g0.f0_2<*>
                    // The card body is a CardContentLambda that holds the selection callback from
                    // arg2 and the dialog state from arg3, wrapped by o0.f_2.c under a fixed key.
                    c0.y2_2.b(onDismiss, cardModifier, false, shape, containerColor, 0L, 0.0f, null, null, o0.f_2.c(2100068858, CardContentLambda(3, onSelect, dialogState), composer), composer, 24630, 996)
                }
            }
            3 -> {
                if ((11 and (p2 as Number).toInt()) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, baseModifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    composer.Y(-1291487720)
                    // The loop matches case 1 except that the model is a SettingViewModel and the
                    // selection comes from the UserSettings in arg2. As a result, the marked row
                    // reflects that snapshot rather than a live state read.
                    for (option in ChoiceOption.all as Iterable<ChoiceOption>) {
                        val verticalAlignment = u0.c_2.k
                        val fullWidth = C.A0_2.b(baseModifier, 1.0f)
                        val model = arg1 as SettingViewModel
                        val settings = arg2 as UserSettings
                        val dialogState = arg3 as g0.f0_2<*>
                        // This ClickActionLambda overload takes the model, settings snapshot,
                        // option and dialog state, in a different order from case 1.
                        val clickable = w.y_2.j(fullWidth, false, null, ClickActionLambda(model, settings, option, dialogState), 15)
                        val spacing = 8f
                        val rowModifier = C.g0_2.q(clickable, 0.0f, spacing, 1)
                        val rowPolicy = C.v0_2.a(C.j_2.a, verticalAlignment, composer, 48)
                        val rowKeyHash = java.lang.Long.hashCode(composer.T)
                        val rowLocalMap = composer.l()
                        val rowMaterialized = ellalix.util.N_2.y(composer, rowModifier)
                        val rowNodeFactory = U0.g_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(rowNodeFactory)
                        } else {
                            composer.m0()
                        }
                        g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                        g0.A_2.C(U0.g_2.d, composer, rowLocalMap)
                        g0.A_2.t(composer, rowKeyHash, U0.g_2.f)
                        g0.A_2.z(composer, U0.g_2.g)
                        g0.A_2.C(U0.g_2.c, composer, rowMaterialized)
                        c0.v1_2.a(settings.selectedOption == option, null, false, c0.o_2.k(ThemeColors.radioSelectedColor, B0.w_2.d, composer), null, composer, 48)
                        val label = option.label
                        val font = ThemeFonts.labelFont
                        val fontSize = ellalix.util.N_2.t(15)
                        c0.V2_2.b(label, C.g0_2.s(baseModifier, spacing, 0.0f, 0.0f, 0.0f, 14), 0L, fontSize, null, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261996)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            4 -> {
                if ((11 and (p2 as Number).toInt()) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // arg3 must be an Android Context. It is passed to both the language action
                    // and the second row's action.
                    val settingsState = arg1 as g0.f0_2<*>
                    val model = arg2 as SettingViewModel
                    val context = arg3 as Context
                    ComposeUtils.dropdownSetting(p5.b_2.Z(2131165296, composer, 0), F5.C0_2.i0(2131689515, composer), t7.o_2.Q("English", "Hindi", "Espa\u00f1ol", "Fran\u00e7ais", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "\u09ac\u09be\u0982\u09b2\u09be", "Bahasa Indonesia", "Italiano"), (when ((settingsState.getValue() as UserSettings).languageCode) {
                        "bn" -> "\u09ac\u09be\u0982\u09b2\u09be"
                        "es" -> "Espa\u00f1ol"
                        "fr" -> "Fran\u00e7ais"
                        "it" -> "Italiano"
                        "ar" -> "\u0627\u0644\u0639\u0631\u0628\u064a\u0629"
                        "hi" -> "Hindi"
                        "id" -> "Bahasa Indonesia"
                        else -> "English"
                    })
                    , F5.C0_2.i0(2131689812, composer), C.N0_2(26), ScreenLambda2(model, context, settingsState, 6), composer, 197000)
                    // This separator sits between the language dropdown and the row below it, the
                    // same way rows are separated in case 0.
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, B0.w_2.f), composer, 384, 3)
                    // The second row's click action is a ScreenLambda3 over the context, and its
                    // color is passed as a raw long through B0.D_2.e.
                    BatteryScreensKt.settingRow(p5.b_2.Z(2131165285, composer, 0), F5.C0_2.i0(2131689817, composer), null, false, ScreenLambda3(context, 13), 0L, B0.D_2.e(4294944550L), null, composer, 1572872, 172)
                }
            }
            5 -> {
                if ((11 and (p2 as Number).toInt()) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // Unlike the other columns, this one passes C.j_2.g(10) as its arrangement and
                    // 6 as its final flag.
                    val columnPolicy = C.x_2.a(C.j_2.g(10), u0.c_2.m, composer, 6)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, baseModifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    composer.Y(-1875341282)
                    val name = arg1 as String
                    // Each info row is emitted only when Q7.m_2.I0 returns false for its string.
                    // Each check sits inside its own keyed group so that the three optional rows
                    // stay separate.
                    if (!Q7.m_2.I0(name)) {
                        PlayerScreens.infoRow("Name", name, composer, 6)
                    }
                    composer.p(false)
                    composer.Y(-1875338911)
                    // As with the name above, arg2 must be a String here, or the cast fails before
                    // the check.
                    val phone = arg2 as String
                    if (!Q7.m_2.I0(phone)) {
                        PlayerScreens.infoRow("Phone", phone, composer, 6)
                    }
                    composer.p(false)
                    composer.Y(-1875336450)
                    val note = arg3 as String
                    if (!Q7.m_2.I0(note)) {
                        PlayerScreens.infoRow("Note", note, composer, 6)
                    }
                    composer.p(false)
                    composer.p(true)
                }
            }
            else -> {
                // The default case uses a different skip rule. composer.O gets flags and 1 plus
                // whether flags and 3 differs from 2. For example, flags = 2 gives 0 and false;
                // flags = 3 gives 1 and true.
                val flags = (p2 as Number).toInt()
                if (composer.O((flags and 1), (flags and 3) != 2)) {
                    // The box modifier holds a BoxModifierLambda over arg1, which must be a
                    // u.o0_2.
                    val boxModifier = ellalix.util.N_2.l(baseModifier, V0.A0_2.k, BoxModifierLambda(11, arg1 as u.o0_2))
                    val boxPolicy = C.s_2.d(u0.c_2.a, false)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, boxModifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, boxPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    // Here the key-hash setter runs only when composer.S is true or composer.L()
                    // differs from keyHash, instead of through the g0.A_2.t call used in the other
                    // cases.
                    if (composer.S || composer.L() != keyHash) {
                        C5.A_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val changed = 6
                    (arg2 as o0.e_2).invoke(arg3 as c0.f3_2, composer, changed)
                    composer.p(true)
                } else {
                    // This is the same composer.R() path the other cases take when their skip test
                    // passes.
                    composer.R()
                }
            }
        }
        return unit
    }
}
