package app.battery.ui3

import app.battery.BatteryInfo
import app.battery.ui.ChartDrawLambda
import app.battery.ui.DismissDialogRestart
import app.battery.ui.ItemStateUpdater
import app.battery.ui.ShimmerRestart
import app.battery.ui.ValueBarRestart
import app.date.DateSection
import app.font.AppColors
import app.font.AppColors2
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
import java.util.Date

object BatteryComposables {

    fun infoRow(label: String, value: String, labelColor: Long, valueColor: Long, compact: Boolean, modifier: u0.r_2, c: g0.s_2, changed: Int) {
        c.b0(397406204)
        // Each parameter gets its own bit group in dirty. A set low bit (4, 256, 2048 and so on)
        // marks the value as changed since the last pass, and the next bit down marks it as
        // unchanged.
        val dirtyLabel = (if (c.f(label)) 4 else 2) or changed
        // labelColor is compared only when the caller left its bits at 0x380 empty. Otherwise the
        // caller's bits are kept as they are. Every other parameter is always compared again here.
        val dirty = (if ((changed and 0x380) == 0) dirtyLabel or (if (c.e(labelColor)) 256 else 128) else dirtyLabel) or
            (if (c.e(valueColor)) 2048 else 1024) or (if (c.g(compact)) 16384 else 8192) or
            (if (c.f(modifier)) 131072 else 65536)
        // Skip when no parameter changed and the composer allows skipping
        if ((0x5b6db and dirty) == 74898 && c.B()) {
            c.S()
        } else {
            val modifier4 = C.f0_2.p(
                w.y_2.f(modifier, B0.w_2.b(0.055f, B0.w_2.f), K.e_2.b(10)),
                if (compact) 2f else 4f,
                if (compact) 5f else 8f,
            )
            val verticalAlignment = u0.c_2.n
            // This builds the row's measure policy from the children's horizontal arrangement and
            // centred vertical alignment.
            val rowPolicy = C.w_2.a(C.i_2.c, verticalAlignment, c, 48)
            val compositeKeyHash = c.T.hashCode()
            val localMap = c.l()
            val materialized = d0.d0_2.v(c, modifier4)
            val nodeFactory = U0.g_2.b
            c.d0()
            // On first insertion the layout node is created from the factory. On later passes the
            // existing node is reused instead.
            if (c.S) {
                c.k(nodeFactory)
            } else {
                c.n0()
            }
            // These calls set the node's measure policy, locals, composite hash and modifier. They
            // run on every pass so a reused node picks up new values.
            g0.A_2.C(U0.g_2.e, c, rowPolicy)
            g0.A_2.C(U0.g_2.d, c, localMap)
            g0.A_2.t(c, compositeKeyHash, U0.g_2.f)
            g0.A_2.z(c, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, c, materialized)
            val bodyStyle = AppColors.bodyStyle
            app.ellalix.support.K2_2.b(
                label, null, labelColor, 0L, null, null, 0L, null, valueColor, 2, false, 1, 0,
                f1.Q_2.a(AppColors.labelStyle(valueColor), 0L, 0L, j1.t_2.i, null, 0L, valueColor, null, null, 16646139),
                c, dirty and 0x38e, ((dirty shr 6) and 0x70) or 0x6180, 108538,
            )
            // This group must be closed by c.p(false) even when compact skips its body, or the
            // slot table goes out of step.
            c.Z(-81116810)
            // Compact rows show only the label. The value text is drawn only in full mode.
            if (!compact) {
                A0_2.m(valueColor)
                val q = AppColors.captionStyle(m8.n0_2.e(0.78f, valueColor, 0xff00000000L and valueColor), A0_2.y(1.2))
                app.ellalix.support.K2_2.b(value, null, B0.w_2.d, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, q, c, 390, 24960, 110586)
            }
            c.p(false)
            // This closes the layout node opened by c.d0().
            c.p(true)
        }
        // A non-null scope means this call can be recomposed on its own. The restart object
        // replays it with the same arguments.
        val scope = c.s()
        if (scope != null) {
            scope.d = InfoRowRestart(label, value, labelColor, valueColor, compact, modifier, changed, 1)
        }
    }

