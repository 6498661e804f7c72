package app.battery.ui3

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.aod.ui.ActionRegistry
import app.battery.BatteryInfo
import app.battery.ui.ContextClick
import app.battery.ui.InfoRowContent
import app.battery.ui.ModifierActionRestart
import app.font.AppColorScheme
import app.font.AppColors2
import app.font.AppTypography
import app.font.LocalAppColors
import app.history.DateFormatType
import app.settings.UserSettings
import com.brasatix.ellalix.viewmodel.HomeViewModel
import com.google.android.gms.internal.play_billing.A0_2
import app.ellalix.support.A2_2
import app.ellalix.support.K2_2
import app.ellalix.support.b3
import app.ellalix.support.c3_2
import java.util.Date

object BatteryComposables {

    // Card listing the extra permissions some devices need, with a link to the settings screen.
    @JvmStatic
    fun showPermissionTips(modifier: u0.r_2, onDismiss: Z7.a_2, composer: g0.s_2, changed: Int) {
        composer.b0(-1421827708)
        // 0x5b keeps bits 1, 2, 8, 16 and 64; reaching 18 needs bit 16, which the onDismiss check
        // adds only when composer.h returns false, plus bit 2 from changed.
        if (((changed or (if (composer.h(onDismiss)) 32 else 16)) and 0x5b) == 18 && composer.B()) {
            composer.S()
        } else {
            // The same context serves both row click handlers and the Open Settings link.
            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
            val outerModifier = C.z0_2.d(modifier, 1.0f)
            val arrangementTop = C.i_2.c
            val alignStart = u0.c_2.m
            val outerPolicy = C.w_2.a(arrangementTop, alignStart, composer, 0)
            val outerHash = composer.T.hashCode()
            val outerLocals = composer.l()
            val outerMaterialized = d0.d0_2.v(composer, outerModifier)
            // The node constructor and the setters read here are reused by every nested layout
            // below.
            val nodeConstructor = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = U0.g_2.e
            g0.A_2.C(setMeasurePolicy, composer, outerPolicy)
            val setLocals = U0.g_2.d
            g0.A_2.C(setLocals, composer, outerLocals)
            val setKeyHash = U0.g_2.f
            g0.A_2.t(composer, outerHash, setKeyHash)
            val applyKeyHash = U0.g_2.g
            g0.A_2.z(composer, applyKeyHash)
            val setModifier = U0.g_2.c
            g0.A_2.C(setModifier, composer, outerMaterialized)

            // First clickable row
            val alignCenterVertically = u0.c_2.k
            val baseModifier = u0.o_2.a
            // The last argument, 0 here and 1 for the nested row, is the only difference between
            // the two row handlers.
            val firstRowModifier = w.y_2.k(C.z0_2.d(baseModifier, 1.0f), false, null, PermissionRowClick(context, onDismiss, 0), 15)
            val arrangementStart = C.i_2.a
            val firstRowPolicy = C.u0_2.a(arrangementStart, alignCenterVertically, composer, 48)
            val firstRowHash = composer.T.hashCode()
            val firstRowLocals = composer.l()
            val firstRowMaterialized = d0.d0_2.v(composer, firstRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, firstRowPolicy)
            g0.A_2.C(setLocals, composer, firstRowLocals)
            ads.N_2.i(firstRowHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, firstRowMaterialized)

            // Second clickable row, nested in the first
            val secondRowModifier = C.f0_2.q(C.z0_2.d(w.y_2.k(baseModifier, false, null, PermissionRowClick(context, onDismiss, 1), 15), 1.0f), 0.0f, 0f, 1)
            val secondRowPolicy = C.u0_2.a(arrangementStart, alignCenterVertically, composer, 48)
            val secondRowHash = composer.T.hashCode()
            val secondRowLocals = composer.l()
            val secondRowMaterialized = d0.d0_2.v(composer, secondRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, secondRowPolicy)
            g0.A_2.C(setLocals, composer, secondRowLocals)
            ads.N_2.i(secondRowHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, secondRowMaterialized)

            // Weighted column holding the texts
            if (!(1.0f > 0.0)) {
                D.a_2.a("invalid weight; must be greater than zero")
            }
            val weightModifier = C.a0(1.0f, true)
            val textColumnPolicy = C.w_2.a(arrangementTop, alignStart, composer, 0)
            val textColumnHash = composer.T.hashCode()
            val textColumnLocals = composer.l()
            val textColumnMaterialized = d0.d0_2.v(composer, weightModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, textColumnPolicy)
            g0.A_2.C(setLocals, composer, textColumnLocals)
            ads.N_2.i(textColumnHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, textColumnMaterialized)
            val headerSize = A0_2.z(14)
            val headerColor = AppColors2.textColor()
            val typographyLocal = c3_2.a
            K2_2.b("Other Permissions if app is not working :", null, headerColor, headerSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.j(typographyLocal) as b3).h, composer, 24582, 0, 131050)
            b.Y0_2.q(composer, true, true, true)

            // Column with the list of tips
            val tipsModifier = C.f0_2.s(baseModifier, 0.0f, 5f, 0.0f, 0.0f, 13)
            val tipsPolicy = C.w_2.a(arrangementTop, alignStart, composer, 0)
            val tipsHash = composer.T.hashCode()
            val tipsLocals = composer.l()
            val tipsMaterialized = d0.d0_2.v(composer, tipsModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, tipsPolicy)
            g0.A_2.C(setLocals, composer, tipsLocals)
            ads.N_2.i(tipsHash, composer, setKeyHash, composer, applyKeyHash)
            g0.A_2.C(setModifier, composer, tipsMaterialized)
            val firstTipStyle = (composer.j(typographyLocal) as b3).k
            val tipSize = A0_2.z(13)
            val tipColor = B0.w_2.d
            K2_2.b("Display Pop-up window .", null, tipColor, tipSize, null, null, 0L, null, 0L, 0, false, 0, 0, firstTipStyle, composer, 24966, 0,
                131050)
            // Only tips after the first get this top padding, so the gap of 2 falls between tips
            // and not above the list.
            val tipTopPadding = 2f
            val lockScreenModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val lockScreenStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Show On Lock Screen( Xiaomi or Redmi).", lockScreenModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                lockScreenStyle, composer, 25014, 0, 131048)
            val autoStartModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val autoStartStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Enable AutoStart for AccuCharge on some Devices.", autoStartModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                autoStartStyle, composer, 25014, 0, 131048)
            val optimizationModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val optimizationStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Disable Battery Optimization for AccuCharge on some Devices .", optimizationModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                optimizationStyle, composer, 25014, 0, 131048)
            val popupModifier = C.f0_2.s(baseModifier, 0.0f, tipTopPadding, 0.0f, 0.0f, 13)
            val popupStyle = (composer.j(typographyLocal) as b3).k
            K2_2.b("Display Pop-up windows while running .", popupModifier, tipColor,
                A0_2.z(13), null, null, 0L, null, 0L, 0, false, 0, 0,
                popupStyle, composer, 25014, 0, 131048)
            val linkStyle = f1.Q_2.a((composer.j(typographyLocal) as b3).m, 0L, A0_2.z(13), null,
                null, 0L, 0L, null, null, 16777213)
            val linkColor = AppColors2.linkColor
            // This link is built without onDismiss, so it gets no dismiss callback.
            K2_2.b("Open Settings", C.f0_2.q(w.y_2.k(baseModifier, false, null, ContextClick(context, 17), 15), 0.0f, 4f, 1), linkColor, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, linkStyle, composer, 390, 0, 131064)
            composer.p(true)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ModifierActionRestart(modifier, onDismiss, changed, 26)
        }
    }

    @JvmStatic
    fun showHistoryChart(values: List<*>, currentMs: Long, colorIdx: Z7.e_2, range: DateFormatType, modifier: u0.r_2, containerColor: Long,
                         confidenceRange: Int?, composer: g0.s_2, changed: Int, defaults: Int) {
        composer.b0(-65826020)
        var cardColor = containerColor
        val dirty: Int
        // Bit 0x20 of defaults is 1 shl 5, the sixth parameter containerColor. When it is not
        // given the color comes from AppColors2.cardColor() and that slot's change bits 0x70000
        // (bits 16-18) are cleared.
        if ((defaults and 0x20) != 0) {
            cardColor = AppColors2.cardColor()
            dirty = changed and 0x70000.inv()
        } else {
            dirty = changed
        }
        // Bit 0x40 is the seventh parameter; when it is set, confidenceRange is null even if a
        // value was passed.
        val resolvedConfidence: Int? = if ((defaults and 0x40) != 0) {
            null
        } else {
            confidenceRange
        }
        val textMeasurer = f1.G_2.h(composer)
        val density = composer.j(V0.t0_2.h) as r1.c_2
        val baseStyle = AppTypography.baseStyle
        val axisStyle = f1.Q_2.a(AppTypography.captionStyle(A0_2.z(9), A0_2.y(0.2)), B0.w_2.b(0.45f, AppColors2.textColor()), 0L, null, null,
            0L, 0L, null, null, 16777214)
        val valueStyle = AppTypography.valueStyle(A0_2.z(10))
        val title = c8.a_2.T(2131689852, composer)
        // A chart line needs at least two points
        val hasEnoughPoints = values.size >= 2
        A2_2.a(modifier, K.e_2.b(16f), cardColor, 0L, 0.0f, 0.0f, null,
            o0.g_2.c(945184695, ChartRowContent(density, hasEnoughPoints, values, resolvedConfidence, range, textMeasurer, title, axisStyle, currentMs, colorIdx, valueStyle), composer),
            composer, ((dirty shr 12) and 0xe) or 0xc00000 or ((dirty shr 9) and 0x380), 120)
        val scope = composer.s()
        if (scope != null) {
            // Stores the resolved card color and confidence together with the original changed and
            // defaults masks.
            scope.d = HistoryChartRestart(values, currentMs, colorIdx, range, modifier, cardColor, resolvedConfidence, changed, defaults)
        }
    }

    @JvmStatic
    fun showInfoRow(label: String, value: String, accentColor: Int, containerColor: Long, modifier: u0.r_2, actions: List<*>?, onClick: Z7.a_2?,
                    composer: g0.s_2, changed: Int, defaults: Int) {
        composer.b0(391334480)
        val labelDirty: Int = if ((changed and 0xe) == 0) {
            (if (composer.f(label)) 4 else 2) or changed
        } else {
            changed
        }
        // value is compared only when the caller left its slot 0x70 empty; accentColor is always
        // compared.
        val valueDirty = (if ((changed and 0x70) == 0) labelDirty or (if (composer.f(value)) 32 else 16) else labelDirty) or (if (composer.d(accentColor)) 256 else 128)
        var dirty = (if ((changed and 0x1c00) == 0) valueDirty or (if (composer.e(containerColor)) 2048 else 1024) else valueDirty) or (if (composer.f(modifier)) 16384 else 8192)
        // Bit 0x20 of defaults is actions, the sixth parameter; when it is not given, 0x10000 is
        // set in its slot, bits 16-18.
        val actionsDefault = defaults and 0x20
        if (actionsDefault != 0) {
            dirty = dirty or 0x10000
        }
        // Bit 0x40 is onClick, whose slot is 0x380000, bits 19-21.
        val onClickDefault = defaults and 0x40
        var click: Z7.a_2?
        if (onClickDefault != 0) {
            dirty = dirty or 0x180000
            click = onClick
        } else if ((0x380000 and changed) == 0) {
            click = onClick
            // 1048576 is 0x100000 and 524288 is 0x80000, the two low bits of the onClick slot.
            dirty = dirty or (if (composer.h(onClick)) 1048576 else 524288)
        } else {
            click = onClick
        }
        val items: List<*>?
        if (actionsDefault == 32 && (dirty and 0x2db6db) == 599186 && composer.B()) {
            composer.S()
            items = actions
        } else {
            items = if (actionsDefault != 0) {
                // A missing actions list is replaced by M7.w_2.a, and the replacement is what the
                // restart below stores.
                M7.w_2.a
            } else {
                actions
            }
            // A not-given onClick ends up null here, so the card gets no click handler.
            if (onClickDefault != 0) {
                click = null
            }
            val cornerRadius = 20f
            val cardModifier = w.y_2.g(y0.g_2.a(modifier, K.e_2.b(cornerRadius)), 1f, (composer.j(LocalAppColors) as AppColorScheme).borderColor, K.e_2.b(cornerRadius))
            val baseModifier: u0.r_2 = u0.o_2.a
            // Only clickable when a click handler is given
            A2_2.a(cardModifier.f(if (click != null) w.y_2.k(baseModifier, false, null, click, 15) else baseModifier), K.e_2.b(cornerRadius), AppColors2.cardColor(), 0L, 0.0f, 0.0f,
                null, o0.g_2.c(1867228693, InfoRowContent(items, containerColor, accentColor, label, value, click), composer), composer, 12582912, 120)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = InfoRowRestart(label, value, accentColor, containerColor, modifier, items, click, changed, defaults)
        }
    }

    @JvmStatic
    fun showBatteryStatus(modifier: u0.r_2, viewModel: HomeViewModel, currentDate: Date?, isMini: Boolean, composer: g0.s_2, changed: Int, defaults: Int) {
        composer.b0(779849675)
        val date: Date?
        val dirty: Int
        // Bit 4 marks currentDate as not given: the current time is used and its slot bits 0x380
        // are dropped from dirty.
        if ((defaults and 4) != 0) {
            date = Date()
            dirty = changed and 0x380.inv()
        } else {
            date = currentDate
            dirty = changed
        }
        var mini = isMini
        // Bit 8 marks isMini as not given, which means the full-size layout.
        if ((defaults and 8) != 0) {
            mini = false
        }
        val settingsState = g0.A_2.m(viewModel.preferenceState, composer)
        // A provided color index overrides the one from the settings
        val colorOverride = composer.j(LocalColorIndex) as Int?
        val colorIndex = colorOverride ?: (settingsState.value as UserSettings).color
        val batteryState = g0.A_2.m(viewModel.batteryState, composer)
        val timeRange = ActionRegistry.timeRange(date, (settingsState.value as UserSettings).use12HourFormat, (settingsState.value as UserSettings).dateFormat)
        val levelInfo = batteryState.value as BatteryInfo?
        val level = d0.k0_2.q(levelInfo?.level ?: 72.0f, 0.0f, 100.0f)
        val amperageInfo = batteryState.value as BatteryInfo?
        val amperage: Int = amperageInfo?.amperage ?: 1800
        val temperatureInfo = batteryState.value as BatteryInfo?
        val temperature = parseTemperature(temperatureInfo?.temperature)
        // 34 is shown when there is no info or parseTemperature returns null.
        val temperatureValue = temperature ?: 34.0f
        val voltageInfo = batteryState.value as BatteryInfo?
        val voltageText = formatVoltage(amperage, voltageInfo?.voltage)
        // colorIndex, from LocalColorIndex or the settings, must be a valid index into
        // AppColors2.batteryColors.
        val batteryColor = (AppColors2.batteryColors[colorIndex] as B0.w_2).a
        val statusInfo = batteryState.value as BatteryInfo?
        val isCharging = statusInfo?.status == "Charging"
        // Every size has a mini and a full value, e.g. level text 22 against 58.
        val percentSize = if (mini) A0_2.y(5.5) else A0_2.z(10)
        val levelSize = A0_2.z(if (mini) 22 else 58)
        val detailSize = if (mini) A0_2.z(11) else A0_2.z(26)
        val captionSize = A0_2.z(if (mini) 6 else 13)
        A2_2.a(modifier, K.e_2.b(if (mini) 9f else 26f), B0.w_2.b, 0L, 0.0f, 0.0f, null,
            o0.g_2.c(-629160346, BatteryStatusContent(mini, level, batteryColor, percentSize, isCharging, amperage, temperatureValue, levelSize, timeRange, detailSize, settingsState, voltageText, captionSize, batteryState), composer),
            composer, (dirty and 0xe) or 0xc00180, 120)
        val scope = composer.s()
        if (scope != null) {
            scope.d = StatusRestartScope(modifier, viewModel, date, mini, changed, defaults, 1)
        }
    }

    // Row of small bars; the share of filled bars follows the charge percentage.
    @JvmStatic
    fun showChargeBars(charge: Float, barColor: Long, isMini: Boolean, modifier: u0.r_2, composer: g0.s_2, changed: Int) {
        composer.b0(-1632739444)
        // 1170 is 0x492: charge, barColor and isMini must all compare false (2, 16, 128), and bit
        // 1024 for modifier, which is not compared here, must already be in changed.
        if (((changed or (if (composer.c(charge)) 4 else 2) or (if (composer.e(barColor)) 32 else 16) or (if (composer.g(isMini)) 256 else 128)) and 0x16db) == 1170 && composer.B()) {
            composer.S()
        } else {
            // 12 bars in mini mode, 20 otherwise; barCount also sets how many weighted bars the
            // loop below emits.
            val barCount: Int = if (isMini) {
                12
            } else {
                20
            }
            // charge is a percentage: 47 with 20 bars gives 0.47 * 20 = 9.4 before c8.a_2.J, and
            // the result is passed with the range 0 to barCount.
            val filledBars = d0.k0_2.r(c8.a_2.J(charge / 100.0f * barCount), 0, barCount)
            val rowModifier = C.z0_2.e(modifier, if (isMini) 5f else 12f)
            val arrangementStart = C.i_2.a
            val rowPolicy = C.u0_2.a(C.i_2.g(if (isMini) 1f else 3f), u0.c_2.j, composer, 0)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = d0.d0_2.v(composer, rowModifier)
            val nodeConstructor = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, rowPolicy)
            g0.A_2.C(U0.g_2.d, composer, rowLocals)
            g0.A_2.t(composer, rowHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, rowMaterialized)
            composer.Z(-952713881)
            for (index in 0 until barCount) {
                // The weight is the constant 1.0, so this message is never raised; any new weight
                // must stay above zero.
                if (!(1.0f > 0.0)) {
                    D.a_2.a("invalid weight; must be greater than zero")
                }
                // Bars with an index below filledBars take barColor; the rest use a color built
                // from AppColors2.inactiveColor.
                C.r_2.a(w.y_2.f(y0.g_2.a(C.z0_2.c(C.a0(1.0f, true), 1.0f), K.e_2.b(if (isMini) 1f else 2f)),
                    if (index < filledBars) barColor else B0.w_2.b(0.1f, AppColors2.inactiveColor), B0.D_2.b), composer, 0)
            }
            composer.p(false)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = ChargeBarsRestart(charge, barColor, isMini, modifier, changed)
        }
    }

    // Tinted box with a bold title and, unless mini, a smaller subtitle below it.
    @JvmStatic
    fun showStatusText(title: String, subtitle: String, textColor: Long, textSize: Long, isMini: Boolean, modifier: u0.r_2, composer: g0.s_2, changed: Int) {
        composer.b0(-1518672503)
        val titleChanged = composer.f(title)
        val titleDirty = (if (titleChanged) 4 else 2) or changed
        // textColor is compared only when its slot 0x380 is empty in changed; textSize, isMini and
        // modifier are always compared.
        val dirty = (if ((changed and 0x380) == 0) titleDirty or (if (composer.e(textColor)) 256 else 128) else titleDirty) or (if (composer.e(textSize)) 2048 else 1024) or
            (if (composer.g(isMini)) 16384 else 8192) or (if (composer.f(modifier)) 131072 else 65536)
        // 74898 is 0x12492, the "check returned false" bit in each of the first six slots.
        // subtitle is never compared here, so its bit 16 can only come from changed.
        if ((0x5b6db and dirty) == 74898 && composer.B()) {
            composer.S()
        } else {
            // Mini uses smaller corners (7 against 12) and padding (3 and 4 against 8 and 10).
            val boxModifier = C.f0_2.p(w.y_2.f(modifier, B0.w_2.b(0.14f, textColor), K.e_2.b(if (isMini) 7f else 12f)), if (isMini) 3f else 8f, if (!isMini) 10f else 4f)
            val alignCenter = u0.c_2.n
            val columnPolicy = C.w_2.a(C.i_2.c, alignCenter, composer, 48)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = d0.d0_2.v(composer, boxModifier)
            val nodeConstructor = U0.g_2.b
            composer.d0()
            if (composer.S) {
                composer.k(nodeConstructor)
            } else {
                composer.n0()
            }
            g0.A_2.C(U0.g_2.e, composer, columnPolicy)
            g0.A_2.C(U0.g_2.d, composer, columnLocals)
            g0.A_2.t(composer, columnHash, U0.g_2.f)
            g0.A_2.z(composer, U0.g_2.g)
            g0.A_2.C(U0.g_2.c, composer, columnMaterialized)
            val baseStyle = AppTypography.baseStyle
            K2_2.b(title, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                f1.Q_2.a(AppTypography.titleStyle(textSize), 0L, 0L, j1.t_2.i, null, 0L, textSize, null, null, 16646139), composer, dirty and 0x38e, 24960,
                110586)
            composer.Z(-527586437)
            if (!isMini) {
                A0_2.m(textSize)
                // Subtitle at 78% of the title size
                val subtitleStyle = AppTypography.subtitleStyle(m8.n0_2.e(0.78f, textSize, 0xff00000000L and textSize),
                    A0_2.y(1.2))
                K2_2.b(subtitle, null, B0.w_2.d, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 390, 24960, 110586)
            }
            composer.p(false)
            composer.p(true)
        }
        val scope = composer.s()
        if (scope != null) {
            scope.d = TextRestartScope(title, subtitle, textColor, textSize, isMini, modifier, changed, 0)
        }
    }
}
