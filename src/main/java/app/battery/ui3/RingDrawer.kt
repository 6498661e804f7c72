package app.battery.ui3

import ads.CanvasUtil
import app.ellalix.support.BatteryComposablesKt
import app.battery.BatteryInfo
import app.font.AppColors2
import app.settings.UserSettings
import app.ui.UiEvent
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.math.sin

object RingDrawer {
    // When provided, overrides the color index taken from the user settings.
    @JvmField
    val LocalColorIndex = g0.L_2(UiEvent(19))

    @JvmStatic
    fun ChartSmall(
        changed: Int, mask: Int, tint: Long,
        viewModel: HomeViewModel,
        composer: g0.s_2, modifier: u0.r_2, enabled: Boolean,
    ) {
        composer.b0(-975197333)
        var enabled = enabled
        // Bit 4 of mask means enabled was not supplied and falls back to false. Bit 8 means tint
        // was not supplied and takes the default color.
        if (mask and 4 != 0) enabled = false
        var tint2 = tint
        if (mask and 8 != 0) tint2 = com.google.android.gms.internal.play_billing.A0_2.z(42)
        AnimatedChart(
            0.4f, 3, changed and 0xe or 0x36040 or (changed and 0x380) or (changed and 0x1c00), tint2, viewModel, composer, modifier, enabled
        )
        // The restart lambda is stored only when the composer returns a scope, and it captures the
        // resolved enabled and tint2, not the raw arguments. The trailing 6 is unique to this
        // function among the ChartRestartScope calls here, so keep it distinct.
        composer.s()?.let {
            it.d = ChartRestartScope(
                modifier,
                viewModel,
                enabled,
                tint2,
                changed,
                mask,
                6
            )
        }
    }

    @JvmStatic
    fun ChartWithLabel(
        changed: Int, mask: Int, tint: Long,
        viewModel: HomeViewModel,
        composer: g0.s_2, modifier: u0.r_2, enabled: Boolean,
    ) {
        composer.b0(2098346876)
        var enabled = enabled
        var tint2 = tint
        if (mask and 4 != 0) enabled = false
        if (mask and 8 != 0) tint2 = com.google.android.gms.internal.play_billing.A0_2.z(42)

        val s = buildChartState(viewModel, composer)
        val sweep = indicatorLevel(s.level, enabled, composer, changed shr 3 and 0x70)
        val batInfo = g0.A_2.m(viewModel.batteryState, composer)

        // Emit the box node with its measure policy, locals and modifier.
        val measurePolicy = C.r_2.d(u0.c_2.e, false)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, modifier)
        val constructor = U0.g_2.b
        composer.d0()
        // composer.S is true while inserting: a new node is created from the constructor.
        // Otherwise the existing node is reused and only its properties below are updated.
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        // The node's measure policy, locals, hash key and modifier are set in this order for every
        // box, row and column emitted in this file.
        g0.A_2.C(U0.g_2.e, composer, measurePolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)

        val chartModifier = C.c_2.a(C.z0_2.c(u0.o_2.a, 1.0f), 1.0f)