    fun dateHeader(
        modifier: u0.r_2,
        model: HomeViewModel,
        info: BatteryInfo?,
        date: Date,
        compact: Boolean,
        c: g0.s_2,
        changed: Int,
    ) {
        c.b0(-1812191093)
        val settingsState = g0.A_2.m(model.settings, c)
        // A colour index supplied through LocalColorIndex overrides the one stored in the user
        // settings.
        val currentTheme = c.j(LocalColorIndex) as Int?
        val theme = currentTheme ?: (settingsState.getValue() as UserSettings).colorIndex
        val dateParts = DateSection.format(date, (settingsState.getValue() as UserSettings).timeFormat, (settingsState.getValue() as UserSettings).dateFormat)
        // The level is clamped to 0..100 and shows 72 while no battery info is available.
        val clampedLevel = d0.k0_2.q(info?.level ?: 72f, 0f, 100f)
        val accentColor = B0.D_2.e(4294948971L)
        val largeTextSize = if (compact) A0_2.z(12) else A0_2.z(42)
        val levelTextSize = A0_2.z(if (compact) 11 else 38)
        val smallTextSize = if (compact) A0_2.z(6) else A0_2.z(12)
        val tinyTextSize = if (compact) A0_2.z(5) else A0_2.z(9)
        val darkColor = B0.D_2.e(4279308561L)
        val surfaceColor = B0.D_2.e(4280953386L)
        app.ellalix.support.A2_2.a(
            if (compact) C.f0_2.p(modifier, 6f, 5f) else modifier,
            K.e_2.b(if (compact) 6 else 24),
            B0.w_2.b, 0L, 0f, 0f, null,
            o0.g_2.c(
                -123151664,
                DateCardContent(compact, surfaceColor, darkColor, accentColor, smallTextSize, dateParts, largeTextSize, tinyTextSize, settingsState, clampedLevel, info, levelTextSize),
                c,
            ),
            c, 12583296, 120,
        )
        val scope = c.s()
        if (scope != null) {
            scope.d = DateCardRestart(modifier, model, info, date, compact, changed)
        }
    }

    fun valueBar(values: List<Float>, color: Long, modifier: u0.r_2, c: g0.s_2, changed: Int) {
        c.b0(-1424774788)
        // The caller's change bits for modifier are shifted into the first-parameter slot of the
        // canvas call.
        w.y_2.a(modifier, ChartDrawLambda(values, color), c, (changed shr 6) and 0xe)
        val scope = c.s()
        if (scope != null) {
            scope.d = ValueBarRestart(values, color, modifier, changed)
        }
    }

