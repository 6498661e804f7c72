/*
 * Builds a battery status card from its constructor fields. A column holds a header with a fixed
 * label and a state word, a level row with the percentage and a time string, a level bar, and a
 * stats row for power, temperature and source. Each block calls d0(), then k(nodeFactory) or n0(),
 * then the same five setters in one order, and is later matched by a p(true). Fonts come from
 * settingsState and the model name comes from batteryInfo.
 */
package app.battery.ui3

import app.battery.BatteryInfo
import app.ellalix.layout.LayoutHelpers
import app.ellalix.support.TextComposables
import app.font.AppColors
import app.font.AppColors2
import app.font.FontCatalog
import app.font.FontInfo
import app.settings.UserSettings
import com.google.android.gms.internal.play_billing.A0_2
import app.ellalix.support.K2_2
import app.ellalix.support.b3
import app.ellalix.support.c3_2

internal class BatteryStatusCard(
    @JvmField val compact: Boolean,
    @JvmField val level: Float,
    @JvmField val accentColor: Long,
    @JvmField val fontSize: Long,
    @JvmField val charging: Boolean,
    @JvmField val current: Int,
    @JvmField val temperature: Float,
    @JvmField val levelFontSize: Long,
    @JvmField val time: Pair<*, *>,
    @JvmField val timeFontSize: Long,
    @JvmField val settingsState: g0.d0_2,
    @JvmField val power: String,
    @JvmField val statFontSize: Long,
    @JvmField val batteryInfo: g0.d0_2
) : Function2<g0.s_2, Int, Unit> {
    override fun invoke(composer: g0.s_2, changed: Int) {
        // When (changed and 0xB) equals 2 and composer.B() is true, only composer.S() runs on this
        // pass and nothing below is reached.
        if ((changed and 0xB) == 2 && composer.B()) {
            composer.S()
        } else {
            val modifier = u0.o_2.a
            // Compact mode uses 4f here and 20f otherwise; the compact flag picks every spacing
            // value in this card.
            val columnModifier = C.f0_2.o(modifier, if (compact) 4f else 20f)
            val columnPolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnNodeModifier = d0.d0_2.v(composer, columnModifier)
            val nodeFactory = U0.g_2.b
            // 노드를 만들거나 재사용한 뒤 measure policy, locals, key hash, modifier를 설정
            composer.d0()
            // The property composer.S chooses between k(nodeFactory) and n0(), and is separate
            // from the S() call above. The setters below run after either branch.
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = U0.g_2.e
            g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
            val setLocals = U0.g_2.d
            g0.A_2.C(setLocals, composer, columnLocals)
            val setHash = U0.g_2.f
            g0.A_2.t(composer, columnHash, setHash)
            val applyHash = U0.g_2.g
            g0.A_2.z(composer, applyHash)
            val setModifier = U0.g_2.c
            g0.A_2.C(setModifier, composer, columnNodeModifier)

            val headerModifier = C.z0_2.d(modifier, 1.0f)
            val spaceBetween = C.i_2.g
            val headerPolicy = C.u0_2.a(spaceBetween, u0.c_2.k, composer, 54)
            val headerHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerNodeModifier = d0.d0_2.v(composer, headerModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
            g0.A_2.C(setLocals, composer, headerLocals)
            g0.A_2.t(composer, headerHash, setHash)
            g0.A_2.z(composer, applyHash)
            g0.A_2.C(setModifier, composer, headerNodeModifier)
            val labelSpacing = if (compact) A0_2.y(0.6) else A0_2.y(2.2)
            val labelStyle = AppColors.textStyle(fontSize, labelSpacing)
            val mutedColor = AppColors2.colorGreen
            K2_2.b(
                "POWER STRIP",
                null,
                B0.w_2.b(0.55f, mutedColor),
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                labelStyle,
                composer,
                390,
                24576,
                114682
            )
            val label = if (charging) {
                // Temperature is checked first, so 40°C or more reads HOT even at high current.
                // Otherwise an absolute current of 2000 or more is FAST, under 900 is SLOW, and
                // 900 to 1999 is STABLE. Example: charging at -1500 and 35°C gives STABLE, and not
                // charging always gives IDLE.
                val tempCase = if (temperature >= 40.0f) {
                    "Hot"
                } else if (kotlin.math.abs(current) >= 2000) {
                    "Fast"
                } else if (kotlin.math.abs(current) < 900) "Slow" else "Stable"
                tempCase.uppercase()
            } else {
                "IDLE"
            }
            val note = AppColors.textStyle(fontSize, if (compact) A0_2.y(0.6) else A0_2.y(1.8))
            // The state word takes accentColor while charging and the 0.4f form of mutedColor
            // otherwise.
            val idleContent = if (charging) accentColor else B0.w_2.b(0.4f, mutedColor)
            K2_2.b(
                label,
                null,
                idleContent,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                note,
                composer,
                0,
                24576,
                114682
            )
            // Matches the header's d0(). The p(true) after the time matches the level row, and the
            // two p(true) calls at the end match the stats block and then the column, so they must
            // stay in this nesting order.
            composer.p(true)

            val levelRowModifier = LayoutHelpers.spacedModifier(modifier, if (compact) 5f else 16f, composer, modifier, 1.0f)
            val levelRowPolicy = C.u0_2.a(spaceBetween, u0.c_2.l, composer, 54)
            val levelRowHash = composer.T.hashCode()
            val levelRowLocals = composer.l()
            val levelRowNodeModifier = d0.d0_2.v(composer, levelRowModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, levelRowPolicy)
            g0.A_2.C(setLocals, composer, levelRowLocals)
            g0.A_2.t(composer, levelRowHash, setHash)
            g0.A_2.z(composer, applyHash)
            g0.A_2.C(setModifier, composer, levelRowNodeModifier)
            // level.toInt() truncates, so 87.9 shows as 87%.
            K2_2.b(
                "${level.toInt()}%",
                null,
                accentColor,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                f1.Q_2.a(
                    (composer.j(c3_2.a) as b3).c,
                    0L,
                    levelFontSize,
                    null,
                    null,
                    0L,
                    levelFontSize,
                    null,
                    null,
                    16646141
                ),
                composer,
                0,
                24576,
                114682
            )
            // No padding is applied, so a Pair of 2 and 5 gives 2:5 unless its parts are already
            // formatted strings.
            val timeText = "${time.first}:${time.second}"
            val fonts = FontCatalog.fonts
            // fontIndex selects from FontCatalog.fonts. getOrNull gives null for an index outside
            // the list, and the default family is used then.
            val font = fonts.getOrNull((settingsState.value as UserSettings).fontIndex) as FontInfo?
            val fontFamily = font?.fontFamily ?: FontCatalog.defaultFontFamily
            val styledTime = TextComposables.buildTimeText(timeText, fontFamily, null, composer, 0, 4)
            // The same lookup repeats for the time style with the same index, so both families
            // match while settingsState.value stays unchanged.
            val timeFont = fonts.getOrNull((settingsState.value as UserSettings).fontIndex) as FontInfo?
            val timeFontFamily = timeFont?.fontFamily ?: FontCatalog.defaultFontFamily
            val timeColor = B0.w_2.b(0.75f, mutedColor)
            K2_2.c(
                styledTime,
                null,
                timeColor,
                timeFontSize,
                null,
                timeFontFamily,
                0L,
                null,
                timeFontSize,
                0,
                false,
                1,
                0,
                null,
                null,
                null,
                composer,
                384,
                24576,
                505706
            )
            composer.p(true)

            // The level bar gets the same compact-dependent spaced modifier as the rows around it,
            // with 5f or 16f.
            PowerStripWidgets.LevelBar(
                level,
                accentColor,
                compact,
                LayoutHelpers.spacedModifier(modifier, if (compact) 5f else 16f, composer, modifier, 1.0f),
                composer,
                3072
            )

            val statsModifier = LayoutHelpers.spacedModifier(modifier, if (compact) 5f else 16f, composer, modifier, 1.0f)
            // Stats are spaced 4f apart in compact mode and 10f otherwise. Each of the three items
            // gets C.x0_2.a(1.0f).
            val statsPolicy = C.u0_2.a(C.i_2.g(if (compact) 4f else 10f), u0.c_2.j, composer, 0)
            val statsHash = composer.T.hashCode()
            val statsLocals = composer.l()
            val statsNodeModifier = d0.d0_2.v(composer, statsModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, statsPolicy)
            g0.A_2.C(setLocals, composer, statsLocals)
            g0.A_2.t(composer, statsHash, setHash)
            g0.A_2.z(composer, applyHash)
            g0.A_2.C(setModifier, composer, statsNodeModifier)
            // power is used as given, so a power of 12.5 shows as 12.5W.
            val levelRow = "${power}W"
            val powerModifier = C.x0_2.a(1.0f)
            PowerStripWidgets.StatItem(levelRow, "Power", accentColor, statFontSize, compact, powerModifier, composer, 48)
            PowerStripWidgets.StatItem(
                "${temperature.toInt()}°C",
                "Temp",
                PowerStripWidgets.temperatureColor(temperature),
                statFontSize,
                compact,
                C.x0_2.a(1.0f),
                composer,
                48
            )
            // A null batteryInfo value shows -- as the source.
            val info = batteryInfo.value as BatteryInfo?
            PowerStripWidgets.StatItem(
                info?.modelName ?: "--",
                "Source",
                B0.D_2.e(4286698746L),
                statFontSize,
                compact,
                C.x0_2.a(1.0f),
                composer,
                432
            )
            composer.p(true)
            composer.p(true)
        }
    }
}
