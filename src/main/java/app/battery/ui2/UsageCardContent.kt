/*
 * Renders one app-usage entry in one of two forms, picked by constructor argument order: kind 1
 * builds a full-width card, and kind 0 draws only the formatted usage duration. The card emits
 * nested layout blocks one by one through the composer. An outer column holds a row; the row's
 * leading group holds the icon container, a spacer and a text column with the name over a detail
 * row, followed by a duration container. That container's content is a new kind 0 instance, so
 * both forms share this class and one AppUsageViewModel.
 */
package app.battery.ui2

import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import app.theme.ThemeColors
import app.theme.FontCatalog
import app.battery.AppUsage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function3

public class UsageCardContent : Function3<C.A_2, g0.s_2, Int, Unit> {
    /**
     * Set only by which constructor runs: 0 for the duration label, 1 for the full card.
     */
    @JvmField
    val kind: Int
    @JvmField
    val usageEntry: AppUsage
    @JvmField
    val appUsageViewModel: AppUsageViewModel

    /**
     * Putting the entry first gives kind 1 and the view model first gives kind 0, so swapping the
     * arguments swaps the form drawn.
     */
    constructor(usageEntry: AppUsage, appUsageViewModel: AppUsageViewModel) {
        kind = 1
        this.usageEntry = usageEntry
        this.appUsageViewModel = appUsageViewModel
    }

    constructor(appUsageViewModel: AppUsageViewModel, usageEntry: AppUsage) {
        kind = 0
        this.appUsageViewModel = appUsageViewModel
        this.usageEntry = usageEntry
    }