    fun batteryGauge(
        modifier: u0.r_2,
        arc: Float,
        segments: Int,
        maxValue: Float,
        viewModel: HomeViewModel,
        fontSize: Long,
        highlight: Boolean?,
        c: g0.s_2,
        changed: Int,
        changed2: Int,
    ) {
        c.b0(-48091638)
        // changed2 holds the defaulted-parameter bits
        val arcValue = if ((changed2 and 2) != 0) 1f else arc
        val trackColor = B0.w_2.c
        val textSize = if ((changed2 and 0x80) != 0) A0_2.z(42) else fontSize
        val highlightValue: Boolean? = if ((changed2 and 0x100) != 0) false else highlight
        val settingsState = g0.A_2.m(viewModel.settings, c)
        val currentColor = c.j(LocalColorIndex) as Int?
        val colorIndex = currentColor ?: (settingsState.getValue() as UserSettings).colorIndex
        val infoState = g0.A_2.m(viewModel.batteryInfo, c)
        val info = infoState.getValue() as BatteryInfo?
        val filled = (d0.k0_2.q(info?.level ?: 0f, 0f, 100f) / 100f * segments).toInt()
        val info1 = infoState.getValue() as BatteryInfo?
        val brush = if ((info1?.level ?: 0f) <= 20f && (settingsState.getValue() as UserSettings).lowBatteryHighlight) {
            val lowColor = B0.w_2.g
            B0.H_2(M7.p_2.i0(arrayOf(B0.w_2(lowColor), B0.w_2(lowColor))), null, 0L, 9187343241974906880L)
        } else {
            val palette = AppColors2.palette
            B0.H_2(M7.p_2.i0(arrayOf(palette.get(colorIndex) as B0.w_2, palette.get(colorIndex) as B0.w_2)), null, 0L, 9187343241974906880L)
        }
        val info2 = infoState.getValue() as BatteryInfo?
        val levelColor = if ((info2?.level ?: Float.MAX_VALUE) <= 20f && (settingsState.getValue() as UserSettings).lowBatteryHighlight) {
            AppColors2.lowBatteryColor
        } else {
            (AppColors2.palette.get(colorIndex) as B0.w_2).a
        }
        // When adaptiveColor is off, the text uses the fixed palette entry regardless of level.
        val textColor = if ((settingsState.getValue() as UserSettings).adaptiveColor) {
            levelColor
        } else {
            (AppColors2.palette.get((settingsState.getValue() as UserSettings).fixedColorIndex) as B0.w_2).a
        }
        val boxAlignment = u0.c_2.e
        val boxModifier = u0.o_2.a
        val boxDefaultMeasure = C.r_2.d(boxAlignment, false)
        val compositeKeyHash = c.T.hashCode()
        val localMap = c.l()
        val materialized = d0.d0_2.v(c, boxModifier)
        val nodeFactory = U0.g_2.b
        c.d0()
        if (c.S) {
            c.k(nodeFactory)
        } else {
            c.n0()
        }
        g0.A_2.C(U0.g_2.e, c, boxDefaultMeasure)
        g0.A_2.C(U0.g_2.d, c, localMap)
        g0.A_2.t(c, compositeKeyHash, U0.g_2.f)
        g0.A_2.z(c, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, c, materialized)
        c.Z(-1147423572)
        // The draw block is remembered and rebuilt only when one of its inputs changed
        val arcChanged = ((changed and 0x70) xor 0x30) > 32 && c.c(arcValue) || (changed and 0x30) == 32
        // The constant 0f is still passed through c.c so the same number of slots is read on every
        // pass.
        val invalid = c.c(0f) or arcChanged or c.e(trackColor) or c.d(filled) or c.f(brush)
        var drawBlock = c.M()
        // The draw block is rebuilt when an input changed or when nothing has been remembered yet.
        if (invalid || drawBlock == g0.n_2.a) {
            // The last argument selects the full gauge (0) rather than the compact one (1). Both
            // share TickMarksCanvas.
            drawBlock = TickMarksCanvas(arcValue, maxValue, segments, trackColor, filled, brush, 0)
            c.k0(drawBlock)
        }
        c.p(false)
        // The canvas is emitted before the level text, so the text is drawn on top of the ticks.
        w.y_2.a(modifier, drawBlock as Z7.c_2, c, changed and 0xe)
        d0.k0_2.a(
            infoState.getValue() as BatteryInfo?, textSize, viewModel, highlightValue, textColor, false, null, false, c,
            ((changed shr 18) and 0x70) or 0x200 or ((changed shr 15) and 0x1c00), 224,
        )
        c.p(true)
        val scope = c.s()
        if (scope != null) {
            scope.d = GaugeRestart(modifier, arcValue, segments, maxValue, trackColor, viewModel, textSize, highlightValue, changed, changed2, 0)
        }
    }

