/*
 * Draws a battery details card by walking a composer through nested containers: an outer column
 * holding a header row (a title column beside an accent badge), a row with the signed percent
 * change and duration, a usage chart, and a row of three stats. All values come from the
 * constructor, and progressState is read on each run, so the chart follows it. Every container is
 * emitted with the same fixed call sequence, so the nesting depends on the order of the composer
 * calls.
 */
package app.ui.home

import components.BatteryWidgets
import java.util.Locale
import model.BatteryInfo
import theme.AppColors
import theme.AppTypography

internal class BatteryDetailsContent(
    private val batteryInfo: BatteryInfo,
    private val accentColor: Long,
    private val title: String?,
    private val subtitle: String?,
    private val note: String,
    private val progressState: g0.i1_2,
    private val speedValue: String,
) : Z7.e_2 {
    override fun invoke(
        composerArg: Any?,
        changedArg: Any?,
    ): Any {
        // Both casts are unchecked, so other argument types throw ClassCastException. The mask
        // 0x0B keeps bits 0, 1 and 3. A changed value of 2 masks to 2 and takes the first branch
        // when composer.B() is true, while 3 masks to 3 and always reaches the else branch.
        val composer = composerArg as g0.s_2
        // Skip the group when the inputs are unchanged
        if (((changedArg as Number).toInt() and 0x0B) == 2 && composer.B()) {
            composer.S()
        } else {
            val modifier = u0.o_2.a
            val paddedModifier = C.g0_2.p(modifier, 18f, 16f)
            val verticalArrangement = C.i_2.c
            val startAlignment = u0.c_2.m

            // Outer column
            val columnPolicy = C.w_2.a(verticalArrangement, startAlignment, composer, 0)
            // Each container repeats this sequence: build a policy, take the key hash, locals and
            // node modifier, call d0(), and pick k(nodeFactory) or n0() by composer.S. It then
            // applies the U0.g_2 setters in the order policy, locals, key hash, modifier.
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = d0.d0_2.u(composer, paddedModifier)
            val nodeFactory = U0.g_2.b
            // The method makes six d0() calls and six composer.p(true) calls, with each p(true)
            // placed after the content of one container; add or remove them in pairs.
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            val setMeasurePolicy = U0.g_2.e
            g0.A_2.C(setMeasurePolicy, composer, columnPolicy)
            val setLocals = U0.g_2.d
            g0.A_2.C(setLocals, composer, columnLocals)
            val setKeyHash = U0.g_2.f
            g0.A_2.t(composer, columnKeyHash, setKeyHash)
            val setKeyHashUpdate = U0.g_2.g
            g0.A_2.z(composer, setKeyHashUpdate)
            val setModifier = U0.g_2.c
            g0.A_2.C(setModifier, composer, columnModifier)

            // Header row: title column and badge
            val headerModifier = C.A0_2.d(modifier, 1.0f)
            val spaceBetween = C.i_2.g
            val centerVertically = u0.c_2.k
            val headerPolicy = C.v0_2.a(spaceBetween, centerVertically, composer, 54)
            val headerKeyHash = composer.T.hashCode()
            val headerLocals = composer.l()
            val headerNodeModifier = d0.d0_2.u(composer, headerModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, headerPolicy)
            g0.A_2.C(setLocals, composer, headerLocals)
            // Later containers pass both key-hash setters to s3.s_2.g in one call instead of
            // calling g0.A_2.t and g0.A_2.z separately.
            s3.s_2.g(headerKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            g0.A_2.C(setModifier, composer, headerNodeModifier)

            // Title and subtitle
            val titleColumnPolicy = C.w_2.a(verticalArrangement, startAlignment, composer, 0)
            val titleKeyHash = composer.T.hashCode()
            val titleLocals = composer.l()
            val titleNodeModifier = d0.d0_2.u(composer, modifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, titleColumnPolicy)
            g0.A_2.C(setLocals, composer, titleLocals)
            s3.s_2.g(titleKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            g0.A_2.C(setModifier, composer, titleNodeModifier)
            // title and subtitle are nullable fields but are unwrapped with !!, so a null in
            // either throws NullPointerException once the else branch runs.
            val titleText = title!!
            val baseStyle = AppTypography.baseStyle
            val titleStyle = AppTypography.titleStyle(f.i_2.y(14))
            d0.K2_2.b(titleText, null, AppColors.textColor(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066)
            val subtitleText = subtitle!!
            val subtitleStyle = AppTypography.bodyStyle(f.i_2.x(11.5))
            d0.K2_2.b(subtitleText, null, B0.w_2.b(0.45f, AppColors.textColor()), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066)
            composer.p(true)

            // Badge: accent dot and note
            val badgeSpacing = 6f
            val badgePolicy = C.v0_2.a(C.i_2.g(badgeSpacing), centerVertically, composer, 54)
            val badgeKeyHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val badgeNodeModifier = d0.d0_2.u(composer, modifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, badgePolicy)
            g0.A_2.C(setLocals, composer, badgeLocals)
            s3.s_2.g(badgeKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            g0.A_2.C(setModifier, composer, badgeNodeModifier)
            val dotModifier = y0.g_2.a(C.A0_2.k(modifier, 7f), K.e_2.a())
            val rectangleShape = B0.D_2.b
            // accentColor colors the dot, the note text, the usage chart and the Speed stat.
            val color = accentColor
            C.r_2.a(w.y_2.e(dotModifier, color, rectangleShape), composer, 0)
            // Locale.ROOT keeps the uppercased note the same whatever the device locale is, for
            // example under a Turkish locale.
            val locale = Locale.ROOT
            val noteText = note.uppercase(locale)
            d0.K2_2.b(noteText, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.labelStyle(f.i_2.x(9.5), f.i_2.x(1.2)), composer, 0, 0, 131066)
            // These two calls pair with the badge row and the header row, in that order.
            composer.p(true)
            composer.p(true)

            // Percent change and duration
            val sectionSpacing = 14f
            C.g0_2.d(composer, C.A0_2.e(modifier, sectionSpacing))
            val bottomAlignment = u0.c_2.l
            val startArrangement = C.i_2.a
            val changePolicy = C.v0_2.a(startArrangement, bottomAlignment, composer, 48)
            val changeKeyHash = composer.T.hashCode()
            val changeLocals = composer.l()
            val changeNodeModifier = d0.d0_2.u(composer, modifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, changePolicy)
            g0.A_2.C(setLocals, composer, changeLocals)
            s3.s_2.g(changeKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            g0.A_2.C(setModifier, composer, changeNodeModifier)
            val info = batteryInfo
            val change = info.percentChange
            // A change of 5 gives "+5%", 0 gives "+0%" and -3 gives "-3%". The color choice uses
            // the same >= 0 test, so zero gets textColor like positive values.
            val changeText = (if (change >= 0) "+" else "") + change + "%"
            val changeStyle = AppTypography.displayStyle(f.i_2.y(32))
            d0.K2_2.b(changeText, null, if (info.percentChange >= 0) AppColors.textColor() else B0.D_2.e(4293874512L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, changeStyle, composer, 0, 0, 131066)
            val durationText = "in " + info.duration
            val durationStyle = AppTypography.bodyStyle(f.i_2.x(12.5))
            val durationColor = B0.w_2.b(0.5f, AppColors.textColor())
            d0.K2_2.b(durationText, C.g0_2.s(modifier, 8f, 0.0f, 0.0f, badgeSpacing, 6), durationColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, durationStyle, composer, 48, 0, 131064)
            composer.p(true)

            // Chart animated by the progress state
            val chartSpacing = 12f
            C.g0_2.d(composer, C.A0_2.e(modifier, chartSpacing))
            // The state value must be a Number; it is converted to Float on every run and handed
            // to the chart.
            val progress = (progressState.getValue() as Number).toFloat()
            BatteryWidgets.usageChart(info.chartValues, info.chartTimes, progress, color, composer, 0)
            C.g0_2.d(composer, C.A0_2.e(modifier, sectionSpacing))
            d0.d0_2.c(null, 0.0f, B0.w_2.b(0.06f, AppColors.textColor()), composer, 0, 3)

            // Speed, voltage and temperature
            val statsModifier = m8.n0_2.j(modifier, chartSpacing, composer, modifier, 1.0f)
            val statsPolicy = C.v0_2.a(startArrangement, u0.c_2.j, composer, 0)
            val statsKeyHash = composer.T.hashCode()
            val statsLocals = composer.l()
            val statsNodeModifier = d0.d0_2.u(composer, statsModifier)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            g0.A_2.C(setMeasurePolicy, composer, statsPolicy)
            g0.A_2.C(setLocals, composer, statsLocals)
            s3.s_2.g(statsKeyHash, composer, setKeyHash, composer, setKeyHashUpdate)
            g0.A_2.C(setModifier, composer, statsNodeModifier)
            // All three stats get the same C.y0_2.a(1.0f) value and differ only in label, value,
            // color and the final int argument.
            val speedWeight = C.y0_2.a(1.0f)
            BatteryWidgets.statItem("Speed", speedValue, color, speedWeight, composer, 6)
            val voltageColor = AppColors.voltageColor
            val voltageWeight = C.y0_2.a(1.0f)
            BatteryWidgets.statItem("Voltage", info.voltage, voltageColor, voltageWeight, composer, 6)
            val temperatureColor = B0.D_2.e(4294930499L)
            val temperatureWeight = C.y0_2.a(1.0f)
            BatteryWidgets.statItem("Temp", info.temperature, temperatureColor, temperatureWeight, composer, 390)
            // These two calls pair with the stats row and the outer column.
            composer.p(true)
            composer.p(true)
        }
        // Both branches return L7.C_2.a.
        return L7.C_2.a
    }
}