        composer.Z(-2004160938)
        val invalid = composer.f(s) or composer.c(sweep)
        var rememberedValue = composer.M()
        // g0.n_2.a marks an empty slot. A new drawer is stored on first composition or when s or
        // sweep changed, so the draw block sees current values.
        if (invalid || rememberedValue === g0.n_2.a) {
            val l0 = IndicatorDrawer(s, sweep, 0)
            composer.k0(l0)
            rememberedValue = l0
        }
        val onDraw = rememberedValue as Z7.c_2
        composer.p(false)
        w.y_2.a(chartModifier, onDraw, composer, 6)
        BatteryComposablesKt.BatteryInfoCard(
            batInfo.value as BatteryInfo?,
            tint2,
            viewModel, enabled,
            s.accentColor,
            false,
            null, false, composer,
            (changed shr 6 and 0x70) or 0x200 or (changed shl 3 and 0x1c00), 224
        )
        composer.p(true)
        composer.s()?.let {
            it.d = ChartRestartScope(
                modifier,
                viewModel,
                enabled,
                tint2,
                changed,
                mask,
                4
            )
        }
    }

    @JvmStatic
    fun ChartLarge(
        changed: Int, mask: Int, tint: Long,
        viewModel: HomeViewModel,
        composer: g0.s_2, modifier: u0.r_2, enabled: Boolean,
    ) {
        composer.b0(-1464859487)
        var enabled = enabled
        if (mask and 4 != 0) enabled = false
        var tint2 = tint
        if (mask and 8 != 0) tint2 = com.google.android.gms.internal.play_billing.A0_2.z(42)
        // Same as ChartSmall but with fraction 0.55 and 8 segments.
        AnimatedChart(
            0.55f,
            8,
            changed and 0xe or 0x36040 or (changed and 0x380) or (changed and 0x1c00),
            tint2, viewModel, composer, modifier, enabled
        )
        composer.s()?.let {
            it.d = ChartRestartScope(
                modifier,
                viewModel,
                enabled,
                tint2,
                changed,
                mask,
                8
            )
        }
    }

    @JvmStatic
    fun ChartWithWarning(
        changed: Int, mask: Int, tint: Long,
        viewModel: HomeViewModel,
        composer: g0.s_2, modifier: u0.r_2, enabled: Boolean,
    ) {
        composer.b0(-1884747014)
        var enabled = enabled
        if (mask and 4 != 0) enabled = false

        var tint2 = tint
        if (mask and 8 != 0) tint2 = com.google.android.gms.internal.play_billing.A0_2.z(42)

        val s = buildChartState(viewModel, composer)
        val sweep = indicatorLevel(s.level, enabled, composer, changed shr 3 and 0x70)
        val shifted = changed shr 6
        val alpha = animateAlpha(shifted and 0xe, composer, enabled)
        val batInfo = g0.A_2.m(viewModel.batteryState, composer)
        // This tests the animated sweep, not the raw level, so the warning background switches at
        // the moment the animation passes 58. For a jump from 40 to 80, that happens partway
        // through the animation.
        val isWarning = sweep >= 58.0f

        // Emit the box node with its measure policy, locals and modifier.
        val measurePolicy = C.r_2.d(u0.c_2.e, false)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, modifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, measurePolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)

        val chartModifier = C.c_2.a(C.z0_2.c(u0.o_2.a, 1.0f), 1.0f)

        composer.Z(231475198)
        val invalid = composer.f(s) or composer.c(sweep) or composer.c(alpha)
        var rememberedValue = composer.M()
        if (invalid || rememberedValue === g0.n_2.a) {
            val l0 = ShapeRenderer(
                s,
                sweep,
                alpha,
                1
            )
            composer.k0(l0)
            rememberedValue = l0
        }
        val onDraw = rememberedValue as Z7.c_2
        composer.p(false)
        w.y_2.a(chartModifier, onDraw, composer, 6)
        // In the warning state the card background is a fixed color in place of the accent.
        val bg = if (isWarning) B0.D_2.e(4279308561L) else s.accentColor
        BatteryComposablesKt.BatteryInfoCard(
            batInfo.value as BatteryInfo?,
            tint2,
            viewModel, enabled,
            bg,
            false,
            null, false, composer,
            (shifted and 0x70) or 0x200 or (changed shl 3 and 0x1c00), 224
        )
        composer.p(true)
        composer.s()?.let {
            it.d = ChartRestartScope(
                modifier,
                viewModel,
                enabled,
                tint2,
                changed,
                mask,
                7
            )
        }
    }

    @JvmStatic
    fun ChartWithActions(
        changed: Int, mask: Int, tint: Long,
        viewModel: HomeViewModel,
        composer: g0.s_2, modifier: u0.r_2, enabled: Boolean,
    ) {
        composer.b0(-1220813661)
        var enabled = enabled
        if (mask and 4 != 0) enabled = false

        var tint2 = tint
        if (mask and 8 != 0) tint2 = com.google.android.gms.internal.play_billing.A0_2.z(42)

        val s = buildChartState(viewModel, composer)
        val sweep = indicatorLevel(s.level, enabled, composer, changed shr 3 and 0x70)
        val shifted = changed shr 6
        val alpha = animateAlpha(shifted and 0xe, composer, enabled)
        val batInfo = g0.A_2.m(viewModel.batteryState, composer)

        // Emit the row node with its measure policy, locals and modifier.
        val rowModifier = C.z0_2.s(modifier, 1)
        val measurePolicy = C.u0_2.a(C.i_2.e, u0.c_2.k, composer, 54)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, rowModifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, measurePolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)

        val r1 = u0.o_2.a
        // The chart takes a 0.42 ratio so it leaves room in the row for the 18-wide spacer and the
        // status panel.
        val chartModifier = C.c_2.a(C.z0_2.c(r1, 1.0f), 0.42f)

        composer.Z(468486925)
        val invalid = composer.f(s) or composer.c(sweep) or composer.c(alpha)
        var rememberedValue = composer.M()
        if (invalid || rememberedValue === g0.n_2.a) {
            val l0 =
                ShapeRenderer(
                    s,
                    sweep,
                    alpha, 0
                )
            composer.k0(l0)
            rememberedValue = l0
        }
        val onDraw = rememberedValue as Z7.c_2
        composer.p(false)
        w.y_2.a(chartModifier, onDraw, composer, 6)

        C.f0_2.d(composer, C.z0_2.o(r1, 18))
        BatteryAnimationsKt.BatteryStatusPanel(
            batInfo.value as BatteryInfo?, tint2, viewModel, enabled, s.accentColor, true, composer,
            0x30200 or (shifted and 0x70) or (changed shl 3 and 0x1c00),
            0
        )
        composer.p(true)
        composer.s()?.let { it.d = ChartRestartScope(modifier, viewModel, enabled, tint2, changed, mask, 3) }
    }

    @JvmStatic
    fun AnimatedChart(
        fraction: Float, segments: Int, changed: Int, tint: Long,
        viewModel: HomeViewModel,
        composer: g0.s_2, modifier: u0.r_2, enabled: Boolean,
    ) {
        composer.b0(1972586729)
        val s = buildChartState(viewModel, composer)
        val sweep = indicatorLevel(s.level, enabled, composer, changed shr 3 and 0x70)
        val batInfo = g0.A_2.m(viewModel.batteryState, composer)

        val size = changed shr 6
        // Two groups are opened here, and each is matched by a p(false) below. The inner one
        // closes after the remember, the outer one after the effect, so keep the pairs balanced.
        composer.Z(877058237)
        composer.Z(1369898323)
        var rememberedValue = composer.M()
        val empty = g0.n_2.a
        // The alpha animatable is created only on the first composition and is not keyed on any
        // input. Its value persists across recompositions and is driven by ChartAlphaEffect.
        if (rememberedValue === empty) {
            val d = u.d_2.a(0.0f)
            composer.k0(d)
            rememberedValue = d
        }
        val alpha = rememberedValue as u.c_2
        composer.p(false)

        g0.A_2.f(ChartAlphaEffect(enabled, alpha, null), composer, enabled)
        val alphaValue = (alpha.d() as Number).toFloat()
        composer.p(false)

        // Emit the box node with its measure policy, locals and modifier.
        val measurePolicy = C.r_2.d(u0.c_2.e, false)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, modifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, measurePolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)

        val chartModifier = B0.D_2.n(
            C.c_2.a(
                C.z0_2.c(
                    u0.o_2.a,
                    1.0f
                ), 1.0f),
            s0.a_2(24)
        )

        composer.Z(1264973763)
        // The draw lambda is rebuilt only when the state, the alpha or the sweep changes;
        // otherwise the remembered instance is reused.
        val invalid = composer.f(s) or composer.c(alphaValue) or composer.c(sweep)
        var drawLambda = composer.M()
        if (invalid || drawLambda === empty) {
            val l0 = ChartAnimationLambda(
                fraction, alphaValue, sweep, segments, s
            )
            composer.k0(l0)
            drawLambda = l0
        }
        val onDraw = drawLambda as Z7.c_2
        composer.p(false)
        w.y_2.a(chartModifier, onDraw, composer, 6)
        BatteryComposablesKt.BatteryInfoCard(
            batInfo.value as BatteryInfo?,
            tint,
            viewModel, enabled,
            s.accentColor,
            false,
            null, false, composer,
            (size and 0x70) or 0x200 or (changed shl 3 and 0x1c00), 224
        )
        composer.p(true)
        composer.s()?.let {
            it.d = AnimatedChartRestartScope(
                modifier,
                viewModel,
                enabled,
                tint,
                segments,
                fraction,
                changed
            )
        }
    }

    @JvmStatic
    fun ChartFooterLarge(
        changed: Int, mask: Int, tint: Long,
        viewModel: HomeViewModel,
        composer: g0.s_2, modifier: u0.r_2, enabled: Boolean,
    ) {
        composer.b0(554569204)
        var enabled = enabled
        if (mask and 4 != 0) enabled = false
        var tint2 = tint
        if (mask and 8 != 0) tint2 = com.google.android.gms.internal.play_billing.A0_2.z(42)

        val s = buildChartState(viewModel, composer)
        val sweep = indicatorLevel(s.level, enabled, composer, changed shr 3 and 0x70)
        val batInfo = g0.A_2.m(viewModel.batteryState, composer)

        // Emit the column node with its measure policy, locals and modifier.
        val measurePolicy = C.w_2.a(C.i_2.c, u0.c_2.n, composer, 48)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, modifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, measurePolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)

        val base = u0.o_2.a
        val heightModifier = C.z0_2.d(base, 0.82f)
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        val chartModifier = heightModifier.f(C.a0(1.0f, true))

        composer.Z(-1650074501)
        val invalid = composer.c(sweep) or composer.f(s)
        var rememberedValue = composer.M()
        if (invalid || rememberedValue === g0.n_2.a) {
            val l0 = IndicatorDrawer(
                sweep,
                s, 2
            )
            composer.k0(l0)
            rememberedValue = l0
        }
        val onDraw = rememberedValue as Z7.c_2
        composer.p(false)
        w.y_2.a(chartModifier, onDraw, composer, 0)

        // The gap above the panel is 6 when enabled, else footerSpacing.
        C.f0_2.d(
            composer,
            C.z0_2.e(
                base,
                if (enabled) 6 else BatteryAnimationsKt.footerSpacing
            )
        )
        BatteryAnimationsKt.BatteryStatusPanel(
            batInfo.value as BatteryInfo?, tint2, viewModel, enabled, s.accentColor, false, composer, (changed shr 6 and 0x70) or 0x200
                    or (changed shl 3 and 0x1c00),
            32
        )

        composer.p(true)
        composer.s()?.let { it.d = ChartRestartScope(modifier, viewModel, enabled, tint2, changed, mask, 2) }
    }

    @JvmStatic
    fun ChartFooterSmall(changed: Int, mask: Int, tint: Long, viewModel: HomeViewModel, composer: g0.s_2, modifier: u0.r_2, enabled: Boolean) {
        composer.b0(1415924857)
        var enabled = enabled
        if (mask and 4 != 0) enabled = false
        var tint2 = tint
        if (mask and 8 != 0) tint2 = com.google.android.gms.internal.play_billing.A0_2.z(42)

        val s = buildChartState(viewModel, composer)
        val sweep = indicatorLevel(s.level, enabled, composer, changed shr 3 and 0x70)
        val batInfo = g0.A_2.m(viewModel.batteryState, composer)

        // Emit the column node with its measure policy, locals and modifier.
        val measurePolicy = C.w_2.a(C.i_2.c, u0.c_2.n, composer, 48)
        val hashCode = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = d0.d0_2.v(composer, modifier)
        val constructor = U0.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(constructor)
        } else {
            composer.n0()
        }
        g0.A_2.C(U0.g_2.e, composer, measurePolicy)
        g0.A_2.C(U0.g_2.d, composer, localMap)
        g0.A_2.t(composer, hashCode, U0.g_2.f)
        g0.A_2.z(composer, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, composer, materialized)

        val base = u0.o_2.a
        // The chart takes 0.62 of the column height here, against 0.82 in ChartFooterLarge,
        // leaving more room for the panel.
        val heightModifier = C.z0_2.d(base, 0.62f)
        if (!(1.0f > 0.0)) {
            D.a_2.a("invalid weight; must be greater than zero")
        }
        val chartModifier = heightModifier.f(C.a0(1.0f, true))

        composer.Z(-765425726)
        val invalid = composer.c(sweep) or composer.f(s)
        var rememberedValue = composer.M()
        if (invalid || rememberedValue === g0.n_2.a) {
            val l0 = IndicatorDrawer(sweep, s, 1
            )
            composer.k0(l0)
            rememberedValue = l0
        }
        val onDraw = rememberedValue as Z7.c_2
        composer.p(false)
        w.y_2.a(chartModifier, onDraw, composer, 0)

        C.f0_2.d(composer, C.z0_2.e(base, if (enabled) 6 else BatteryAnimationsKt.footerSpacing))
        BatteryAnimationsKt.BatteryStatusPanel(
            batInfo.value as BatteryInfo?, tint2, viewModel, enabled, s.accentColor, false, composer, (changed shr 6 and 0x70) or 0x200
                    or (changed shl 3 and 0x1c00),
            32
        )

        composer.p(true)
        composer.s()?.let { it.d = ChartRestartScope(modifier, viewModel, enabled, tint2, changed, mask, 5) }
    }

    @JvmStatic
    fun indicatorLevel(percent: Float, chartEnabled: Boolean, composer: g0.s_2, changed: Int): Float {
        composer.Z(1410818945)
        // When chartEnabled is true the duration is 0, so the value jumps straight to percent.
        // Otherwise it moves there over 1100.
        val duration = if (chartEnabled) 0 else 1100
        val gVar = u.d_2.p(duration, 6, null)

        val animatedValue =
            u.g_2.b(percent, gVar, "indicatorLevel", composer, changed and 0xe or 0xc00, 20)
        val level = (animatedValue.value as Number).toFloat()
        composer.p(false)
        return level
    }

    @JvmStatic
    fun drawWavePath(
        scope: D0.e_2,
        path: B0.j_2,
        axis: A0.c_2,
        percent: Float,
        phase: Float,
        color: Long,
    ) {
        val btm = axis.b
        val right = axis.d
        val height = right - btm
        // waterY is measured up from axis.d by percent of the axis.b..axis.d span. Example: b=0,
        // d=200, percent=25 gives height 200, waterY 150 and an amplitude of 4.4.
        val waterY = right - height * percent / 100f
        val amp = height * 0.022f

        val wavePath = B0.m_2.a()
        // The path starts at the bottom-left corner, rises to the water line, follows the wave and
        // returns to the bottom-right corner, so the filled area is everything below the wave.
        wavePath.g(axis.a, right)
        wavePath.f(axis.a, waterY)

        var x = axis.a
        while (x <= axis.c) {
            val nx = (x - axis.a) / (axis.c - axis.a)
            // nx runs 0..1 across the width, so the sine completes two full periods from left to
            // right. A phase step of 1.0 shifts the wave by one whole period, so a phase sweeping
            // 0..1 loops seamlessly.
            val y = waterY + amp * sin((nx * 2.0f + phase) * 2.0f * 3.141592653589793).toFloat()
            wavePath.f(x, y)
            // Samples are taken every 3 units, so the last one can fall short of axis.c; the line
            // to (axis.c, right) after the loop closes that gap.
            x += 3f
        }
        wavePath.f(axis.c, right)
        wavePath.d()

        // Clip to the given outline, then fill the wave with a vertical gradient.
        val canvas = scope.G()
        // The snapshot is taken before the clip is applied, and the finally block restores it.
        // This keeps the clip from leaking into later drawing even if the fill throws.
        val snap = canvas.l()
        canvas.j().k()
        try {
            (canvas.a as w6.c_2).i(path)
            val colors = arrayOf(B0.w_2(color), B0.w_2(B0.w_2.b(0.72f, color)))
            D0.e_2.C0(
                scope,
                wavePath, Y5.e_2.w(
                    M7.p_2.i0(colors),
                    waterY, right, 8
                ), 0f, null, 60
            )
        } finally {
            CanvasUtil.restore(canvas, snap)
        }
    }

    @JvmStatic
    val colorIndexLocal: g0.L_2 get() = LocalColorIndex

    @JvmStatic
    fun buildChartState(viewModel: HomeViewModel, composer: g0.s_2): ThemeParams {
        composer.Z(-1473327492)
        val prefsState = g0.A_2.m(viewModel.preferenceState, composer)
        val batteryState = g0.A_2.m(viewModel.batteryState, composer)

        // A missing battery reading shows as 78, and any reading is clamped to 0..100 before
        // driving colors and the sweep.
        val percent = BatteryComposablesKt.clamp((batteryState.value as BatteryInfo?)?.level ?: 78f, 0f, 100f)
        // A provided LocalColorIndex wins over the settings index. Either index must lie inside
        // stopColorList, or the lookup throws.
        val idx = composer.j(LocalColorIndex) as Int? ?: (prefsState.value as UserSettings).colorIndex

        // At 20 or below, with low-battery warning on, primary is red regardless of the chosen
        // index. With useLevelColor the accent inherits that red too.
        val primary = if (percent <= 20f && (prefsState.value as UserSettings).lowBatteryWarning)
            AppColors2.colorRed
        else
            (AppColors2.stopColorList[idx] as B0.w_2).a

        val accent = if ((prefsState.value as UserSettings).useLevelColor)
            primary
        else
            (AppColors2.stopColorList[(prefsState.value as UserSettings).accentColorIndex] as B0.w_2).a

        // A null status compares unequal, so an unknown state counts as not charging.
        val charging = (batteryState.value as BatteryInfo?)?.status.equals("Charging", ignoreCase = true)
        val params = ThemeParams(percent, charging, primary, accent, (prefsState.value as UserSettings).themeOption)
        composer.p(false)
        return params
    }

    @JvmStatic
    fun resolveColorIndex(settings: UserSettings, level: Int): Int? {
        val acVsDc = settings.colorMode
        val key = Virtues.encodeVirtue(level, acVsDc)
        // A per-level override in colorOverrides wins. Virtues.resolveValue is consulted only when
        // no override exists for that key.
        return settings.colorOverrides[key] ?: Virtues.resolveValue(level, acVsDc)
    }

    @JvmStatic
    fun animateAlpha(changed: Int, composer: g0.s_2, enabled: Boolean): Float {
        composer.Z(1413012562)
        composer.Z(-311781450)
        // The animatable starting at 0 is created once per call site and then reused. Only
        // WarningAlphaEffect moves it, with enabled passed as the effect key.
        var rememberedValue = composer.M()
        if (rememberedValue === g0.n_2.a) {
            rememberedValue = u.d_2.a(0.0f)
            composer.k0(rememberedValue)
        }
        val animatable = rememberedValue as u.c_2
        composer.p(false)

        g0.A_2.f(WarningAlphaEffect(enabled, animatable, null), composer, enabled)
        val alpha = animatable.d() as Number

        composer.p(false)
        return alpha.toFloat()
    }
}