    fun shimmerPlaceholder(modifier: u0.r_2, highlight: Boolean?, size: Float, fontSize: Long, viewModel: HomeViewModel, c: g0.s_2, changed: Int, changed2: Int) {
        c.b0(-128011910)
        // As in the gauge, defaulted highlight becomes false and defaulted fontSize becomes
        // A0_2.z(42).
        val highlightValue: Boolean? = if ((changed2 and 2) != 0) false else highlight
        val textSize = if ((changed2 and 8) != 0) A0_2.z(42) else fontSize
        val safeBorderWidth = 40f
        val baseColor = B0.w_2.d
        val highlightColor = AppColors2.highlightColor
        val painter = J5.B0_2.Q(2131165388, 0, c)
        val secondPainter = J5.B0_2.Q(2131165388, 0, c)
        val settingsState = g0.A_2.m(viewModel.settings, c)
        val currentColor = c.j(LocalColorIndex) as Int?
        val colorIndex = currentColor ?: (settingsState.getValue() as UserSettings).colorIndex
        val infoState = g0.A_2.m(viewModel.batteryInfo, c)
        val info = infoState.getValue() as BatteryInfo?
        val levelColor = if ((info?.level ?: Float.MAX_VALUE) <= 20f && (settingsState.getValue() as UserSettings).lowBatteryHighlight) {
            AppColors2.lowBatteryColor
        } else {
            (AppColors2.palette.get(colorIndex) as B0.w_2).a
        }
        val textColor = if (!(settingsState.getValue() as UserSettings).adaptiveColor) {
            (AppColors2.palette.get((settingsState.getValue() as UserSettings).fixedColorIndex) as B0.w_2).a
        } else {
            levelColor
        }
        // This is an infinite transition from 0 to 1 lasting 4000 ms per cycle. It uses Restart
        // mode, so each cycle jumps back to 0 rather than reversing.
        val floatTransition = u.d_2.f(
            u.d_2.n("shimmer", c, 0), 0f, 1f,
            u.d_2.m(u.d_2.p(4000, 2, u.A_2.b), u.Z_2.Restart, 4),
            "shimmer", c, 29112, 0,
        )
        val shimmerColor = AppColors2.shimmerColor
        val boxAlignment = u0.c_2.e
        val boxModifier = w.y_2.f(u0.o_2.a, B0.w_2.b, B0.D_2.b)
        val boxMeasure = C.r_2.d(boxAlignment, false)
        val compositeKeyHash = c.T.hashCode()
        val localMap = c.l()
        val materialized = d0.d0_2.v(c, boxModifier)
        val nodeFactory = U0.g_2.b
        c.d0()
        if (c.S) {
            c.k(nodeFactory)
        } else {
            c.n0()
        }
        g0.A_2.C(U0.g_2.e, c, boxMeasure)
        g0.A_2.C(U0.g_2.d, c, localMap)
        g0.A_2.t(c, compositeKeyHash, U0.g_2.f)
        g0.A_2.z(c, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, c, materialized)
        c.Z(1128902945)
        // The state objects themselves are keys here, so the lambda is rebuilt only when a
        // different state or transition instance arrives.
        val invalid = c.c(size) or c.f(infoState) or c.f(settingsState) or c.d(colorIndex) or c.f(floatTransition)
        var drawBlock = c.M()
        if (invalid || drawBlock == g0.n_2.a) {
            drawBlock = ShimmerDrawLambda(size, shimmerColor, colorIndex, infoState, settingsState, floatTransition)
            c.k0(drawBlock)
        }
        c.p(false)
        w.y_2.a(modifier, drawBlock as Z7.c_2, c, changed and 0xe)
        d0.k0_2.a(
            infoState.getValue() as BatteryInfo?, textSize, viewModel, highlightValue, textColor, false, null, false, c,
            ((changed shr 6) and 0x70) or 0x200 or ((changed shl 6) and 0x1c00), 224,
        )
        c.p(true)
        val scope = c.s()
        if (scope != null) {
            scope.d = ShimmerRestart(modifier, highlightValue, size, textSize, safeBorderWidth, baseColor, highlightColor, painter, secondPainter, viewModel, changed, changed2)
        }
    }