    override fun invoke(cardScope: C.A_2, composer: g0.s_2, int: Int) {
        if (kind == 0) {
            // The branch is skipped in favour of composer.R() when (int and 0x51) equals 16 and
            // composer.A() is true; e.g. int 16 gives 16 and can skip, while 17 gives 17 and
            // always draws.
            if ((int and 0x51) == 16 && composer.A()) {
                composer.R()
            } else {
                // The view model formats usageTimeInMillis on each invocation, so a changed entry
                // shows on the next run.
                val durationText = appUsageViewModel.formatDuration(usageEntry.usageTimeInMillis)
                c0.V2_2.b(
                    durationText, C.g0_2.p(u0.m_2.a, 12f, 6f), ThemeColors.success, ellalix.util.N_2.t(14), null, j1.y_2.f,
                    FontCatalog.defaultTextStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597872, 0, 261928,
                )
            }
        } else {
            if ((int and 0x51) == 16 && composer.A()) {
                composer.R()
            } else {
                // Every block below follows the same order: policy, key hash, locals and modifier
                // are gathered, then c0 is called, then k(nodeFactory) if S is set or m0
                // otherwise, then the setters. The five c0 calls are matched by five p(true) calls
                // at the end, and the order of those calls decides which block later content falls
                // into.
                val baseModifier = u0.m_2.a
                val fullWidth = C.A0_2.b(baseModifier, 1.0f)
                // outerSpacing 16f is used both for the outer modifier and for the spacer after
                // the icon.
                val outerSpacing = 16f
                val paddedModifier = C.g0_2.o(fullWidth, outerSpacing)
                val columnArrangement = C.j_2.c
                val columnAlignment = u0.c_2.m
                val columnPolicy = C.x_2.a(columnArrangement, columnAlignment, composer, 0)
                val columnKeyHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = ellalix.util.N_2.y(composer, paddedModifier)
                val nodeFactory = U0.g_2.b
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                val setMeasurePolicy = U0.g_2.e
                g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
                val setLocals = U0.g_2.d
                g0.A_2.C(setLocals, composer, columnLocals)
                val setKeyHash = U0.g_2.f
                g0.A_2.t(composer, columnKeyHash, setKeyHash)
                val applyKeyHash = U0.g_2.g
                g0.A_2.z(composer, applyKeyHash)
                val setModifier = U0.g_2.c
                g0.A_2.C(setModifier, composer, columnModifier)

                val rowModifier = C.A0_2.b(baseModifier, 1.0f)
                val rowArrangement = C.j_2.f
                val rowAlignment = u0.c_2.k
                val rowPolicy = C.v0_2.a(rowArrangement, rowAlignment, composer, 54)
                val rowKeyHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowMaterialized = ellalix.util.N_2.y(composer, rowModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setMeasurePolicy, composer, rowPolicy)
                g0.A_2.C(setLocals, composer, rowLocals)
                // m.c_2.d takes the key-hash and apply steps in one call, where the outer column
                // called g0.A_2.t and g0.A_2.z separately.
                m.c_2.d(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, rowMaterialized)

                val leadingPolicy = C.v0_2.a(C.j_2.a, rowAlignment, composer, 48)
                val leadingKeyHash = composer.T.hashCode()
                val leadingLocals = composer.l()
                val leadingModifier = ellalix.util.N_2.y(composer, baseModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setMeasurePolicy, composer, leadingPolicy)
                g0.A_2.C(setLocals, composer, leadingLocals)
                m.c_2.d(leadingKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, leadingModifier)

                val entry = usageEntry
                c0.o_2.d(
                    C.A0_2.h(baseModifier, 46f), K.e_2.b(12f), c0.o_2.i(B0.w_2.b(0.25f, B0.w_2.b), composer, 6), null,
                    null, o0.f_2.c(976417814, UsageIconContent(1, entry), composer), composer, 196614, 24,
                )
                C.g0_2.d(composer, C.A0_2.l(baseModifier, outerSpacing))

                val textColumnPolicy = C.x_2.a(columnArrangement, columnAlignment, composer, 0)
                val textColumnKeyHash = composer.T.hashCode()
                val textColumnLocals = composer.l()
                val textColumnModifier = ellalix.util.N_2.y(composer, baseModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setMeasurePolicy, composer, textColumnPolicy)
                g0.A_2.C(setLocals, composer, textColumnLocals)
                m.c_2.d(textColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, textColumnModifier)

                val appName = entry.appName
                val nameColor = ThemeColors.white
                val nameSize = ellalix.util.N_2.t(15)
                val font = FontCatalog.defaultTextStyle
                val nameWeight = j1.y_2.f
                c0.V2_2.b(
                    appName, null, nameColor, nameSize, null, nameWeight, font, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597824, 0, 261930,
                )
                C.g0_2.d(composer, C.A0_2.c(baseModifier, 4f))

                // innerSpacing 8f goes both to this row's arrangement and to the shape of the
                // duration container below.
                val innerSpacing = 8f
                val detailPolicy = C.v0_2.a(C.j_2.g(innerSpacing), rowAlignment, composer, 54)
                val detailKeyHash = composer.T.hashCode()
                val detailLocals = composer.l()
                val detailModifier = ellalix.util.N_2.y(composer, baseModifier)
                composer.c0()
                if (composer.S) {
                    composer.k(nodeFactory)
                } else {
                    composer.m0()
                }
                g0.A_2.C(setMeasurePolicy, composer, detailPolicy)
                g0.A_2.C(setLocals, composer, detailLocals)
                m.c_2.d(detailKeyHash, composer, setKeyHash, composer, applyKeyHash)
                g0.A_2.C(setModifier, composer, detailModifier)
                M0.c_2.h(entry.detail, null, composer, 0)
                c0.V2_2.b(
                    "•", null, B0.w_2.b(0.5f, nameColor), ellalix.util.N_2.t(10), null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24966, 0, 262122,
                )

                val viewModel = appUsageViewModel
                // The label uses the wall clock at each invocation, so it only changes when this
                // code runs again. The limits use integer division, e.g. 150000 ms gives 2m ago
                // and 7200000 ms gives 2h ago.
                val currentTime = System.currentTimeMillis()
                val lastUsedTime = usageEntry.lastUsedTime
                val elapsedTime = currentTime - lastUsedTime
                val timeText = when {
                    // Any gap under one minute reads Just now, including a negative one when
                    // lastUsedTime is ahead of the clock.
                    elapsedTime < TimeUnit.MINUTES.toMillis(1L) -> "Just now"
                    elapsedTime < TimeUnit.HOURS.toMillis(1L) -> {
                        "${elapsedTime / TimeUnit.MINUTES.toMillis(1L)}m ago"
                    }
                    elapsedTime < TimeUnit.DAYS.toMillis(1L) -> {
                        "${elapsedTime / TimeUnit.HOURS.toMillis(1L)}h ago"
                    }
                    else -> {
                        // From one day up, the label shows a short month and day of lastUsedTime
                        // in the default locale instead of a gap.
                        SimpleDateFormat("MMM d", Locale.getDefault()).format(Date(lastUsedTime))
                    }
                }
                c0.V2_2.b(
                    timeText, null, B0.w_2.b(0.5f, nameColor), ellalix.util.N_2.t(12), null, null, font, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24960, 0, 261994,
                )
                // These close, innermost first, the detail row, the text column and the leading
                // group, so the duration container lands in the outer row after the leading group.
                composer.p(true)
                composer.p(true)
                composer.p(true)

                val durationColors = c0.o_2.i(B0.w_2.b(0.15f, ThemeColors.success), composer, 6)
                // The content is a kind 0 instance built with the view model first, which draws
                // the duration; its colours derive from ThemeColors.success.
                c0.o_2.d(
                    null, K.e_2.b(innerSpacing), durationColors, null, null,
                    o0.f_2.c(-28145798, UsageCardContent(viewModel, entry), composer), composer, 196608, 25,
                )
                // These two close the row and the outer column, one p(true) for each of the five
                // c0 calls.
                composer.p(true)
                composer.p(true)
            }
        }
    }
}
