/*
 * Builds a battery charging-session card by driving the composer directly. Nested blocks hold the
 * title and subtitle, a tinted box with LabelValueContent for headline and caption, start and end
 * levels around an arrow and the duration, a change chip, and a bar fed by levelState. Voltage,
 * temperature and current readings follow only when chargingState.value is true. Every block
 * repeats one fixed sequence of composer calls and needs a matching comp.p call, so blocks can
 * move only as balanced units. Three vector icons are built once into static holders.
 */
package app.battery.ui2

import app.battery.ChargingSession
import app.stats.BatteryStatusSection
import app.theme.FontCatalog
import app.theme.ThemeColors

/**
 * color is the card's one accent: it goes to w.y_2.e with the corner shape, at 0.15 alpha into the
 * headline box, at full and 0.12 alpha into the bar, and as the Current reading's tint, so
 * changing it restyles all four places. levelState and chargingState are read through .value on
 * every invocation, not copied at construction.
 */
class BatteryCardContent(
    val color: Long,
    val title: String?,
    val subtitle: String?,
    val headline: String,
    val caption: String,
    val batteryStatus: ChargingSession,
    val levelState: g0.k1_2,
    val chargingState: g0.f0_2,
) : G7.f_2 {
    /**
     * The parameters arrive untyped; a composer that is not g0.s_2 or bits that are not a Number
     * fail with ClassCastException before anything is emitted.
     */
    override fun invoke(scope: Any?, composer: Any?, bits: Any?): Any {
        val cardScope = scope as C.A_2
        val comp = composer as g0.s_2
        val usedBitMask = (bits as Number).toInt()
        // Nothing changed and the composer allows skipping: keep the previous content
        if ((usedBitMask and 81) == 16 && comp.A()) {
            comp.R()
            return Unit
        }

        // Before each block opens, the same inputs are gathered: comp.T.hashCode(), comp.l() and
        // the block's modifier wrapped by ellalix.util.N_2.y. This first block also fixes
        // verticalArrangement, centerHorizontally and nodeFactory, which later blocks reuse rather
        // than fetch again.
        val modifierCompanion = u0.m_2.a
        val modifier = C.d_2.b(C.A0_2.b(modifierCompanion, 1.0f))
        val verticalArrangement = C.j_2.a
        val centerHorizontally = u0.c_2.j
        val composable = C.v0_2.a(verticalArrangement, centerHorizontally, comp, 0)
        val composableIndex = comp.T.hashCode()
        val localMap = comp.l()
        val localModifier = ellalix.util.N_2.y(comp, modifier)
        val nodeFactory = U0.g_2.b
        // Each layout either creates a new node or reuses the current one
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        // The four U0.g_2 values fetched here serve every later block, and each block applies them
        // in one order: policy, locals, hash with applyNode, then modifier.
        val setPolicy = U0.g_2.e
        g0.A_2.C(setPolicy, comp, composable)
        val setLocals = U0.g_2.d
        g0.A_2.C(setLocals, comp, localMap)
        val setHash = U0.g_2.f
        g0.A_2.t(comp, composableIndex, setHash)
        val applyNode = U0.g_2.g
        g0.A_2.z(comp, applyNode)
        val setModifier = U0.g_2.c
        g0.A_2.C(setModifier, comp, localModifier)
        // localShape is emitted through C.s_2.a without its own comp.c0 and comp.p pair, unlike
        // the blocks around it.
        val modifier2 = C.A0_2.l(modifierCompanion, 4f).f(C.A0_2.b)
        val corners = K.e_2.c(16f, 0.0f, 0.0f, 16f, 6)
        val localShape = w.y_2.e(modifier2, color, corners)
        C.s_2.a(localShape, comp, 0)
        val localEdges = C.y0_2.a()
        val left = C.g0_2.p(localEdges, 16f, 14f)
        val localAlign = C.j_2.c
        val localAlign2 = u0.c_2.m
        val localDefaultValue = C.x_2.a(localAlign, localAlign2, comp, 0)
        val composableIndex2 = comp.T.hashCode()
        val localMap2 = comp.l()
        val localModifier3 = ellalix.util.N_2.y(comp, left)
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        g0.A_2.C(setPolicy, comp, localDefaultValue)
        g0.A_2.C(setLocals, comp, localMap2)
        // m.c_2.d receives the same hash, setHash and applyNode values that the first block hands
        // separately to g0.A_2.t and g0.A_2.z; every block from here on uses this single call.
        m.c_2.d(composableIndex2, comp, setHash, comp, applyNode)
        g0.A_2.C(setModifier, comp, localModifier3)
        val modifier4 = C.A0_2.b(modifierCompanion, 1.0f)
        val localAlignmentV = C.v0_2.a(C.j_2.f, centerHorizontally, comp, 54)
        val composableIndex3 = comp.T.hashCode()
        val localMap3 = comp.l()
        val localModifier4 = ellalix.util.N_2.y(comp, modifier4)
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        g0.A_2.C(setPolicy, comp, localAlignmentV)
        g0.A_2.C(setLocals, comp, localMap3)
        m.c_2.d(composableIndex3, comp, setHash, comp, applyNode)
        g0.A_2.C(setModifier, comp, localModifier4)
        val localAlign3 = C.x_2.a(localAlign, localAlign2, comp, 0)
        val composableIndex4 = comp.T.hashCode()
        val localMap4 = comp.l()
        val localModifier5 = ellalix.util.N_2.y(comp, modifierCompanion)
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        g0.A_2.C(setPolicy, comp, localAlign3)
        g0.A_2.C(setLocals, comp, localMap4)
        m.c_2.d(composableIndex4, comp, setHash, comp, applyNode)
        g0.A_2.C(setModifier, comp, localModifier5)
        // title and subtitle are declared nullable but asserted with !!, so both must be set
        // before the card runs; a null throws NullPointerException partway through, after several
        // blocks are already open.
        c0.V2_2.b(
            title!!,
            null,
            ThemeColors.titleText,
            ellalix.util.N_2.t(15),
            null,
            j1.y_2.g,
            FontCatalog.appFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            1597824,
            0,
            261930,
        )
        c0.V2_2.b(
            subtitle!!,
            null,
            B0.w_2.d,
            ellalix.util.N_2.t(12),
            null,
            null,
            FontCatalog.appFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            24960,
            0,
            261994,
        )
        // Closes the block holding title and subtitle; the next comp.p(true), after the headline
        // box, closes the block that contains both.
        comp.p(true)
        // The headline box gets color at 0.15 alpha, the same strength the change chip uses for
        // its positive or low-level tint.
        val localAlpha = B0.w_2.b(0.15f, color)
        val captionText = caption
        c0.y2_2.a(
            null,
            K.e_2.b(20),
            localAlpha,
            0L,
            0.0f,
            0.0f,
            null,
            o0.f_2.c(2033335107, LabelValueContent(color, headline, captionText), comp),
            comp,
            12582912,
            121,
        )
        comp.p(true)
        C.g0_2.d(comp, C.A0_2.c(modifierCompanion, 16f))
        val modifier5 = C.A0_2.b(modifierCompanion, 1.0f)
        // The block opened here holds the start, middle and end groups as siblings plus the change
        // chip, and stays open until the comp.p(true) after the chip.
        val localAlignmentV2 = C.v0_2.a(
            verticalArrangement,
            u0.c_2.k,
            comp,
            48,
        )
        val composableIndex5 = comp.T.hashCode()
        val localMap5 = comp.l()
        val localModifier6 = ellalix.util.N_2.y(comp, modifier5)
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        g0.A_2.C(setPolicy, comp, localAlignmentV2)
        g0.A_2.C(setLocals, comp, localMap5)
        m.c_2.d(composableIndex5, comp, setHash, comp, applyNode)
        g0.A_2.C(setModifier, comp, localModifier6)
        val localAlign5 = u0.c_2.n
        val localAlign6 = C.x_2.a(localAlign, localAlign5, comp, 48)
        val composableIndex6 = comp.T.hashCode()
        val localMap6 = comp.l()
        val localModifier7 = ellalix.util.N_2.y(comp, modifierCompanion)
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        g0.A_2.C(setPolicy, comp, localAlign6)
        g0.A_2.C(setLocals, comp, localMap6)
        m.c_2.d(composableIndex6, comp, setHash, comp, applyNode)
        g0.A_2.C(setModifier, comp, localModifier7)
        // Start level colors: 60 and above takes ThemeColors.positive, 30 to 59 the first fixed
        // color, under 30 the second. For startLevel 45 the >= 60 test fails and >= 30 passes,
        // giving the middle color; exactly 60 already counts as positive and exactly 30 as middle.
        // The end level uses the same thresholds and literals, so change both together.
        val startText = C5.A_2.f(batteryStatus.startLevel, "%")
        val startColor = if (batteryStatus.startLevel >= 60) ThemeColors.positive else if (batteryStatus.startLevel >= 30) B0.D_2.e(4294944550L) else B0.D_2.e(4293874512L)
        c0.V2_2.b(
            startText,
            null,
            startColor,
            ellalix.util.N_2.t(20),
            null,
            j1.y_2.h,
            FontCatalog.appFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            1597440,
            0,
            261930,
        )
        c0.V2_2.b(
            "Start",
            null,
            B0.w_2.d,
            ellalix.util.N_2.t(10),
            null,
            null,
            FontCatalog.appFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            24966,
            0,
            261994,
        )
        comp.p(true)
        val localEdges2 = C.y0_2.a()
        val localAlign7 = C.x_2.a(localAlign, localAlign5, comp, 48)
        val composableIndex7 = comp.T.hashCode()
        val localMap7 = comp.l()
        val localModifier8 = ellalix.util.N_2.y(comp, localEdges2)
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        g0.A_2.C(setPolicy, comp, localAlign7)
        g0.A_2.C(setLocals, comp, localMap7)
        m.c_2.d(composableIndex7, comp, setHash, comp, applyNode)
        g0.A_2.C(setModifier, comp, localModifier8)
        // The vector icon is built once and cached in its static holder
        val arrowIcon = Z.a_2.b_4 ?: run {
            // The path is built only on a call that finds the holder null; later cards reuse the
            // stored vector, so edits to these coordinates have no effect while the holder already
            // holds one.
            val builder = H0.e_2("Rounded.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val me = H0.H_2.a
            val solidColor = B0.X(B0.w_2.b)
            val path = s6.c_2(7)
            path.w(5.0f, 13.0f)
            path.s(11.17f)
            path.v(-4.88f, 4.88f)
            path.j(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.42f)
            path.j(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
            path.v(6.59f, -6.59f)
            path.j(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            path.v(-6.58f, -6.6f)
            path.j(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            path.j(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
            path.u(16.17f, 11.0f)
            path.r(5.0f)
            path.j(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
            path.E(0.45f, 1.0f, 1.0f, 1.0f)
            path.e()
            H0.e_2.a(builder, path.b, solidColor)
            builder.b().also {
                Z.a_2.b_4 = it
            }
        }
        // The arrow has a fixed tint and size, independent of color and of either level.
        c0.r0_2.b(
            arrowIcon,
            null,
            C.A0_2.h(modifierCompanion, 14f),
            B0.D_2.e(4283782485L),
            comp,
            3504,
            0,
        )
        // duration is shown exactly as the session provides it; no formatting happens here.
        c0.V2_2.b(
            batteryStatus.duration,
            null,
            B0.w_2.d,
            ellalix.util.N_2.t(10),
            null,
            null,
            FontCatalog.appFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            24960,
            0,
            261994,
        )
        comp.p(true)
        val localAlignmentV3 = C.x_2.a(localAlign, localAlign5, comp, 48)
        val composableIndex8 = comp.T.hashCode()
        val localMap8 = comp.l()
        val localModifier9 = ellalix.util.N_2.y(comp, modifierCompanion)
        comp.c0()
        if (comp.S) {
            comp.k(nodeFactory)
        } else {
            comp.m0()
        }
        g0.A_2.C(setPolicy, comp, localAlignmentV3)
        g0.A_2.C(setLocals, comp, localMap8)
        m.c_2.d(composableIndex8, comp, setHash, comp, applyNode)
        g0.A_2.C(setModifier, comp, localModifier9)
        // The end label goes through a different helper than the start label, but both receive the
        // level and "%".
        val endText = androidx.datastore.preferences.protobuf.l_2.m(StringBuilder(), batteryStatus.endLevel, "%")
        // Same thresholds as the start level: an endLevel of 29 fails both tests and gets the
        // second fixed color.
        val endColor = if (batteryStatus.endLevel >= 60) ThemeColors.positive else if (batteryStatus.endLevel >= 30) B0.D_2.e(4294944550L) else B0.D_2.e(4293874512L)
        c0.V2_2.b(
            endText,
            null,
            endColor,
            ellalix.util.N_2.t(20),
            null,
            j1.y_2.h,
            FontCatalog.appFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            1597440,
            0,
            261930,
        )
        c0.V2_2.b(
            "End",
            null,
            B0.w_2.d,
            ellalix.util.N_2.t(10),
            null,
            null,
            FontCatalog.appFamily,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            comp,
            24966,
            0,
            261994,
        )
        comp.p(true)
        C.g0_2.d(comp, C.A0_2.l(modifierCompanion, 12f))
        // The chip tint depends only on the sign of levelChange. Zero counts with the gains, so a
        // session with no change shows the positive tint, while any drop, such as -3, takes the
        // same color used for levels under 30.
        val changeColor = if (batteryStatus.levelChange >= 0) {
            B0.w_2.b(0.15f, ThemeColors.positive)
        } else {
            B0.w_2.b(0.15f, B0.D_2.e(4293874512L))
        }
        c0.y2_2.a(
            null,
            K.e_2.b(10),
            changeColor,
            0L,
            0.0f,
            0.0f,
            null,
            o0.f_2.c(1488658668, DeferredLayoutContent(0, batteryStatus), comp),
            comp,
            12582912,
            121,
        )
        comp.p(true)
        C.g0_2.d(comp, C.A0_2.c(modifierCompanion, 12f))
        // levelState.value must be a Number; it is converted to Float and handed to c0.s1_2.c with
        // no clamping here, so its range is whatever levelState holds.
        val progress = (levelState.value as Number).toFloat()
        val alpha = B0.w_2.b(0.12f, color)
        val progressModifier = y0.g_2.a(C.A0_2.c(C.A0_2.b(modifierCompanion, 1.0f), 6f), K.e_2.b(3))
        c0.s1_2.c(progress, progressModifier, color, alpha, 0, comp, 0)
        // comp.Y here and comp.p(false) after the charging check bracket the conditional; both sit
        // outside the if, so each runs exactly once per invocation whether or not chargingState is
        // true.
        comp.Y(943861860)
        // Extra readings are only shown while charging
        if (chargingState.value as Boolean) {
            C.g0_2.d(comp, C.A0_2.c(modifierCompanion, 16f))
            p5.b_2.l(null, 0.0f, B0.w_2.b(0.07f, B0.w_2.f), comp, 384, 3)
            C.g0_2.d(comp, C.A0_2.c(modifierCompanion, 16f))
            val centerVertically = C.A0_2.b(modifierCompanion, 1.0f)
            val localAlignmentV4 = C.v0_2.a(
                C.j_2.e,
                centerHorizontally,
                comp,
                6,
            )
            val composableIndex9 = comp.T.hashCode()
            val localMap9 = comp.l()
            val localModifier10 = ellalix.util.N_2.y(comp, centerVertically)
            comp.c0()
            if (comp.S) {
                comp.k(nodeFactory)
            } else {
                comp.m0()
            }
            g0.A_2.C(setPolicy, comp, localAlignmentV4)
            g0.A_2.C(setLocals, comp, localMap9)
            m.c_2.d(composableIndex9, comp, setHash, comp, applyNode)
            g0.A_2.C(setModifier, comp, localModifier10)
            // Same once-only pattern as the arrow: this path is built into Z4.n_2.a on the first
            // invocation with chargingState true and reused afterwards.
            val imageVector = Z4.n_2.a ?: run {
                val builder = H0.e_2("Rounded.FlashOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val me = H0.H_2.a
                val solidColor = B0.X(B0.w_2.b)
                val path = s6.c_2(7)
                path.w(7.0f, 3.0f)
                path.M(9.0f)
                path.j(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                path.s(2.0f)
                path.M(7.15f)
                path.j(0.0f, 0.51f, 0.67f, 0.69f, 0.93f, 0.25f)
                path.v(5.19f, -8.9f)
                path.j(0.39f, -0.67f, -0.09f, -1.5f, -0.86f, -1.5f)
                path.r(13.0f)
                path.v(2.49f, -6.65f)
                path.j(0.25f, -0.65f, -0.23f, -1.35f, -0.93f, -1.35f)
                path.r(8.0f)
                path.j(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                path.e()
                H0.e_2.a(builder, path.b, solidColor)
                builder.b().also {
                    Z4.n_2.a = it
                }
            }
            // Voltage and Temp reuse the two fixed level colors as separate literals, Voltage the
            // 30 to 59 one and Temp the under-30 one, so changing the threshold colors above does
            // not recolor these items.
            val localColorPrimary = B0.D_2.e(4294944550L)
            BatteryStatusSection.statItem(imageVector, "Voltage", batteryStatus.voltage, localColorPrimary, comp, 3120)
            // The Thermostat vector is cached in Z4.c_2.b under the same build-once rule.
            val icon2 = Z4.c_2.b ?: run {
                val builder2 = H0.e_2("Rounded.Thermostat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val me2 = H0.H_2.a
                val sc2 = B0.X(B0.w_2.b)
                val path2 = s6.c_2(7)
                path2.w(15.0f, 13.0f)
                path2.u(15.0f, 5.0f)
                path2.j(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                path2.D(9.0f, 3.34f, 9.0f, 5.0f)
                path2.M(8.0f)
                path2.j(-1.21f, 0.91f, -2.0f, 2.37f, -2.0f, 4.0f)
                path2.j(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
                path2.E(5.0f, -2.24f, 5.0f, -5.0f)
                path2.j(0.0f, -1.63f, -0.79f, -3.09f, -2.0f, -4.0f)
                path2.e()
                path2.w(13.0f, 11.0f)
                path2.s(-2.0f)
                path2.u(11.0f, 5.0f)
                path2.j(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                path2.E(1.0f, 0.45f, 1.0f, 1.0f)
                path2.s(-0.5f)
                path2.j(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f)
                path2.E(0.22f, 0.5f, 0.5f, 0.5f)
                path2.s(0.5f)
                path2.M(2.0f)
                path2.s(-0.5f)
                path2.j(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f)
                path2.E(0.22f, 0.5f, 0.5f, 0.5f)
                path2.s(0.5f)
                path2.M(2.0f)
                path2.e()
                H0.e_2.a(builder2, path2.b, sc2)
                builder2.b().also {
                    Z4.c_2.b = it
                }
            }
            val localColorSecondary = B0.D_2.e(4293874512L)
            BatteryStatusSection.statItem(icon2, "Temp", batteryStatus.temperature, localColorSecondary, comp, 3120)
            // caption feeds two places: LabelValueContent in the headline box and the value of the
            // Current item, which, unlike the other two readings, takes the card's color and an
            // icon from Z0.b_2.C().
            val localColorAccent = captionText
            BatteryStatusSection.statItem(Z0.b_2.C(), "Current", localColorAccent, color, comp, 48)
            // Closes the readings block; it sits inside the if, so it pairs with the comp.c0 that
            // also runs only while charging.
            comp.p(true)
        }
        // The three closing calls end, in order, the bracket opened by comp.Y, the block whose
        // modifier is left, and the outermost block opened first.
        comp.p(false)
        comp.p(true)
        comp.p(true)
        return Unit
    }
}
