/*
 * Dispatches one callback shape to six behaviours chosen by `branch`: a color purchase click, a
 * line drawn at a text offset, copying text state into a target, a two-series history chart of
 * current and temperature, an overlay toggle or permission request, and a drag step for any other
 * branch value. The five untyped slots hold captured values whose meaning depends on `branch`, and
 * `invoke` casts them back to the types that branch expects. The secondary constructor fixes the
 * slot order for branch 4.
 */
package app.battery.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.battery.analytics.AnalyticsLogger
import app.battery.billing.PendingPurchase
import app.battery.chart.ChartColors
import app.battery.chart.ChartLabels
import app.battery.chart.HistoryData
import app.battery.common.TextUtils
import app.battery.common.ToggleCallback
import app.battery.ui.theme.AppColors
import com.brasatix.ellalix.viewmodel.HomeViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round
import kotlin.math.roundToInt

// Packs two floats into one long, first value in the high 32 bits.
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

/**
 * Each instance serves exactly one branch; a slot's type is set only by the branch that reads it,
 * so the same slot holds unrelated values in different instances.
 */
class ScreenActionLambda(
    val slotB: Any?,
    val slotC: Any?,
    val slotD: Any?,
    val slotE: Any?,
    val slotF: Any?,
    val branch: Int
) : Function1<Any?, Any?> {

    // Arguments are reordered into slots for branch 4: alreadyGranted to slotB, floatingEnabled to
    // slotC, onToggle to slotD, activity to slotE and context to slotF, which matches the reads in
    // that branch.
    constructor(
        alreadyGranted: Ref.BooleanRef,
        onToggle: ToggleCallback?,
        activity: Activity?,
        context: Context,
        floatingEnabled: g0.d0_2
    ) : this(alreadyGranted, floatingEnabled, onToggle, activity, context, 4)

    // The casts are unchecked, so a slot filled in a different order than its branch reads fails
    // with ClassCastException at call time, not at construction.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (branch) {
            0 -> {
                val color = p1 as Int
                val viewModel = slotB as HomeViewModel
                val selectedState = slotC as g0.d0_2
                val connected: g0.i1_2 = slotD as g0.d0_2
                val showPurchaseDialog = slotE as g0.d0_2
                val showNoConnection = slotF as g0.d0_2
                // The pending action is stored before the connectivity check, so it is set whether
                // or not the purchase dialog opens.
                PendingPurchase.action = HomeActionLambda(viewModel, color, selectedState, 9)
                AnalyticsLogger.logEvent("billing", mapOf("name" to "color", "status" to "clicked"))
                // Only the connected case opens the purchase dialog; otherwise a second event is
                // logged and the dialog flag is forced off before the no-connection flag goes on,
                // so both never show together.
                if (connected.value as Boolean) {
                    showPurchaseDialog.value = true
                } else {
                    AnalyticsLogger.logEvent(
                        "billing",
                        mapOf("name" to "color", "status" to "clicked_no_connection")
                    )
                    showPurchaseDialog.value = false
                    showNoConnection.value = true
                }
                Unit
            }
            1 -> {
                val scope = p1 as U0.I_2
                scope.a()
                val cursorAlpha = (slotB as U.n_2).c.h()
                // Nothing is drawn when cursorAlpha is exactly zero; any other value, including a
                // fraction, draws at that alpha.
                if (cursorAlpha != 0.0f) {
                    val textValue = slotD as k1.v_2
                    // The high 32 bits of b_4 are taken as an integer offset and then mapped
                    // through slotC before the position lookup.
                    val selectionStart = (textValue.b_4 shr 32).toInt()
                    val transformedOffset = (slotC as k1.p_2).b(selectionStart)
                    val layoutResult = (slotE as L.c0_2).d()
                    val center = if (layoutResult != null) {
                        layoutResult.a.c(transformedOffset)
                    } else {
                        // Without a layout result the position falls back to an all-zero
                        // rectangle, so the line is drawn at the left edge.
                        A0.c_2(0.0f, 0.0f, 0.0f, 0.0f)
                    }
                    // The width is floored and raised to at least 1, so a value of 0.4 still gives
                    // a width of 1.
                    var size = floor(scope.y(L.r0_2.a))
                    if (size < 1.0f) {
                        size = 1.0f
                    }
                    var halfStroke = size / 2
                    var candidate = center.a + halfStroke
                    // The first coordinate is clamped into [halfStroke, width - halfStroke], where
                    // width is the float in the high 32 bits of scope.a.c(); the lower bound wins
                    // if the range is empty. Example: width 100, size 3, center.a 98 gives
                    // candidate 99.5, clamped to 98.5.
                    val maxRadius = Float.fromBits((scope.a.c() shr 32).toInt()) - halfStroke
                    if (candidate > maxRadius) {
                        candidate = maxRadius
                    }
                    if (!(candidate < halfStroke)) {
                        halfStroke = candidate
                    }
                    // Odd widths are centred on a half pixel to stay sharp.
                    val alignedRadius = if (size.toInt() % 2 == 1) {
                        // Example: size 3 and halfStroke 11.5 give floor(11.5) + 0.5 = 11.5; size
                        // 2 and 11.3 give round(11.3) = 11.0.
                        floor(halfStroke) + 0.5f
                    } else {
                        round(halfStroke)
                    }
                    // Start and end share the aligned first coordinate and differ only in center.b
                    // and center.d.
                    val start = packFloats(alignedRadius, center.b)
                    val end = packFloats(alignedRadius, center.d)
                    D0.e_2.C(scope, slotF as B0.b0, start, end, size, cursorAlpha, 432)
                }
                Unit
            }
            2 -> {
                val target = p1 as U.A_2
                val layout = (slotC as U.f_2).a
                // Every field is overwritten on each call; with no layout in slotC, e, f and g
                // become null rather than keeping old values.
                target.h = slotB as k1.v_2
                target.i = slotD as k1.l_2
                target.c = slotE as TextInputState
                target.d = slotF as L.u_2
                target.e = layout?.p
                target.f = layout?.q
                target.g = if (layout != null) t5.b_2.B(layout, V0.t0_2.s) as V0.a1_2 else null
                Unit
            }
            3 -> {
                val canvas = p1 as D0.e_2
                val density = slotC as r1.c_2
                val textMeasurer = slotD as f1.O_2
                val valueStyle = slotE as f1.Q_2
                val labelStyle = slotF as f1.Q_2
                val validData = slotB as List<HistoryData>
                // Fewer than two points draws nothing, since a single point cannot form a line.
                if (validData.size >= 2) {
                    val padLeft = density.y(40f)
                    val padBottom = density.y(16f)
                    // padLeft is subtracted on both sides, so the plot keeps the same margin left
                    // and right; only the bottom gets padBottom.
                    val chartRight = Float.fromBits((canvas.c() shr 32).toInt()) - padLeft
                    val chartWidth = chartRight - padLeft
                    val chartHeight = Float.fromBits((canvas.c() and 0xffffffffL).toInt()) - padBottom
                    var maxCurrent = validData.maxOf { it.current }
                    // A floor of 100 keeps small currents from filling the full height. Example: a
                    // peak of 40 still scales against 100.
                    if (maxCurrent < 100.0f) {
                        maxCurrent = 100.0f
                    }
                    val minTemp = validData.minOf { it.temperature }
                    val maxTemp = validData.maxOf { it.temperature }
                    val tempSpread = maxTemp - minTemp
                    // A spread of 0.5 or less uses 1.0 to avoid dividing by a near-zero range.
                    // Example: 30.0 to 30.3 plots against a range of 1.
                    val tempRange = tempSpread.takeIf { it > 0.5f } ?: 1.0f
                    val lastTime = validData.last().time
                    // The last point's time is taken as the time axis end, so the data is expected
                    // in time order; values under 1 become 1.
                    val maxTime = if (lastTime < 1.0f) 1.0f else lastTime

                    // Horizontal grid with current labels on the left and temperature labels on the right.
                    for (i in 0 until 5) {
                        // Five lines at fractions 0, 0.25, 0.5, 0.75 and 1 run from the top at
                        // lineY 0 to the bottom at chartHeight.
                        val fraction = i.toFloat() / 4
                        val lineY = chartHeight * fraction
                        D0.e_2.K(
                            canvas, B0.w_2.b(0.07f, AppColors.gray()),
                            packFloats(padLeft, lineY),
                            packFloats(chartRight, lineY), 1.0f, 0,
                            B0.N_2.a(floatArrayOf(6.0f, 8.0f)), 464
                        )
                        // Labels count down from the top: with maxCurrent 800 they read 800, 600,
                        // 400, 200, 0.
                        val measured = f1.O_2.a(
                            textMeasurer, ((1 - fraction) * maxCurrent).roundToInt().toString(),
                            labelStyle, 0L, 1020
                        )
                        // The label is centred on its line by subtracting half of the low 32 bits
                        // of its size, read as an integer.
                        val labelY = lineY - (measured.c and 0xffffffffL).toInt() / 2.0f
                        f1.G_2.a(canvas, measured, 0L, packFloats(0.0f, labelY), 250)
                        val measuredTemp = f1.O_2.a(
                            textMeasurer, String.format("%.0f\u00b0", maxTemp - tempRange * fraction),
                            labelStyle, 0L, 1020
                        )
                        val canvasWidth = Float.fromBits((canvas.c() shr 32).toInt())
                        val tempSize = measuredTemp.c
                        // The temperature label is right-aligned by subtracting its width, the
                        // high 32 bits of its size, from the canvas width.
                        f1.G_2.a(
                            canvas, measuredTemp, 0L,
                            packFloats(
                                canvasWidth - (tempSize shr 32).toInt(),
                                lineY - (tempSize and 0xffffffffL).toInt() / 2.0f
                            ), 250
                        )
                    }
                    // Time labels below the chart.
                    for (i in 0 until 5) {
                        val fraction = i.toFloat() / 4
                        // Example: maxTime 60 gives 0, 15, 30, 45 and 60, each given an "m" suffix
                        // by TextUtils.withSuffix and centred under its x position.
                        val timeLabel = f1.O_2.a(
                            textMeasurer, TextUtils.withSuffix((maxTime * fraction).roundToInt(), "m"),
                            labelStyle, 0L, 1020
                        )
                        f1.G_2.a(
                            canvas, timeLabel, 0L,
                            packFloats(
                                fraction * chartWidth + padLeft - (timeLabel.c shr 32).toInt() / 2.0f,
                                padBottom / 3.0f + chartHeight
                            ), 250
                        )
                    }
                    val currentPath = B0.m_2.a()
                    val tempPath = B0.m_2.a()
                    // Both series share x = time / maxTime * chartWidth + padLeft; y is inverted
                    // so larger values sit higher, and temperature is offset by minTemp so the
                    // coldest point sits on the bottom line.
                    validData.forEachIndexed { index, point ->
                        if (index == 0) {
                            // The first point goes through g and every later point through f, on
                            // both paths.
                            currentPath.g(
                                point.time / maxTime * chartWidth + padLeft,
                                chartHeight - point.current / maxCurrent * chartHeight
                            )
                            tempPath.g(
                                point.time / maxTime * chartWidth + padLeft,
                                chartHeight - (point.temperature - minTemp) / tempRange * chartHeight
                            )
                        } else {
                            currentPath.f(
                                point.time / maxTime * chartWidth + padLeft,
                                chartHeight - point.current / maxCurrent * chartHeight
                            )
                            tempPath.f(
                                point.time / maxTime * chartWidth + padLeft,
                                chartHeight - (point.temperature - minTemp) / tempRange * chartHeight
                            )
                        }
                    }
                    // Area under the current line, closed along the bottom edge.
                    val fillPath = B0.m_2.a()
                    // fillPath starts from currentPath's points, so the shaded area follows the
                    // current line exactly.
                    B0.j_2.a(fillPath, currentPath)
                    fillPath.f(validData.last().time / maxTime * chartWidth + padLeft, chartHeight)
                    fillPath.f(validData.first().time / maxTime * chartWidth + padLeft, chartHeight)
                    fillPath.d()
                    val blue = AppColors.blue
                    val fillColors = listOf(B0.w_2(B0.w_2.b(0.22f, blue)), B0.w_2(B0.w_2.j))
                    // The gradient runs from y 0 to chartHeight, starting at 22% blue and ending
                    // at B0.w_2.j.
                    D0.e_2.C0(canvas, fillPath, Y5.e_2.w(fillColors, 0.0f, chartHeight, 10), 0.0f, null, 60)
                    D0.e_2.S(canvas, currentPath, blue, D0.i_2(canvas.y(2.5f), 0.0f, 1, 0, null, 26), 52)
                    val tempStroke = D0.i_2(canvas.y(2f), 0.0f, 1, 0, null, 26)
                    val red = ChartColors.red
                    D0.e_2.S(canvas, tempPath, red, tempStroke, 52)
                    // The newest point gets a dot and a value label on each series; currentX and
                    // x0 are computed the same way, so both markers share one x.
                    val lastPoint = validData.last()
                    val dotRadius = 3.5f
                    val currentRadius = canvas.y(dotRadius)
                    val currentX = lastPoint.time / maxTime * chartWidth + padLeft
                    val lastCurrent = lastPoint.current
                    val currentY = chartHeight - lastCurrent / maxCurrent * chartHeight
                    D0.e_2.i0(canvas, blue, currentRadius, packFloats(currentX, currentY), null, 120)
                    val tempRadius = canvas.y(dotRadius)
                    val x0 = lastPoint.time / maxTime * chartWidth + padLeft
                    val lastTemp = lastPoint.temperature
                    D0.e_2.i0(
                        canvas, red, tempRadius,
                        packFloats(x0, chartHeight - (lastTemp - minTemp) / tempRange * chartHeight), null, 120
                    )
                    // The current label shows the rounded value in mA, and the temperature label
                    // shows one decimal place.
                    ChartLabels.drawValueLabel(
                        canvas, "${lastCurrent.roundToInt()} mA",
                        packFloats(x0, currentY),
                        blue, textMeasurer, valueStyle, density, 192
                    )
                    ChartLabels.drawValueLabel(
                        canvas, String.format("%.1f\u00b0", lastTemp),
                        packFloats(x0, chartHeight - (lastTemp - minTemp) / tempRange * chartHeight),
                        red, textMeasurer, valueStyle, density, 192
                    )
                }
                Unit
            }
            4 -> {
                val alreadyGranted = slotB as Ref.BooleanRef
                val context = slotF as Context
                val floatingEnabled = slotC as g0.d0_2
                // With the permission granted, the flag is flipped and the callback, if any,
                // receives the new value, not the old one.
                if (alreadyGranted.element) {
                    floatingEnabled.value = !(floatingEnabled.value as Boolean)
                    val onToggle = slotD as ToggleCallback?
                    if (onToggle != null) {
                        val value = floatingEnabled.value as Boolean
                        onToggle.invoke(value)
                    }
                } else {
                    (slotE as Activity?)?.startActivity(
                        Intent(
                            "android.settings.action.MANAGE_OVERLAY_PERMISSION",
                            Uri.parse("package:" + context.packageName)
                        )
                    )
                    Toast.makeText(
                        context,
                        "Overlay permission required",
                        Toast.LENGTH_LONG
                    ).show()
                }
                Unit
            }
            else -> {
                // Any branch value other than 0 to 4 lands here, and p1 must be a Float.
                val delta = p1 as Float
                val dragState = slotB as y.T0_2
                // With no next value, nothing changes and the call returns false.
                val next = y.T0_2.g(dragState.e)
                if (next != null) {
                    dragState.h(next)
                    val accumulated = slotC as Ref.ObjectRef<Any?>
                    // The combined result replaces the accumulated element, so each later call
                    // builds on the total so far.
                    val combined = (accumulated.element as y.I0_2).a(next)
                    accumulated.element = combined
                    val converter = slotE as y.A1_2
                    val consumed = converter.i(converter.e(combined.a))
                    (slotD as Ref.FloatRef).element = consumed
                    (slotF as Ref.BooleanRef).element = !y.H0_2.a(consumed - delta)
                }
                // The Boolean result reports whether a step was taken, not whether it was
                // consumed; the consumed amount and the comparison against delta go out through
                // the FloatRef and BooleanRef.
                next != null
            }
        }
    }
}