    fun batteryGaugeCompact(modifier: u0.r_2, arc: Float, segments: Int, maxValue: Float, viewModel: HomeViewModel, fontSize: Long, highlight: Boolean?, c: g0.s_2, changed: Int, changed2: Int) {
        c.b0(-809262358)
        // changed2 holds the defaulted-parameter bits
        val arcValue = if ((changed2 and 2) != 0) 1f else arc
        val trackColor = B0.w_2.c
        val textSize = if ((changed2 and 0x80) != 0) A0_2.z(42) else fontSize
        val highlightValue: Boolean? = if ((changed2 and 0x100) != 0) false else highlight
        val settingsState = g0.A_2.m(viewModel.settings, c)
        val currentColor = c.j(LocalColorIndex) as Int?
        val colorIndex = currentColor ?: (settingsState.getValue() as UserSettings).colorIndex
        val infoState = g0.A_2.m(viewModel.batteryInfo, c)
        val info = infoState.getValue() as BatteryInfo?
        val filled = (d0.k0_2.q(info?.level ?: 0f, 0f, 100f) / 100f * segments).toInt()
        val info1 = infoState.getValue() as BatteryInfo?
        val brush = if ((info1?.level ?: 0f) <= 20f && (settingsState.getValue() as UserSettings).lowBatteryHighlight) {
            val lowColor = B0.w_2.g
            B0.H_2(M7.p_2.i0(arrayOf(B0.w_2(lowColor), B0.w_2(lowColor))), null, 0L, 9187343241974906880L)
        } else {
            val palette = AppColors2.palette
            B0.H_2(M7.p_2.i0(arrayOf(palette.get(colorIndex) as B0.w_2, palette.get(colorIndex) as B0.w_2)), null, 0L, 9187343241974906880L)
        }
        val info2 = infoState.getValue() as BatteryInfo?
        val levelColor = if ((info2?.level ?: Float.MAX_VALUE) <= 20f && (settingsState.getValue() as UserSettings).lowBatteryHighlight) {
            AppColors2.lowBatteryColor
        } else {
            (AppColors2.palette.get(colorIndex) as B0.w_2).a
        }
        val textColor = if ((settingsState.getValue() as UserSettings).adaptiveColor) {
            levelColor
        } else {
            (AppColors2.palette.get((settingsState.getValue() as UserSettings).fixedColorIndex) as B0.w_2).a
        }
        val boxAlignment = u0.c_2.e
        val boxModifier = w.y_2.f(u0.o_2.a, B0.w_2.b, B0.D_2.b)
        val boxDefaultMeasure = C.r_2.d(boxAlignment, false)
        val compositeKeyHash = c.T.hashCode()
        val localMap = c.l()
        val materialized = d0.d0_2.v(c, boxModifier)
        val nodeFactory = U0.g_2.b
        c.d0()
        if (c.S) {
            c.k(nodeFactory)
        } else {
            c.n0()
        }
        g0.A_2.C(U0.g_2.e, c, boxDefaultMeasure)
        g0.A_2.C(U0.g_2.d, c, localMap)
        g0.A_2.t(c, compositeKeyHash, U0.g_2.f)
        g0.A_2.z(c, U0.g_2.g)
        g0.A_2.C(U0.g_2.c, c, materialized)
        c.Z(-1656545645)
        // The draw block is remembered and rebuilt only when one of its inputs changed
        val arcChanged = ((changed and 0x70) xor 0x30) > 32 && c.c(arcValue) || (changed and 0x30) == 32
        val invalid = c.c(0f) or arcChanged or c.e(trackColor) or c.d(filled) or c.f(brush)
        var drawBlock = c.M()
        if (invalid || drawBlock == g0.n_2.a) {
            // Passing 1 draws the compact variant. GaugeRestart below also carries 1 so a
            // recomposition replays this function and not batteryGauge.
            drawBlock = TickMarksCanvas(arcValue, maxValue, segments, trackColor, filled, brush, 1)
            c.k0(drawBlock)
        }
        c.p(false)
        w.y_2.a(modifier, drawBlock as Z7.c_2, c, changed and 0xe)
        d0.k0_2.a(
            infoState.getValue() as BatteryInfo?, textSize, viewModel, highlightValue, textColor, false, null, false, c,
            ((changed shr 18) and 0x70) or 0x200 or ((changed shr 15) and 0x1c00), 224,
        )
        c.p(true)
        val scope = c.s()
        if (scope != null) {
            scope.d = GaugeRestart(modifier, arcValue, segments, maxValue, trackColor, viewModel, textSize, highlightValue, changed, changed2, 1)
        }
    }

    fun showDismissDialog(segments: Int, compact: Boolean, onDismiss: Z7.a_2, updater: ItemStateUpdater?, c: g0.s_2, changed: Int) {
        c.b0(-1376086245)
        // onDismiss has no comparison of its own. Its bits come only from the caller's changed
        // value.
        val dirty = (if (c.d(segments)) 4 else 2) or changed or (if (c.g(compact)) 32 else 16) or (if (c.h(updater)) 2048 else 1024)
        // The dialog is skipped when segments, compact and updater are all unchanged and skipping
        // is allowed.
        if ((dirty and 0x16db) == 1170 && c.B()) {
            c.S()
        } else {
            u3.g0_2.b(
                onDismiss,
                null,
                o0.g_2.c(-889597084, DismissDialogContent(segments, updater, compact, 1), c),
                c, 390, 2,
            )
        }
        val scope = c.s()
        if (scope != null) {
            scope.d = DismissDialogRestart(segments, compact, onDismiss, updater, changed)
        }
    }
}
