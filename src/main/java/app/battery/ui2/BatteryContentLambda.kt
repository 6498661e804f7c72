/*
 * Emits one of the content blocks of the battery screens, chosen by screenIndex in a single when
 * over 0 to 16, with any other index falling through to the last block. Each block reads its input
 * from state.value and casts it to the type that block needs: a Number health value, a List, a
 * BatteryTab, a Boolean, or another G7.e_2 to invoke. The caller must therefore pair each index
 * with the matching kind of state, or the cast throws. Block 4 builds two more instances of this
 * class over the same state, with indices 2 and 3, as the content of its two tab calls. Blocks
 * that need a click action build a StateClickHandler over state with a per-block integer code, and
 * build it only when composer.L() returns g0.n_2.a.
 */
package app.battery.ui2

import app.theme.FontCatalog
import app.theme.ThemeColors
import app.ui.util.SharedUtils

/**
 * Composable content blocks of the battery screens; [screenIndex] selects the block that is emitted.
 */
class BatteryContentLambda(
    @JvmField val state: g0.f0_2,
    @JvmField val screenIndex: Int
) : G7.e_2 {
    /**
     * Every block casts composerArg to g0.s_2 and changedArg to Number, so an argument of another
     * type makes the cast throw. Most blocks first test the changed flags, and when the test fails
     * they call only composer.R(). Across this method, each composer.c0() is later matched by a
     * composer.p(true), and each composer.Y(...) by a composer.p(false). Keep those pairs intact
     * when adding or removing nodes.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as g0.s_2
        when (screenIndex) {
            0 -> {
                // Content is emitted unless changed masked with 0xb equals exactly 2 and
                // composer.A() is also true. For changed = 2 the mask gives 2, so composer.A()
                // decides. For changed = 0 or 3 the mask gives 0 or 3, so the block always emits.
                // Every block except 13 repeats this same test.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val modifier = u0.m_2.a
                    // The padded modifier (16f) is the one materialized below, while the unpadded
                    // modifier is reused in the C.g0_2.d call after the title.
                    val padded = C.g0_2.o(modifier, 16f)
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    // compoundKey, localMap and materialized are all read before composer.c0().
                    // The g0.A_2 calls after the node exists write them in a fixed order:
                    // columnPolicy, localMap, compoundKey, the U0.g_2.g call, then materialized.
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, padded)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    // When composer.S is true, a node is created from nodeFactory through
                    // composer.k; otherwise composer.m0() is called instead. The same split comes
                    // right after every composer.c0() in this method.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compoundKey, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val fontFamily = FontCatalog.defaultTextStyle
                    val titleSize = ellalix.util.N_2.t(12)
                    val titleWeight = j1.y_2.g
                    c0.V2_2.b("Recommendation", null, B0.w_2.d, titleSize, null, titleWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180742, 0, 261930)
                    C.g0_2.d(composer, C.A0_2.c(modifier, 8f))
                    // state.value must be a Number, and toInt() truncates toward zero. Thresholds
                    // are then checked top-down: 85 or 80 gives great shape, 60 gives moderate
                    // wear, 59 or 40 gives degraded, 39 gives critically low, and -1 gives the
                    // charge prompt. So 79.9 becomes 79 and gets the moderate-wear text, while
                    // -0.5 becomes 0, which is not negative and so gets the critically-low text.
                    val i = (state.value as Number).toInt()
                    // A negative health value means no full charge has been measured yet
                    val advice = if (i < 0) "Charge your phone to 100% at least once to measure battery health." else if (i >= 80) "Your battery is in great shape. Keep it between 20–80% for longest life." else if (i >= 60) "Moderate wear detected. Avoid overnight charging to slow degradation." else if (i >= 40) "Battery health is degraded. Consider replacing within the next few months." else "Battery health is critically low. Replace your battery soon."
                    val adviceSize = ellalix.util.N_2.t(13)
                    // The advice text uses ThemeColors.textPrimary at size 13, unlike the title's
                    // B0.w_2.d at size 12 with titleWeight. The composer.p(true) after it closes
                    // the node opened by composer.c0().
                    c0.V2_2.b(advice, null, ThemeColors.textPrimary, adviceSize, null, null, fontFamily, 0L, null, null, ellalix.util.N_2.t(20), 0, false, 0, 0, null, null, composer, 12607872, 48, 259946)
                    composer.p(true)
                }
            }
            1 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // Block 1 builds the same padded column as block 0. It differs only in the
                    // title text, the 10f value passed after the title instead of 8f, and the list
                    // content.
                    val modifier = u0.m_2.a
                    val padded = C.g0_2.o(modifier, 16f)
                    val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, padded)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compoundKey, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val fontFamily = FontCatalog.defaultTextStyle
                    val titleSize = ellalix.util.N_2.t(12)
                    val titleWeight = j1.y_2.g
                    c0.V2_2.b("Capacity Trend (mAh)", null, B0.w_2.d, titleSize, null, titleWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180742, 0, 261930)
                    C.g0_2.d(composer, C.A0_2.c(modifier, 10f))
                    // state.value must be a List for this block. The cast checks only that it is a
                    // List, not its element type, before the list is handed to
                    // kotlin.jvm.internal.k_2.c.
                    kotlin.jvm.internal.k_2.c(state.value as List<*>, composer, 8)
                    composer.p(true)
                }
            }
            2 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val fontFamily = FontCatalog.defaultTextStyle
                    val textSize = ellalix.util.N_2.t(13)
                    // The label takes ThemeColors.accent only while state.value equals
                    // BatteryTab.SESSIONS, and B0.w_2.d otherwise. Block 3 does the same for
                    // ANALYTICS, so at most one of the two labels is accented.
                    c0.V2_2.b("Sessions", null, if ((state.value as BatteryTab) == BatteryTab.SESSIONS) ThemeColors.accent else B0.w_2.d, textSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994)
                }
            }
            3 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val fontFamily = FontCatalog.defaultTextStyle
                    val textSize = ellalix.util.N_2.t(13)
                    c0.V2_2.b("Analytics", null, if ((state.value as BatteryTab) == BatteryTab.ANALYTICS) ThemeColors.accent else B0.w_2.d, textSize, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994)
                }
            }
            4 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val tabState = state
                    // sessionsSelected and analyticsSelected are read from tabState.value
                    // separately, each just before its own c0.F2_2.b call.
                    val sessionsSelected = (tabState.value as BatteryTab) == BatteryTab.SESSIONS
                    // A new StateClickHandler with code 3 is built and passed to composer.j0 only
                    // when composer.L() returns the g0.n_2.a object. On any other read, the
                    // returned value is cast to G7.a_2 and used as it is.
                    composer.Y(636910565)
                    var rememberedValue = composer.L()
                    val empty = g0.n_2.a
                    if (rememberedValue === empty) {
                        rememberedValue = StateClickHandler(tabState, 3)
                        composer.j0(rememberedValue)
                    }
                    val onSessionsClick = rememberedValue as G7.a_2
                    composer.p(false)
                    // The content here is a new BatteryContentLambda over the same tabState with
                    // index 2, so both the label color and the selected flag follow
                    // tabState.value. o0.f_2.c gets its own integer key for each of the two tabs.
                    c0.F2_2.b(sessionsSelected, onSessionsClick, null, false, o0.f_2.c(1798138547, BatteryContentLambda(tabState, 2), composer), null, 0L, 0L, null, composer, 24624, 492)
                    val analyticsSelected = (tabState.value as BatteryTab) == BatteryTab.ANALYTICS
                    composer.Y(636927110)
                    var rememberedValue2 = composer.L()
                    if (rememberedValue2 === empty) {
                        // Code 4 sets this handler apart from the sessions handler, which was
                        // built with code 3 over the same tabState.
                        rememberedValue2 = StateClickHandler(tabState, 4)
                        composer.j0(rememberedValue2)
                    }
                    val onAnalyticsClick = rememberedValue2 as G7.a_2
                    composer.p(false)
                    // Index 3 makes the nested lambda draw the Analytics label, which is accented
                    // when tabState.value is ANALYTICS.
                    c0.F2_2.b(analyticsSelected, onAnalyticsClick, null, false, o0.f_2.c(-1661001764, BatteryContentLambda(tabState, 3), composer), null, 0L, 0L, null, composer, 24624, 492)
                }
            }
            5 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // Blocks 5 and 6 share one shape. A StateClickHandler over state, built once
                    // through the composer.L()/composer.j0 check, drives a c0.o_2.g call labelled
                    // from DialogButtonLabels. Only the Y key, the handler code and the label
                    // differ: code 11 with confirmLabel here, and code 12 with dismissLabel in
                    // block 6.
                    composer.Y(-404141444)
                    var rememberedValue3 = composer.L()
                    if (rememberedValue3 === g0.n_2.a) {
                        rememberedValue3 = StateClickHandler(state, 11)
                        composer.j0(rememberedValue3)
                    }
                    val onClick = rememberedValue3 as G7.a_2
                    composer.p(false)
                    c0.o_2.g(onClick, null, false, null, null, null, null, null, null, DialogButtonLabels.confirmLabel, composer, 805306374, 510)
                }
            }
            6 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    composer.Y(-404840355)
                    var rememberedValue4 = composer.L()
                    if (rememberedValue4 === g0.n_2.a) {
                        rememberedValue4 = StateClickHandler(state, 12)
                        composer.j0(rememberedValue4)
                    }
                    val onClick = rememberedValue4 as G7.a_2
                    composer.p(false)
                    c0.o_2.g(onClick, null, false, null, null, null, null, null, null, DialogButtonLabels.dismissLabel, composer, 805306374, 510)
                }
            }
            7 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // busy comes from SharedUtils.getBooleanValue(state). When true, it emits
                    // c0.s1_2.a at 40f with ThemeColors.primary and B0.w_2.b(0.12f, textPrimary).
                    // When false, it emits c0.r0_2.b with M0.c_2.U() at 36f. Each branch sits
                    // between its own composer.Y key and a composer.p(false).
                    val busy = SharedUtils.getBooleanValue(state)
                    val modifier = u0.m_2.a
                    if (busy) {
                        composer.Y(-439038754)
                        c0.s1_2.a(C.A0_2.h(modifier, 40f), ThemeColors.primary, 3f, B0.w_2.b(0.12f, ThemeColors.textPrimary), 0, 0.0f, composer, 3510, 48)
                        composer.p(false)
                    } else {
                        composer.Y(-438713130)
                        c0.r0_2.b(M0.c_2.U(), null, C.A0_2.h(modifier, 36f), ThemeColors.primary, composer, 3504, 0)
                        composer.p(false)
                    }
                }
            }
            8 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // busy picks one of two message layouts, each under its own composer.Y key.
                    // The true branch opens one node, so it calls composer.p(true) once before
                    // composer.p(false). The false branch opens a column and a nested row, so it
                    // calls composer.p(true) twice.
                    val busy = SharedUtils.getBooleanValue(state)
                    val modifier = u0.m_2.a
                    if (busy) {
                        composer.Y(-437811092)
                        val fullWidth = C.A0_2.b(modifier, 1.0f)
                        val centerHorizontally = u0.c_2.n
                        // The busy column passes u0.c_2.n and 48 to C.x_2.a, where the non-busy
                        // column below passes u0.c_2.m and 0.
                        val columnPolicy = C.x_2.a(C.j_2.c, centerHorizontally, composer, 48)
                        val compoundKey = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = ellalix.util.N_2.y(composer, fullWidth)
                        val nodeFactory = U0.g_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        g0.A_2.C(U0.g_2.e, composer, columnPolicy)
                        g0.A_2.C(U0.g_2.d, composer, localMap)
                        g0.A_2.t(composer, compoundKey, U0.g_2.f)
                        g0.A_2.z(composer, U0.g_2.g)
                        g0.A_2.C(U0.g_2.c, composer, materialized)
                        // The message comes from a string resource id and is styled through
                        // textStyle, built from textPrimary mixed at 0.85f and size 15. q1.k_2(3)
                        // goes in the tenth argument.
                        val message = SharedUtils.getStringResource(2131689667, composer)
                        val fontFamily = FontCatalog.defaultTextStyle
                        val fontSize = ellalix.util.N_2.t(15)
                        val textColor = B0.w_2.b(0.85f, ThemeColors.textPrimary)
                        val textStyle = f1.O_2(textColor, fontSize, null, fontFamily, 0L, null, 0, 0L, null, 16777180)
                        c0.V2_2.b(message, null, 0L, 0L, null, null, null, 0L, null, q1.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130046)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Y(-437027660)
                        val fullWidth = C.A0_2.b(modifier, 1.0f)
                        val columnPolicy = C.x_2.a(C.j_2.c, u0.c_2.m, composer, 0)
                        val compoundKey = composer.T.hashCode()
                        val localMap = composer.l()
                        val materialized = ellalix.util.N_2.y(composer, fullWidth)
                        val nodeFactory = U0.g_2.b
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        // The setters are kept in named values because the nested row below reuses
                        // setMeasurePolicy, setLocalMap, setCompoundKey, reusedNode and
                        // setModifier, along with nodeFactory.
                        val setMeasurePolicy = U0.g_2.e
                        g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                        val setLocalMap = U0.g_2.d
                        g0.A_2.C(setLocalMap, composer, localMap)
                        // boxedKey holds the same value as compoundKey, typed as Int? for
                        // g0.A_2.t.
                        val boxedKey: Int? = compoundKey
                        val setCompoundKey = U0.g_2.f
                        g0.A_2.t(composer, boxedKey, setCompoundKey)
                        val reusedNode = U0.g_2.g
                        g0.A_2.z(composer, reusedNode)
                        val setModifier = U0.g_2.c
                        g0.A_2.C(setModifier, composer, materialized)
                        val message = SharedUtils.getStringResource(2131689537, composer)
                        val fontFamily = FontCatalog.defaultTextStyle
                        val fontSize = ellalix.util.N_2.t(15)
                        val lineHeight = ellalix.util.N_2.t(22)
                        // textPrimary serves two uses: the 0.9f message color and the 0.1f color
                        // passed to p5.b_2.n below.
                        val textPrimary = ThemeColors.textPrimary
                        val textColor = B0.w_2.b(0.9f, textPrimary)
                        val textStyle = f1.O_2(textColor, fontSize, null, fontFamily, 0L, null, 0, lineHeight, null, 16646108)
                        c0.V2_2.b(message, null, 0L, 0L, null, null, null, 0L, null, q1.k_2(5), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130046)
                        C.g0_2.d(composer, C.A0_2.c(modifier, 14f))
                        p5.b_2.n(null, 1f, B0.w_2.b(0.1f, textPrimary), composer, 432, 1)
                        // cornerSize (12f) feeds three calls: C.A0_2.c before the row, K.e_2.b for
                        // the row shape, and C.g0_2.p for the row modifier. Changing it therefore
                        // changes all three.
                        val cornerSize = 12f
                        C.g0_2.d(composer, C.A0_2.c(modifier, cornerSize))
                        val centerVertically = u0.c_2.k
                        val rowWidth = C.A0_2.b(modifier, 1.0f)
                        val accent = ThemeColors.accent
                        // Tinted rounded box around the hint text
                        val hintModifier = C.g0_2.p(w.y_2.e(rowWidth, B0.w_2.b(0.12f, accent), K.e_2.b(cornerSize)), cornerSize, 10f)
                        // The row policy comes from C.v0_2.a with C.j_2.a, centerVertically and
                        // 48, while the column policies come from C.x_2.a.
                        val rowPolicy = C.v0_2.a(C.j_2.a, centerVertically, composer, 48)
                        val rowCompoundKey = composer.T.hashCode()
                        val rowLocalMap = composer.l()
                        val rowMaterialized = ellalix.util.N_2.y(composer, hintModifier)
                        composer.c0()
                        if (composer.S) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
                        g0.A_2.C(setLocalMap, composer, rowLocalMap)
                        // A single C5.A_2.y call takes rowCompoundKey, setCompoundKey and
                        // reusedNode, where the column above makes separate g0.A_2.t and g0.A_2.z
                        // calls.
                        C5.A_2.y(rowCompoundKey, composer, setCompoundKey, composer, reusedNode)
                        g0.A_2.C(setModifier, composer, rowMaterialized)
                        val hint = SharedUtils.getStringResource(2131689539, composer)
                        val hintSize = ellalix.util.N_2.t(13)
                        val hintLineHeight = ellalix.util.N_2.t(18)
                        val hintColor = B0.w_2.b(0.95f, accent)
                        val hintWeight = j1.y_2.f
                        // The hint style uses accent mixed at 0.95f, size 13, j1.y_2.f and a
                        // N_2.t(18) value. This is the only text in the block without a q1.k_2
                        // argument.
                        c0.V2_2.b(hint, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            f1.O_2(hintColor, hintSize, hintWeight, fontFamily, 0L, null, 0, hintLineHeight, null, 16646104), composer, 0, 0, 131070)
                        // The two composer.p(true) calls close the row and then the column, the
                        // reverse of the order they were opened. composer.p(false) then matches
                        // composer.Y(-437027660).
                        composer.p(true)
                        composer.p(true)
                        composer.p(false)
                    }
                }
            }
            9 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    // Blocks 9 to 12 repeat the block 5 pattern with DialogActionLabels. They use
                    // handler codes 21, 26, 27 and 28 with closeLabel, confirmLabel, cancelLabel
                    // and doneLabel.
                    composer.Y(-1448846598)
                    var rememberedValue5 = composer.L()
                    if (rememberedValue5 === g0.n_2.a) {
                        rememberedValue5 = StateClickHandler(state, 21)
                        composer.j0(rememberedValue5)
                    }
                    val onClick = rememberedValue5 as G7.a_2
                    composer.p(false)
                    c0.o_2.g(onClick, null, false, null, null, null, null, null, null, DialogActionLabels.closeLabel, composer, 805306374, 510)
                }
            }
            10 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    composer.Y(690602156)
                    var rememberedValue6 = composer.L()
                    if (rememberedValue6 === g0.n_2.a) {
                        rememberedValue6 = StateClickHandler(state, 26)
                        composer.j0(rememberedValue6)
                    }
                    val onClick = rememberedValue6 as G7.a_2
                    composer.p(false)
                    c0.o_2.g(onClick, null, false, null, null, null, null, null, null, DialogActionLabels.confirmLabel, composer, 805306374, 510)
                }
            }
            11 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    composer.Y(690421869)
                    var rememberedValue7 = composer.L()
                    if (rememberedValue7 === g0.n_2.a) {
                        rememberedValue7 = StateClickHandler(state, 27)
                        composer.j0(rememberedValue7)
                    }
                    val onClick = rememberedValue7 as G7.a_2
                    composer.p(false)
                    c0.o_2.g(onClick, null, false, null, null, null, null, null, null, DialogActionLabels.cancelLabel, composer, 805306374, 510)
                }
            }
            12 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    composer.Y(701654913)
                    var rememberedValue8 = composer.L()
                    if (rememberedValue8 === g0.n_2.a) {
                        rememberedValue8 = StateClickHandler(state, 28)
                        composer.j0(rememberedValue8)
                    }
                    val onClick = rememberedValue8 as G7.a_2
                    composer.p(false)
                    c0.o_2.g(onClick, null, false, null, null, null, null, null, null, DialogActionLabels.doneLabel, composer, 805306374, 510)
                }
            }
            13 -> {
                // This block uses a different test. composer.O receives changed & 1 and whether
                // changed & 3 differs from 2, and only a true result emits. For example, changed =
                // 2 passes (0, false) and changed = 3 passes (1, true). A false result calls
                // composer.R().
                val changed = (changedArg as Number).toInt()
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val modifier = u0.m_2.a
                    // The F.B_2(24) object is stored through composer.j0 only when composer.L()
                    // returns g0.n_2.a. Whatever value results is cast to G7.c_2 and passed with
                    // false to c1.n_2.a.
                    var rememberedValue9 = composer.L()
                    if (rememberedValue9 === g0.n_2.a) {
                        rememberedValue9 = F.B_2(24)
                        composer.j0(rememberedValue9)
                    }
                    val semanticsModifier = c1.n_2.a(modifier, false, rememberedValue9 as G7.c_2)
                    // C.s_2.d receives u0.c_2.a and false for this box, where blocks 15 onward
                    // pass u0.c_2.e.
                    val boxPolicy = C.s_2.d(u0.c_2.a, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, semanticsModifier)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, boxPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    val setCompoundKey = U0.g_2.f
                    // Unlike in the other nodes, the compound key is written through C5.A_2.x only
                    // when composer.S is true or composer.L() is unequal to compoundKey by
                    // kotlin.jvm.internal.l_2.b. Otherwise the write is skipped.
                    if (composer.S || !kotlin.jvm.internal.l_2.b(composer.L(), compoundKey)) {
                        C5.A_2.x(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    // After the modifier is set, state.value is cast to G7.e_2 and invoked with
                    // this composer and 0 inside the box, so state must hold such a value for this
                    // index. composer.p(true) then closes the box.
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    (state.value as G7.e_2).invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            14 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val modifier = u0.m_2.a
                    // The row is padded with 10f and 4f, and its policy uses C.j_2.g(5f) with 54.
                    val padded = C.g0_2.p(modifier, 10f, 4f)
                    val centerVertically = u0.c_2.k
                    val rowPolicy = C.v0_2.a(C.j_2.g(5f), centerVertically, composer, 54)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, padded)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, rowPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compoundKey, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val dotSize = C.A0_2.h(modifier, 6f)
                    // activeState.value is read three times as a Boolean: for the dot color, the
                    // label text and the label color. True gives ThemeColors.accent and "Active";
                    // false gives B0.w_2.d and "Inactive". A non-Boolean value throws at the first
                    // cast.
                    val activeState: g0.k1_2 = state
                    // Status dot
                    C.s_2.a(w.y_2.e(dotSize, if ((activeState.value as Boolean)) ThemeColors.accent else B0.w_2.d, K.e_2.a),
                        composer, 0)
                    val label = if ((activeState.value as Boolean)) "Active" else "Inactive"
                    val labelSize = ellalix.util.N_2.t(11)
                    val fontFamily = FontCatalog.defaultTextStyle
                    val labelWeight = j1.y_2.f
                    c0.V2_2.b(label, null, if ((activeState.value as Boolean)) ThemeColors.accent else B0.w_2.d, labelSize, null, labelWeight,
                        fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 14180352, 0, 261930)
                    composer.p(true)
                }
            }
            15 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val modifier = u0.m_2.a
                    // enabledState.value chooses two things. The background is B0.w_2.f when true,
                    // or ThemeColors.surface mixed at 0.6f when false. The icon tint is B0.w_2.b
                    // when true, or ThemeColors.white when false.
                    val fillMaxSize = C.A0_2.c
                    val enabledState: g0.k1_2 = state
                    val background = w.y_2.e(fillMaxSize,
                        if ((enabledState.value as Boolean)) B0.w_2.f else B0.w_2.b(0.6f, ThemeColors.surface), K.e_2.a)
                    val boxPolicy = C.s_2.d(u0.c_2.e, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, background)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, boxPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compoundKey, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    // The painter comes from a drawable resource id and is drawn at 25f with the
                    // description "Flash".
                    val painter = p5.b_2.Z(2131165344, composer, 0)
                    val tint = if ((enabledState.value as Boolean)) B0.w_2.b else ThemeColors.white
                    c0.r0_2.a(painter, "Flash", C.A0_2.h(modifier, 25f), tint, composer, 440)
                    composer.p(true)
                }
            }
            16 -> {
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val modifier = u0.m_2.a
                    // Unlike block 15, this background is always the 0.6f surface color, so only
                    // the tint follows state.value. The icon is drawn at 20f.
                    val background = w.y_2.e(C.A0_2.c, B0.w_2.b(0.6f, ThemeColors.surface), K.e_2.a)
                    val boxPolicy = C.s_2.d(u0.c_2.e, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, background)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, boxPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compoundKey, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val painter = p5.b_2.Z(2131165279, composer, 0)
                    val tint = if ((state.value as Boolean)) B0.w_2.b else ThemeColors.white
                    c0.r0_2.a(painter, "Flash", C.A0_2.h(modifier, 20f), tint, composer, 440)
                    composer.p(true)
                }
            }
            else -> {
                // Any screenIndex outside 0 to 16, negatives included, lands here. It draws the
                // icon described as "Camera" at 22f, with background and tint chosen from
                // state.value as in block 15.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.A()) {
                    composer.R()
                } else {
                    val modifier = u0.m_2.a
                    val fillMaxSize = C.A0_2.c
                    val enabledState: g0.k1_2 = state
                    val background = w.y_2.e(fillMaxSize,
                        if ((enabledState.value as Boolean)) B0.w_2.f else B0.w_2.b(0.6f, ThemeColors.surface), K.e_2.a)
                    val boxPolicy = C.s_2.d(u0.c_2.e, false)
                    val compoundKey = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = ellalix.util.N_2.y(composer, background)
                    val nodeFactory = U0.g_2.b
                    composer.c0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, boxPolicy)
                    g0.A_2.C(U0.g_2.d, composer, localMap)
                    g0.A_2.t(composer, compoundKey, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, materialized)
                    val painter = p5.b_2.Z(2131165288, composer, 0)
                    val tint = if ((enabledState.value as Boolean)) B0.w_2.b else ThemeColors.white
                    c0.r0_2.a(painter, "Camera", C.A0_2.h(modifier, 22f), tint, composer, 440)
                    composer.p(true)
                }
            }
        }
        // Every branch, whether it emitted content or called composer.R(), reaches this single
        // return of s7.z_2.a.
        return s7.z_2.a
    }
}
