/*
 * Draws several screens from one callable class, picking one of six UI bodies by caseIndex: a
 * settings list with dividers, two settings panels, a styled button, a three-field form with a
 * privacy note, a radio option list, and a tagged container around caller content. The four
 * captured values are untyped, and each case casts them to the types it needs. Every case first
 * casts composerArg and tests the changed flags. It then either hands off to composer.R() or opens
 * layout nodes, fills them and closes them in strict nested order. Callbacks are built as
 * ScreenCallbackLambda, ClickActionLambda or UpdateStateLambda instances, each tagged with its own
 * case number.
 */
package app.battery.ui2

import android.content.Context
import android.content.res.Resources
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.brasatix.ellalix.viewmodel.SettingViewModel
import components.SettingItems
import settings.SettingsPanels
import state.SettingsUiState
import theme.AppColors
import theme.AppFonts

/**
 * The meaning of captured1 to captured4 depends wholly on caseIndex. For example, captured1 is a
 * List of strings in case 4 but a Context in case 2. Passing values that do not match the chosen
 * case fails with ClassCastException at the first cast. Any caseIndex outside 0 to 5 runs the
 * container body in the else branch.
 */
class ScreenLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseIndex: Int,
) : G7.e_2 {
    /**
     * composerArg must be a g0.s_2 and changedArg a Number in every case. The result is always the
     * same shared value read into unit, so callers get no information from the return.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Sentinel compared against composer.L() in cases 3 and 4: a stored callback is rebuilt
        // when the slot holds this value or when a watched input reports a change.
        val emptySlot = g0.n_2.a
        // Base modifier that every case extends with padding, width, clipping or tagging; cases
        // never change it in place.
        val modifier = u0.m_2.a
        // Returned unchanged at the end, whichever branch ran.
        val unit = s7.z_2.a
        // Each branch emits a different screen part; adding a case means keeping its own node open
        // and close calls balanced, as the existing branches do.
        when (caseIndex) {
            0 -> {
                // Settings list: rows separated by thin dividers
                val composer = composerArg as g0.s_2
                // 0xb is binary 1011, so bit 2 is ignored. changedArg 2 or 6 gives 2, and if
                // composer.A() is also true only composer.R() runs. Changed values 0, 1 or 3
                // always go on to emit the content.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // The column's modifier gets the values 16f and 6f before it is materialized,
                    // so every row and divider below sits inside it.
                    val paddedModifier = C.g0_2.p(modifier, 16f, 6f)
                    // The column layout policy, the key hash, the local map and the materialized
                    // modifier are all gathered before composer.c0(). The five g0.A_2 calls below
                    // then write them onto the node in a fixed order.
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, paddedModifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    // Measure policy, local map, key hash, flags and modifier are applied to the
                    // node just created or reused by the S branch above. Reordering these writes
                    // changes which values the node holds when its content is emitted.
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, keyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    // Four rows, each followed by a divider except the last one. Each row passes
                    // one captured value as its click target, cast to unnamed.u_2: captured1 here,
                    // then captured2, captured3 and captured4 in turn.
                    SettingItems.painterItem(
                        p5.b_2.Z(2131165399, composer, 0), F5.C0_2.i0(2131689621, composer),
                        F5.C0_2.i0(2131689622, composer), B0.D_2.e(4292886779L), captured1 as unnamed.u_2,
                        composer, 3080
                    )
                    // The same base colour is used at 6 percent strength for all four dividers in
                    // this list.
                    val dividerBase = B0.w_2.f
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, dividerBase), composer, 384, 3)
                    // The icon is built only on the first call, when the static field is null, and
                    // is then stored back into it. Later compositions reuse the same instance and
                    // skip the path-building code.
                    var playIcon = m8.l_2.g
                    if (playIcon == null) {
                        val iconBuilder = H0.e_2("Outlined.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = H0.H_2.a
                        val black = B0.w_2.b
                        val fill = B0.X(black)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(H0.n_2(10.0f, 8.64f))
                        nodes.add(H0.m_2(15.27f, 12.0f))
                        nodes.add(H0.m_2(10.0f, 15.36f))
                        nodes.add(H0.A_2(8.64f))
                        nodes.add(H0.n_2(8.0f, 5.0f))
                        nodes.add(H0.z_2(14.0f))
                        nodes.add(H0.u_2(11.0f, -7.0f))
                        nodes.add(H0.m_2(8.0f, 5.0f))
                        nodes.add(H0.j_2.c)
                        H0.e_2.a(iconBuilder, nodes, fill)
                        playIcon = iconBuilder.b()
                        m8.l_2.g = playIcon
                    }
                    // The icon row gets the cached play icon, two resource strings, the accent
                    // colour and captured2 as its target.
                    SettingItems.iconItem(
                        null, playIcon, F5.C0_2.i0(2131689557, composer), F5.C0_2.i0(2131689560, composer),
                        AppColors.accentColor, captured2 as unnamed.u_2, composer, 24576
                    )
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, dividerBase), composer, 384, 3)
                    // The subtitle is an empty string, unlike the first row, so this row shows
                    // only its title text.
                    SettingItems.painterItem(
                        p5.b_2.Z(2131165308, composer, 0), F5.C0_2.i0(2131689555, composer), "",
                        AppColors.secondaryColor, captured3 as unnamed.u_2, composer, 3464
                    )
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, dividerBase), composer, 384, 3)
                    // Same build-once pattern as the play icon, using a different static field,
                    // with path steps recorded through s6.c_2 instead of a hand-filled list.
                    var warningIcon = Z.b_2.a
                    if (warningIcon == null) {
                        val iconBuilder = H0.e_2("Outlined.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = H0.H_2.a
                        val black = B0.w_2.b
                        val fill = B0.X(black)
                        val pathBuilder = s6.c_2(7)
                        pathBuilder.w(1.0f, 21.0f)
                        pathBuilder.s(22.0f)
                        pathBuilder.u(12.0f, 2.0f)
                        pathBuilder.u(1.0f, 21.0f)
                        pathBuilder.e()
                        pathBuilder.w(13.0f, 18.0f)
                        pathBuilder.s(-2.0f)
                        pathBuilder.M(-2.0f)
                        pathBuilder.s(2.0f)
                        pathBuilder.M(2.0f)
                        pathBuilder.e()
                        pathBuilder.w(13.0f, 14.0f)
                        pathBuilder.s(-2.0f)
                        pathBuilder.M(-4.0f)
                        pathBuilder.s(2.0f)
                        pathBuilder.M(4.0f)
                        pathBuilder.e()
                        H0.e_2.a(iconBuilder, pathBuilder.b as ArrayList<*>, fill)
                        warningIcon = iconBuilder.b()
                        Z.b_2.a = warningIcon
                    }
                    // The warning row passes its own colour and captured4; its subtitle is also
                    // empty.
                    SettingItems.iconItem(
                        null, warningIcon, F5.C0_2.i0(2131689782, composer), "", B0.D_2.e(4294944550L),
                        captured4 as unnamed.u_2, composer, 27648
                    )
                    p5.b_2.n(null, 0.0f, B0.w_2.b(0.06f, dividerBase), composer, 384, 3)
                    // The last row takes its icon from M0.c_2.U() on every call rather than from a
                    // cached field. Its title is a resource string formatted with the literal
                    // "68.0", and its target is a fresh g0.E_2(4) rather than a captured value.
                    val infoIcon = M0.c_2.U()
                    SettingItems.iconItem(
                        null, infoIcon,
                        (composer.j(AndroidCompositionLocals_androidKt.c) as Resources)
                            .getString(2131689868, *arrayOf<Any>("68.0")),
                        "", B0.w_2.b(0.6f, AppColors.textColor), g0.E_2(4), composer, 224256
                    )
                    // Closes the column opened by composer.c0(), after the last row so that all
                    // rows and dividers stay inside it.
                    composer.p(true)
                }
            }
            1 -> {
                val composer = composerArg as g0.s_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // captured3 holds a state whose value is a SettingsUiState. Reading
                    // uiState.value on each invocation means showFlashControl reflects the current
                    // state, not the state at construction.
                    val uiState = captured3 as g0.f0_2
                    val showFlashControl = (uiState.value as SettingsUiState).showFlashControl
                    val otherState = captured4 as g0.f0_2
                    val model = captured2 as HomeViewModel
                    // The panel's content is a ScreenCallbackLambda of case 2, given the home
                    // model and both states so that the panel body can read and update them.
                    val content = ScreenCallbackLambda(model, otherState, uiState, 2)
                    // captured1 must be the SettingViewModel and captured2 the HomeViewModel; the
                    // int arguments at the end are fixed flag values passed through unchanged.
                    SettingsPanels.settingsPanel(
                        showFlashControl, 0.0f, null, null, false, captured1 as SettingViewModel, model, content,
                        composer, 2359296, 30
                    )
                }
            }
            2 -> {
                val composer = composerArg as g0.s_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val secondState = captured4 as g0.f0_2
                    // In this case captured1 is a Context and captured2 a HomeViewModel. Both
                    // states come from captured3 and captured4, and all four feed the click
                    // action.
                    val context = captured1 as Context
                    val model = captured2 as HomeViewModel
                    val firstState = captured3 as g0.f0_2
                    val onClick = ClickActionLambda(context, model, firstState, secondState)
                    // The button is enabled only while F5.C0_2.c(firstState) returns false, so the
                    // same state that the click action receives also disables the button.
                    val enabled = !F5.C0_2.c(firstState)
                    val shape = K.e_2.b(14f)
                    val defaultPadding = c0.v_2.a
                    val containerColor = AppColors.buttonColor
                    // Container and content colours plus their disabled variants: the container
                    // colour at 35 percent strength and the content colour at 50 percent strength.
                    val colors = c0.v_2.a(
                        containerColor, B0.D_2.e(4279899400L), B0.w_2.b(0.35f, containerColor),
                        B0.w_2.b(0.5f, B0.D_2.e(4279899400L)), composer, 0
                    )
                    val horizontal = 18f
                    val vertical = 12f
                    // The padding repeats 18f and 12f so the horizontal and vertical insets match
                    // on opposite sides; the button label comes from
                    // ScreenComposables.buttonContent.
                    c0.o_2.b(
                        onClick, null, enabled, shape, colors, null, null,
                        C.q0_2(horizontal, vertical, horizontal, vertical), null, ScreenComposables.buttonContent,
                        composer, 817889280, 354
                    )
                }
            }
            3 -> {
                // Form with three text fields and a privacy note
                val composer = composerArg as g0.s_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // The 12f is used both as the gap between fields and as the argument to each
                    // field's K.e_2.b shape, so changing it affects both.
                    val spacing = 12f
                    // The column wraps three text fields and the note row; it is closed by the
                    // second composer.p(true) at the end of this branch.
                    val columnPolicy = C.x_2.a(C.j_2.g(spacing), u0.c_2.m, composer, 6)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, modifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = U0.g_2.e
                    g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocalMap = U0.g_2.d
                    g0.A_2.C(setLocalMap, composer, localMap)
                    val setKeyHash = U0.g_2.f
                    g0.A_2.t(composer, keyHash, setKeyHash)
                    val applyFlags = U0.g_2.g
                    g0.A_2.z(composer, applyFlags)
                    val setModifier = U0.g_2.c
                    g0.A_2.C(setModifier, composer, materialized)

                    val firstState = captured1 as g0.f0_2
                    val firstValue = firstState.value as String?
                    val firstShape = K.e_2.b(spacing)
                    val font = AppFonts.bodyFont
                    val firstFontSize = ellalix.util.N_2.t(14)
                    val firstStyle = f1.O_2(0L, firstFontSize, null, font, 0L, null, 0, 0L, null, 16777181)
                    val firstModifier = C.A0_2.b(modifier, 1.0f)
                    // Each field wraps its callback lookup in its own composer.Y key and closes it
                    // with composer.p(false). The three key values differ, so the three remembered
                    // callbacks are stored apart.
                    composer.Y(1204248008)
                    val firstChanged = composer.f(firstState)
                    var firstRemembered = composer.L()
                    // An UpdateStateLambda for this state is created when composer.f(firstState)
                    // returns true or the stored slot is still emptySlot; otherwise the stored
                    // instance is reused. That avoids a new callback object on every
                    // recomposition.
                    if (firstChanged || firstRemembered == emptySlot) {
                        firstRemembered = UpdateStateLambda(firstState, 4)
                        composer.j0(firstRemembered)
                    }
                    val onFirstChange = firstRemembered as G7.c_2
                    composer.p(false)
                    val firstLabel = ScreenComposables.firstFieldLabel
                    val firstIcon = ScreenComposables.firstFieldIcon
                    // All three fields share the colour object passed in captured2, so captured2
                    // must be a c0.R2_2.
                    val fieldColors = captured2 as c0.R2_2
                    c0.i1_2.a(
                        firstValue, onFirstChange, firstModifier, false, false, firstStyle, firstLabel, null,
                        firstIcon, null, null, null, null, false, null, null, null, true, 0, 0, null, firstShape,
                        fieldColors, composer, 102236544, 12582912, 0, 1965720
                    )

                    val secondState = captured3 as g0.f0_2
                    val secondValue = secondState.value as String?
                    val secondShape = K.e_2.b(spacing)
                    val secondFontSize = ellalix.util.N_2.t(14)
                    val secondStyle = f1.O_2(0L, secondFontSize, null, font, 0L, null, 0, 0L, null, 16777181)
                    val secondModifier = C.A0_2.b(modifier, 1.0f)
                    composer.Y(1204278729)
                    val secondChanged = composer.f(secondState)
                    var secondRemembered = composer.L()
                    if (secondChanged || secondRemembered == emptySlot) {
                        secondRemembered = UpdateStateLambda(secondState, 5)
                        composer.j0(secondRemembered)
                    }
                    val onSecondChange = secondRemembered as G7.c_2
                    composer.p(false)
                    c0.i1_2.a(
                        secondValue, onSecondChange, secondModifier, false, false, secondStyle,
                        ScreenComposables.secondFieldLabel, null, ScreenComposables.secondFieldIcon, null, null,
                        null, null, false, null, null, null, true, 0, 0, null, secondShape, fieldColors, composer,
                        102236544, 12582912, 0, 1965720
                    )

                    // captured4 holds the message text. Its callback uses UpdateStateLambda case
                    // 6, while the fields above use cases 4 and 5.
                    val messageState = captured4 as g0.f0_2
                    val messageValue = messageState.value as String?
                    val messageShape = K.e_2.b(spacing)
                    val messageFontSize = ellalix.util.N_2.t(14)
                    val messageStyle = f1.O_2(0L, messageFontSize, null, font, 0L, null, 0, 0L, null, 16777181)
                    val messageModifier = C.A0_2.b(modifier, 1.0f)
                    composer.Y(1204309608)
                    val messageChanged = composer.f(messageState)
                    var messageRemembered = composer.L()
                    if (messageChanged || messageRemembered == emptySlot) {
                        messageRemembered = UpdateStateLambda(messageState, 6)
                        composer.j0(messageRemembered)
                    }
                    val onMessageChange = messageRemembered as G7.c_2
                    composer.p(false)
                    // The message field differs from the first two by passing false, 5, 3 where
                    // they pass true, 0, 0, and by two different flag values near the end.
                    c0.i1_2.a(
                        messageValue, onMessageChange, messageModifier, false, false, messageStyle,
                        ScreenComposables.messageFieldLabel, null, ScreenComposables.messageFieldIcon, null, null,
                        null, null, false, null, null, null, false, 5, 3, null, messageShape, fieldColors, composer,
                        102236544, 905969664, 0, 1310360
                    )

                    val noteWidth = C.A0_2.b(modifier, 1.0f)
                    val accent = AppColors.accentColor
                    // The note box fills the width and uses the accent colour at 8 percent
                    // strength with corner value 10f. The padding then reuses 10f and 8f, and 8f
                    // also serves as the gap between icon and text.
                    val noteBackground = B0.w_2.b(0.08f, accent)
                    val noteCorner = 10f
                    val noteBox = w.y_2.e(noteWidth, noteBackground, K.e_2.b(noteCorner))
                    val noteGap = 8f
                    val notePadded = C.g0_2.p(noteBox, noteCorner, noteGap)
                    val centerVertically = u0.c_2.k
                    // The row is a nested node inside the column, so it is opened with its own
                    // composer.c0() and must close before the column does.
                    val rowPolicy = C.v0_2.a(C.j_2.g(noteGap), centerVertically, composer, 54)
                    val rowKeyHash = composer.T.hashCode()
                    val rowLocalMap = composer.l()
                    val rowMaterialized = ellalix.util.N_2.y(composer, notePadded)
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
                    g0.A_2.C(setLocalMap, composer, rowLocalMap)
                    // m.c_2.d takes the key hash, the composer (passed twice), the key-hash setter
                    // and the flags setter in one call. This matches the separate g0.A_2.t and
                    // g0.A_2.z calls used for the column above.
                    m.c_2.d(rowKeyHash, composer, setKeyHash, composer, applyFlags)
                    g0.A_2.C(setModifier, composer, rowMaterialized)
                    // Third build-once icon, cached in its own static field with the same null
                    // check and write-back as the others.
                    var lockIcon = a.a_2.c
                    if (lockIcon == null) {
                        val iconBuilder = H0.e_2("Outlined.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = H0.H_2.a
                        val black = B0.w_2.b
                        val fill = B0.X(black)
                        val pathBuilder = s6.c_2(7)
                        pathBuilder.w(18.0f, 8.0f)
                        pathBuilder.s(-1.0f)
                        pathBuilder.u(17.0f, 6.0f)
                        pathBuilder.j(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                        pathBuilder.D(7.0f, 3.24f, 7.0f, 6.0f)
                        pathBuilder.M(2.0f)
                        pathBuilder.u(6.0f, 8.0f)
                        pathBuilder.j(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.M(10.0f)
                        pathBuilder.j(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.s(12.0f)
                        pathBuilder.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.u(20.0f, 10.0f)
                        pathBuilder.j(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.e()
                        pathBuilder.w(9.0f, 6.0f)
                        pathBuilder.j(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
                        pathBuilder.E(3.0f, 1.34f, 3.0f, 3.0f)
                        pathBuilder.M(2.0f)
                        pathBuilder.u(9.0f, 8.0f)
                        pathBuilder.u(9.0f, 6.0f)
                        pathBuilder.e()
                        pathBuilder.w(18.0f, 20.0f)
                        pathBuilder.u(6.0f, 20.0f)
                        pathBuilder.u(6.0f, 10.0f)
                        pathBuilder.s(12.0f)
                        pathBuilder.M(10.0f)
                        pathBuilder.e()
                        pathBuilder.w(12.0f, 17.0f)
                        pathBuilder.j(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.E(-0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.E(-2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.E(0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.e()
                        H0.e_2.a(iconBuilder, pathBuilder.b as ArrayList<*>, fill)
                        lockIcon = iconBuilder.b()
                        a.a_2.c = lockIcon
                    }
                    // The lock icon is tinted with the accent colour and sized through
                    // C.A0_2.h(modifier, 14f).
                    c0.r0_2.b(lockIcon, null, C.A0_2.h(modifier, 14f), accent, composer, 3504, 0)
                    // The text is fixed, not a resource, and uses the body font at 78 percent
                    // text-colour strength, with size 11 and the value 15 passed in a later slot.
                    c0.V2_2.b(
                        "Stays on this device. Never uploaded.", null, B0.w_2.b(0.78f, AppColors.textColor),
                        ellalix.util.N_2.t(11), null, null, font, 0L, null, null, ellalix.util.N_2.t(15), 0, false, 0, 0, null, null,
                        composer, 24966, 48, 259946
                    )
                    // The first p(true) closes the note row and the second closes the form column;
                    // swapping them or dropping one leaves the nodes unbalanced.
                    composer.p(true)
                    composer.p(true)
                }
            }
            4 -> {
                // Selectable list of options with radio buttons
                val composer = composerArg as g0.s_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val baseModifier = u0.m_2.a
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val keyHash = composer.T.hashCode()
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
                    // This key wraps the whole option loop and is closed by the p(false) just
                    // before the column's p(true).
                    composer.Y(-563266492)
                    // captured1 must be a List whose items are all Strings, because each item is
                    // cast. An empty list emits an empty column with no rows or dividers.
                    val options = captured1 as List<*>
                    options.forEachIndexed { index, item ->
                        val option = item as String
                        val centerVertically = u0.c_2.k
                        val fullWidth = C.A0_2.b(baseModifier, 1.0f)
                        val corner = 10f
                        val clipped = y0.g_2.a(fullWidth, K.e_2.b(corner))
                        // Each row wraps its click lookup in this key. The lookup depends on both
                        // the option text and the captured onSelect callback, so a change to
                        // either rebuilds the click action.
                        composer.Y(-532617538)
                        val optionChanged = composer.f(option)
                        val onSelect = captured2 as G7.c_2
                        val anyChanged = optionChanged or composer.f(onSelect)
                        var remembered = composer.L()
                        // Comparing this state's current value with the option decides which radio
                        // button shows as selected. The same state is also handed to the click
                        // action so that a tap can update it.
                        val selectedState: g0.k1_2 = captured3 as g0.f0_2
                        if (anyChanged || remembered == emptySlot) {
                            val dialogState = captured4 as g0.f0_2
                            // ClickActionLambda case 3 receives the option, the selection
                            // callback, the selected state and the state in captured4.
                            remembered = ClickActionLambda(option, onSelect, selectedState, dialogState, 3)
                            composer.j0(remembered)
                        }
                        val onClick = remembered as G7.a_2
                        composer.p(false)
                        // The clip shape is applied before the click modifier and padding, so the
                        // clickable area follows the rounded corners with corner value 10f.
                        val rowModifier = C.g0_2.p(w.y_2.j(clipped, false, null, onClick, 15), 4f, corner)
                        val rowPolicy = C.v0_2.a(C.j_2.a, centerVertically, composer, 48)
                        val rowKeyHash = composer.T.hashCode()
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
                        // Exactly one row matches when the selected value equals one of the
                        // options. A null value or an unknown string selects none, and duplicate
                        // strings would mark all matching rows at once.
                        c0.v1_2.a(
                            (selectedState.value as String?) == option, null, false,
                            c0.o_2.k(AppColors.accentColor, B0.w_2.d, composer), null, composer, 48
                        )
                        val font = AppFonts.bodyFont
                        val fontSize = ellalix.util.N_2.t(15)
                        c0.V2_2.b(
                            option, C.g0_2.s(baseModifier, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, fontSize, null, null,
                            font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 261996
                        )
                        composer.p(true)
                        composer.Y(-563222339)
                        // Divider between rows, not after the last one
                        if (index < options.size - 1) {
                            val dividerColor = B0.w_2.b(0.05f, B0.w_2.f)
                            // With three options, indices 0 and 1 get a divider and index 2 does
                            // not. The divider is offset by 48f on its first side, and its colour
                            // is 5 percent strength of the same base used in case 0.
                            p5.b_2.n(
                                C.g0_2.s(baseModifier, 48f, 0.0f, 0.0f, 0.0f, 14), 0.0f, dividerColor, composer,
                                390, 2
                            )
                        }
                        composer.p(false)
                    }
                    // Closes the loop key opened before forEachIndexed; the following p(true)
                    // closes the column node.
                    composer.p(false)
                    composer.p(true)
                }
            }
            5 -> {
                val composer = composerArg as g0.s_2
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // In this case captured1 is a SettingsUiState value, not a state holder, so
                    // showFlashControl is fixed at construction. Case 1, by contrast, reads the
                    // current value on each call.
                    val setting = captured1 as SettingsUiState
                    val showFlashControl = setting.showFlashControl
                    val onDismiss = captured4 as G7.a_2
                    val model = captured2 as SettingViewModel
                    // The panel content is a ScreenCallbackLambda of case 4, given the dismiss
                    // callback, the settings model and the captured settings value.
                    val content = ScreenCallbackLambda(onDismiss, model, setting, 4)
                    SettingsPanels.settingsPanel(
                        showFlashControl, 0.0f, null, null, false, model, captured3 as HomeViewModel, content,
                        composer, 2359296, 30
                    )
                }
            }
            else -> {
                val composer = composerArg as g0.s_2
                val changed = (changedArg as Number).toInt()
                // This branch uses a different skip test. composer.O gets bit 0 of changed and
                // whether the low two bits differ from 2. For example, changed 2 passes 0 and
                // false, and changed 3 passes 1 and true. When O returns false, only composer.R()
                // runs.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val tagged = S0.z_2.i(modifier, "Container")
                    val containerState = captured1 as g0.f0_2
                    // The bound property reference, not the current value, is passed on, so the
                    // layered modifier can read the state's value later through it.
                    val valueReference = containerState::value
                    val shapeModifier = d0.l0_2.d(captured2 as c0.T2_2)
                    val defaultMinHeight = c0.i1_2.a
                    val padding = captured3 as C.o0_2
                    // The tagged modifier is layered with a ScreenCallbackLambda of case 17, which
                    // receives the value reference, the padding from captured3 and the shape
                    // modifier built from captured2.
                    val layered = y0.g_2.e(tagged, ScreenCallbackLambda(valueReference, padding, shapeModifier, 17))
                    val boxPolicy = C.s_2.d(u0.c_2.a, true)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, layered)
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
                    // The key hash is written only when composer.S is true or the slot read by
                    // composer.L() differs from keyHash. On an unchanged hash this write is
                    // skipped.
                    if (composer.S || composer.L() != keyHash) {
                        C5.A_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    (captured4 as G7.e_2).invoke(composer, 0)
                    // Closes the container only after captured4 has been invoked as its content
                    // with 0 as the changed value, so that content sits inside the box node.
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
        }
        // The same unit value is returned from every branch, including the ones that only called
        // composer.R().
        return unit
    }
}
