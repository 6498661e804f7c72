/*
 * Renders parts of an app usage card from one UsageStats and its AppUsageViewModel, with mode
 * choosing the part. The two-argument constructor fixes mode to 1, and the full card drawn for any
 * other mode embeds an instance made that way, so one class supplies both the card and the usage
 * time text inside it. Mode 0 passes the usage and viewModel::formatUsageTime to
 * BatteryMetricsRow. All three branches share one skip test on changed and the composer before
 * drawing. In the full card, each of the five layout nodes is opened with d0 and the same five
 * setter calls, then closed with p(true) in reverse order, so a node must be added or removed
 * together with its closing call.
 */
package app.ui.home

import app.model.UsageStats
import app.ui.components.BatteryMetricsRow
import app.ui.theme.CustomizeColors
import app.ui.theme.CustomizeTheme
import com.brasatix.ellalix.viewmodel.AppUsageViewModel

/**
 * Composable content for one app usage entry. [mode] selects the part that is rendered:
 * 0 – the battery metrics row, 1 – the usage time text shown inside a card,
 * otherwise – the full usage card with icon, app name, category and last use.
 */
class UsageCardContent(
    val usage: UsageStats,
    val viewModel: AppUsageViewModel,
    val mode: Int
) : Function3<Any, g0.s_2, Int, Unit> {

    /**
     * Takes the view model first and always sets mode 1. The full card uses this constructor for
     * the content of its usage time badge.
     */
    constructor(viewModel: AppUsageViewModel, usage: UsageStats) : this(usage, viewModel, 1)

    /**
     * Every modifier chain below starts from this same base value, so the chains do not affect one
     * another.
     */
    override fun invoke(scope: Any, composer: g0.s_2, changed: Int) {
        val modifier = u0.o_2.a
        when (mode) {
            0 -> {
                // Drawing is skipped only when changed and 0x51 equals 16 and composer.B() returns
                // true. For example, changed = 16 gives 16 and 81 = 16, so B() decides; changed =
                // 17 gives 17, so the row is always drawn.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    // display battery row component
                    BatteryMetricsRow(usage, viewModel::formatUsageTime, composer, 8)
                }
            }
            1 -> {
                // Same skip test as mode 0.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    // Formats usage.usageTime directly. Mode 0 passes the same formatter as a
                    // function reference, so BatteryMetricsRow does its own formatting.
                    val text = viewModel.formatUsageTime(usage.usageTime)
                    val color = CustomizeColors.accent
                    val style = CustomizeTheme.labelStyle(f.i_2.y(14))
                    d0.K2_2.b(
                        text, C.g0_2.p(modifier, 12f, 6f), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        style, composer, 48, 0, 131064
                    )
                }
            }
            else -> {
                // Same skip test as the other two branches.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.S()
                } else {
                    // outer column
                    val fullWidth = C.A0_2.d(modifier, 1.0f)
                    // This 16 is used both for the outer column modifier and for the gap after the
                    // icon box, so changing it moves both.
                    val padding = 16f
                    val paddedModifier = C.g0_2.o(fullWidth, padding)
                    val verticalArrangement = C.i_2.c
                    val startAlignment = u0.c_2.m
                    // The text column later reuses verticalArrangement and startAlignment, so both
                    // columns share these values.
                    val columnPolicy = C.w_2.a(verticalArrangement, startAlignment, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.l()
                    val columnModifier = d0.d0_2.u(composer, paddedModifier)
                    // nodeFactory and the setter values below are read once and then reused for
                    // all five nodes: the outer column, header row, info row, text column and
                    // detail row.
                    val nodeFactory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val measurePolicySetter = U0.g_2.e
                    g0.A_2.C(measurePolicySetter, composer, columnPolicy)
                    val localsSetter = U0.g_2.d
                    g0.A_2.C(localsSetter, composer, columnLocals)
                    val hashSetter = U0.g_2.f
                    g0.A_2.t(composer, columnHash, hashSetter)
                    val attachHandler = U0.g_2.g
                    g0.A_2.z(composer, attachHandler)
                    val modifierSetter = U0.g_2.c
                    g0.A_2.C(modifierSetter, composer, columnModifier)

                    // header row
                    val rowModifier = C.A0_2.d(modifier, 1.0f)
                    val spaceBetween = C.i_2.g
                    val centerVertically = u0.c_2.k
                    // The header row has two children: the info row, and the usage time card added
                    // after the info row closes.
                    val rowPolicy = C.v0_2.a(spaceBetween, centerVertically, composer, 54)
                    val rowHash = composer.T.hashCode()
                    val rowLocals = composer.l()
                    val materializedRow = d0.d0_2.u(composer, rowModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(measurePolicySetter, composer, rowPolicy)
                    g0.A_2.C(localsSetter, composer, rowLocals)
                    g0.A_2.t(composer, rowHash, hashSetter)
                    g0.A_2.z(composer, attachHandler)
                    g0.A_2.C(modifierSetter, composer, materializedRow)

                    // icon and app info row
                    val infoRowPolicy = C.v0_2.a(C.i_2.a, centerVertically, composer, 48)
                    val infoRowHash = composer.T.hashCode()
                    val infoRowLocals = composer.l()
                    val infoRowModifier = d0.d0_2.u(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(measurePolicySetter, composer, infoRowPolicy)
                    g0.A_2.C(localsSetter, composer, infoRowLocals)
                    g0.A_2.t(composer, infoRowHash, hashSetter)
                    g0.A_2.z(composer, attachHandler)
                    g0.A_2.C(modifierSetter, composer, infoRowModifier)
                    // The icon box gets 46 and 12 as its size and corner values, a color built
                    // from 0.25, and AppIconContent(usage, 1) as its content.
                    d0.B1_2.d(
                        C.A0_2.k(modifier, 46f), K.e_2.b(12f),
                        d0.B1_2.h(B0.w_2.b(0.25f, B0.w_2.b), composer, 6), null, null,
                        o0.g_2.c(-541643571, AppIconContent(usage, 1), composer), composer, 196614, 24
                    )
                    C.g0_2.d(composer, C.A0_2.o(modifier, padding))

                    // app name and details column
                    val textColumnPolicy = C.w_2.a(verticalArrangement, startAlignment, composer, 0)
                    val textColumnHash = composer.T.hashCode()
                    val textColumnLocals = composer.l()
                    val textColumnModifier = d0.d0_2.u(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(measurePolicySetter, composer, textColumnPolicy)
                    g0.A_2.C(localsSetter, composer, textColumnLocals)
                    g0.A_2.t(composer, textColumnHash, hashSetter)
                    g0.A_2.z(composer, attachHandler)
                    g0.A_2.C(modifierSetter, composer, textColumnModifier)
                    // The name style is built from a value read from the composer through
                    // d0.c3_2.a; only the size, 15, is set here.
                    d0.K2_2.b(
                        usage.appName, null, CustomizeColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        f1.Q_2.a(
                            (composer.j(d0.c3_2.a) as d0.b3).h, 0L, f.i_2.y(15), null, null, 0L, 0L, null, null,
                            16777213
                        ),
                        composer, 0, 0, 131066
                    )
                    C.g0_2.d(composer, C.A0_2.e(modifier, 4f))

                    // category and last use row
                    val gap = 8f
                    // The detail row is spaced by gap. The same gap later serves as the corner
                    // value of the usage time card.
                    val detailRowPolicy = C.v0_2.a(C.i_2.g(gap), centerVertically, composer, 54)
                    val detailRowHash = composer.T.hashCode()
                    val detailRowLocals = composer.l()
                    val detailRowModifier = d0.d0_2.u(composer, modifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(measurePolicySetter, composer, detailRowPolicy)
                    g0.A_2.C(localsSetter, composer, detailRowLocals)
                    g0.A_2.t(composer, detailRowHash, hashSetter)
                    g0.A_2.z(composer, attachHandler)
                    g0.A_2.C(modifierSetter, composer, detailRowModifier)
                    // The row shows the category, a bullet, then the last-used time that the view
                    // model formats from lastTimeUsed.
                    kotlin.jvm.internal.k_2.L(usage.category, null, composer, 0)
                    d0.K2_2.b(
                        "\u2022", null, B0.w_2.b(0.5f, CustomizeColors.textColor()), f.i_2.y(10), null, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 24582, 0, 262122
                    )
                    val lastUsedText = viewModel.formatLastUsed(usage.lastTimeUsed)
                    val lastUsedColor = B0.w_2.b(0.5f, CustomizeColors.textColor())
                    d0.K2_2.b(
                        lastUsedText, null, lastUsedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        CustomizeTheme.labelStyle(f.i_2.y(12)), composer, 0, 0, 131066
                    )
                    // close detail row, text column and info row
                    composer.p(true)
                    composer.p(true)
                    composer.p(true)

                    // usage time card
                    val usageCardColors = d0.B1_2.h(B0.w_2.b(0.15f, CustomizeColors.accent), composer, 0)
                    // The card has no modifier. Its content is a UsageCardContent built with the
                    // two-argument constructor, so the time text is drawn by the mode 1 branch of
                    // this same class.
                    d0.B1_2.d(
                        null, K.e_2.b(gap), usageCardColors, null, null,
                        o0.g_2.c(440366897, UsageCardContent(viewModel, usage), composer), composer, 196608, 25
                    )
                    // Closes the header row and then the outer column. With the three earlier
                    // closes, all five nodes opened in this branch are now closed.
                    composer.p(true)
                    composer.p(true)
                }
            }
        }
    }
}
